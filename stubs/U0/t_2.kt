// Stands in for Compose UI's FontWeight.Companion (obfuscated U0.t_2): j = SemiBold, k = Bold.
package U0

import androidx.compose.ui.text.font.FontWeight

object t_2 {
    @JvmField val j: FontWeight = FontWeight.SemiBold
    @JvmField val k: FontWeight = FontWeight.Bold
}
