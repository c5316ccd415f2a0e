// Colours as the minified code passes them: `b(alpha, colour)` = copy(alpha), `from` reads a Color or a packed value.
package n0

import androidx.compose.ui.graphics.Color

/** copy(alpha = alpha) of a colour R8 passes as a Color or packed (see [from]). */
fun Color.Companion.b(alpha: Float, color: Any?): Color = from(color).copy(alpha = alpha)

/** A colour R8 passes as a Color, a packed ULong, or a packed Long where 0 means unspecified. */
fun Color.Companion.from(value: Any?): Color = when (value) {
    is Color -> value
    is ULong -> Color(value)
    is Long -> if (value == 0L) Color.Unspecified else Color(value.toULong())
    else -> Color.Unspecified
}
