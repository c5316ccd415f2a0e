// Stands in for androidx.compose.ui.graphics.Color (obfuscated n0.r_2) and its companion colours.
package n0

import androidx.compose.ui.graphics.Color

typealias r_2 = Color

val Color.Companion.b: Color get() = Color.Black
val Color.Companion.d: Color get() = Color.White
