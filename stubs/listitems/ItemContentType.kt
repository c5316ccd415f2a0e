// Stands in for the content-type lambda the compiler makes for LazyListScope.items(list) (listitems.ItemContentType(list, variant)): no content type.
package listitems

class ItemContentType(@JvmField val list: List<*>, @JvmField val variant: Int) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = null
}
