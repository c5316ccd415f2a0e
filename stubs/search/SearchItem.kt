// Stands in for a Compose runtime internal under its renamed name (search.SearchItem(data, id)).
package search

class SearchItem(@JvmField val data: Any?, @JvmField val id: Int?)
