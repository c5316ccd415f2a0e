// Stands in for androidx.collection's MutableScatterSet (obfuscated r.J_2): `a(value)` = add.
package r

class J_2 {
    val items = LinkedHashSet<Any?>()

    fun a(value: Any?): Boolean = items.add(value)
}
