// Stands in for animation-core's VectorConvertersKt (obfuscated u.I0_2): a = the Float converter.
package u

import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.AnimationVector1D

object I0_2 {
    @JvmField val a: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
}
