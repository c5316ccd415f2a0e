// Stands in for Alignment.Companion (obfuscated g0.c_2).
package g0

import androidx.compose.ui.Alignment

object c_2 {
    @JvmField val d: Alignment = Alignment.TopStart
    @JvmField val o: Alignment.Horizontal = Alignment.Start
    @JvmField val n: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val m: Alignment.Vertical = Alignment.Top
}
