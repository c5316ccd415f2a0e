// Stands in for foundation-layout's Arrangement (obfuscated A.k).
package A

import androidx.compose.foundation.layout.Arrangement

object k {
    @JvmField val b: Arrangement.Horizontal = Arrangement.SpaceBetween
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
}
