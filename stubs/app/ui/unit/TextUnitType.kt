// Stands in for androidx.compose.ui.unit.TextUnitType's equality on packed types.
package app.ui.unit

object TextUnitType {
    @JvmStatic
    fun isSame(a: Long, b: Long): Boolean = a == b
}
