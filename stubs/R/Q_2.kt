// Stands in for material3's LocalColorScheme (obfuscated R.Q_2.a), read as an R.P.
package R

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

/**
 * Wraps material3's current LocalColorScheme unless this local is provided.
 */
object Q_2 {
    @Suppress("UNCHECKED_CAST")
    private val colorScheme = Class.forName("androidx.compose.material3.ColorSchemeKt")
        .getMethod("getLocalColorScheme").invoke(null) as ProvidableCompositionLocal<ColorScheme>

    @JvmField val a: ProvidableCompositionLocal<P> = compositionLocalWithComputedDefaultOf { P(colorScheme.currentValue) }
}
