// Stands in for androidx.compose.ui.unit.pack (renamed textunit.TextUnitPacking.pack): a value and a unit type in one Long.
package textunit

object TextUnitPacking {
    @JvmStatic
    fun pack(value: Float, type: Long): Long = type or (value.toBits().toLong() and 0xFFFFFFFFL)
}
