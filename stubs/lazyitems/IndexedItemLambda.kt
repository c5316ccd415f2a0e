// Stands in for the key lambda the compiler makes for LazyListScope.items(list, key) (lazyitems.IndexedItemLambda(variant, key, list)): the key of the item at an index.
package lazyitems

class IndexedItemLambda(@JvmField val variant: Int, @JvmField val key: Function1<*, *>, @JvmField val list: List<*>) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Any?): Any? = (key as (Any?) -> Any?)(list[index as Int])
}
