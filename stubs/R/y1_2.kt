// Stands in for material3's NavigationBar content closure (obfuscated R.y1_2): e = window insets, f = the row content.
package R

import androidx.compose.foundation.layout.WindowInsets

class y1_2(@JvmField val e: WindowInsets, @JvmField val f: Function3<Any?, Any?, Any?, Any?>)
