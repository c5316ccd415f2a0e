// Stands in for material3's LocalTypography (obfuscated R.k3_2.a), read as an R.j3_2.
package R

import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

object k3_2 {
    @Suppress("UNCHECKED_CAST")
    private val typography = Class.forName("androidx.compose.material3.TypographyKt")
        .getMethod("getLocalTypography").invoke(null) as ProvidableCompositionLocal<Typography>

    /**
     * Reads go through material3's LocalTypography, and each default wraps its current value in a
     * j3_2.
     */
    @JvmField val a: ProvidableCompositionLocal<j3_2> = compositionLocalWithComputedDefaultOf { j3_2(typography.currentValue) }
}
