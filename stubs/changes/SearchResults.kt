// Stands in for a Compose runtime internal under its renamed name (changes.SearchResults): find(key) = the groups recorded for a key.
package changes

class SearchResults {
    private val byKey = mutableMapOf<Int?, List<Any?>>()

    fun find(key: Int?): List<Any?> = byKey[key].orEmpty()
}
