// Stands in for material3's ColorScheme (obfuscated R.P), its colours as packed Longs by R8's field letters.
package R

import androidx.compose.material3.ColorScheme

class P(@JvmField val scheme: ColorScheme) {
    @JvmField val n: Long = scheme.background.value.toLong()
    @JvmField val s: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val w: Long = scheme.error.value.toLong()
}
