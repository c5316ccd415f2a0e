// Stands in for a library entry sorted by its key (app.sorting.KeyedEntry).
package app.sorting

interface KeyedEntry {
    val key: Comparable<*>?
}
