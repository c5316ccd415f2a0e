// Stands in for a library entry with a constant sort order (app.ordering.OrderedEntry) that AppNameComparator kind 3 casts to.
package app.ordering

interface OrderedEntry
