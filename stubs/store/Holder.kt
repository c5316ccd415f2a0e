// Stands in for a Compose runtime internal under its renamed name (store.Holder); only handed on.
package store

class Holder
