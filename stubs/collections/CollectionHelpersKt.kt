// Stands in for kotlin.collections' CollectionsKt under its renamed name (collections.CollectionHelpersKt).
package collections

object CollectionHelpersKt {
    @JvmStatic fun lastOrNull(list: List<*>): Any? = list.lastOrNull()
    @JvmStatic fun plus(list: List<*>, other: List<*>): List<Any?> = list + other
    @JvmStatic fun first(list: List<*>): Any? = list.first()
    @JvmStatic fun dropFirst(list: List<*>): List<Any?> = list.drop(1)
}
