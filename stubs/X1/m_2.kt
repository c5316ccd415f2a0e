// Stands in for Brush.Companion's gradient factory (obfuscated X1.m_2): k = horizontalGradient(colors).
package X1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object m_2 {
    @JvmStatic fun k(colors: List<Color?>): n0.A_2 = n0.A_2(Brush.horizontalGradient(colors.map { it!! }))
}
