// Stands in for a Compose-runtime-style keyed entry (renamed runtime.Keyed) ordered by its key.
package runtime

class Keyed(val key: Int)
