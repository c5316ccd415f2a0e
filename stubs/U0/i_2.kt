// Stands in for the minifier's name of Compose's FontFamily (typealias): `f` = Monospace.
package U0

import androidx.compose.ui.text.font.FontFamily


val FontFamily.Companion.f: FontFamily get() = FontFamily.Monospace
