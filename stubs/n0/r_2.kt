// Stands in for Compose UI's Color (obfuscated n0.r_2; a boxed colour, its value the packed Long).
package n0

import androidx.compose.ui.graphics.Color

class r_2(@JvmField val value: Long) {
    val color: Color get() = toColor(value)

    /** The packed value, as the minified code reads it. */
    val a_3: Long get() = value

    companion object {
        @JvmField val d: Long = Color.White.value.toLong()
        @JvmField val b: Long = Color.Black.value.toLong()

        /** copy(alpha = alpha) */
        @JvmStatic fun b(alpha: Float, color: Long): Long = toColor(color).copy(alpha = alpha).value.toLong()

        /** A packed colour back to Color; 0 means unspecified. */
        @JvmStatic fun toColor(value: Long): Color = if (value == 0L) Color.Unspecified else Color(value.toULong())
    }
}
