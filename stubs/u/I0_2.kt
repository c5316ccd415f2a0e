// Stands in for animation-core's VectorConvertersKt (obfuscated u.I0_2): a = the Float converter.
package u

import androidx.compose.animation.core.VectorConverter

object I0_2 {
    @JvmField val a: H0 = Float.VectorConverter
}
