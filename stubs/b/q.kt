// Stands in for a callback-bound cancellable (obfuscated b.q).
package b

class q(@JvmField val callback: Any?, @JvmField val cancellable: Any?)
