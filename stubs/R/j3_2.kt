// Stands in for material3's Typography (obfuscated R.j3_2), its styles by R8's field letters.
package R

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

class j3_2(@JvmField val typography: Typography) {
    @JvmField val e: TextStyle = typography.headlineMedium
    @JvmField val j: TextStyle = typography.bodyLarge
    @JvmField val h: TextStyle = typography.titleMedium
    @JvmField val o: TextStyle = typography.labelSmall
}
