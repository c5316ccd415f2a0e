// Stands in for Compose runtime's CompositionImpl (obfuscated U.x_2): `z(value)` records a write.
package U

class x_2 {
    val writes = ArrayList<Any?>()

    fun z(value: Any?) {
        writes += value
    }
}
