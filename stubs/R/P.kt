// Stands in for material3's ColorScheme (obfuscated R.P), its colours by R8's field letters.
package R

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

class P(@JvmField val scheme: ColorScheme) {
    val n: Color get() = scheme.background
    val s: Color get() = scheme.onSurfaceVariant
    val w: Color get() = scheme.error
}
