// Stands in for ui-text's Font (obfuscated U0.y_2): `b` its weight, `c` its style.
package U0

import androidx.compose.ui.text.font.FontWeight

class y_2(@JvmField val b: FontWeight, @JvmField val c: Int)
