// Stands in for material3's ripple factory (obfuscated R.P1_2.a(radius, mask)): ripple() with its defaults.
package R

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.material3.ripple

object P1_2 {
    @JvmStatic
    fun a(radius: Float, mask: Int): IndicationNodeFactory = ripple()
}
