// Stands in for androidx.compose.ui.graphics.Color (obfuscated Color) and its companion colours.
package n0

import androidx.compose.ui.graphics.Color


val Color.Companion.b: Color get() = Color.Black
val Color.Companion.d: Color get() = Color.White

/** copy(alpha = alpha) of a colour R8 passes as a Color or packed (see [from]). */
fun Color.Companion.b(alpha: Float, color: Any?): Color = from(color).copy(alpha = alpha)

/** A colour R8 passes as a Color, a packed ULong, or a packed Long where 0 means unspecified. */
fun Color.Companion.from(value: Any?): Color = when (value) {
    is Color -> value
    is ULong -> Color(value)
    is Long -> if (value == 0L) Color.Unspecified else Color(value.toULong())
    else -> Color.Unspecified
}

/** The packed value, as the minified code reads it. */
val Color.a_3: ULong get() = value
