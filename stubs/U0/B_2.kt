// Stands in for ui-text's TypefaceRequest (obfuscated U0.B_2): family, weight, style, synthesis.
package U0

import androidx.compose.ui.text.font.FontWeight

class B_2(@JvmField val a: Any?, @JvmField val b: FontWeight, @JvmField val c: Int, @JvmField val d: Any?)
