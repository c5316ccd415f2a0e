// Stands in for androidx.compose.ui.unit.TextUnit's packed layout (type in bits 32-39, value in the low 32 bits).
package app.ui.unit

object TextUnit {
    @JvmStatic
    fun typeOf(packed: Long): Long = packed and 0xFF00000000L

    @JvmStatic
    fun valueOf(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
