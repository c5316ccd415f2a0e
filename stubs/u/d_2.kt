// Stands in for animation-core's infinite-transition helpers (obfuscated u.d_2).
package u

import U.call
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/**
 * Each changed and default mask argument is ignored here, where compiled Compose functions use
 * such masks to skip work or fill defaults, and a null composer throws.
 */
object d_2 {
    /** The animated value, as field f. */
    class Animated(@JvmField val f: State<Float>)

    /** rememberInfiniteTransition(label) */
    @JvmStatic
    fun l(label: String, composer: Composer?, changed: Int): InfiniteTransition =
        composer!!.call { rememberInfiniteTransition(label) }

    /** InfiniteTransition.animateFloat(initial, target, spec, label) */
    @JvmStatic
    fun e(
        transition: InfiniteTransition, initial: Float, target: Float, spec: InfiniteRepeatableSpec<Float>, label: String,
        composer: Composer?, changed: Int, default: Int,
    ): Animated = Animated(composer!!.call { transition.animateFloat(initial, target, spec, label) })

    /** infiniteRepeatable(animation) */
    @JvmStatic
    fun k(animation: TweenSpec<Float>): InfiniteRepeatableSpec<Float> = infiniteRepeatable(animation)

    /** tween(durationMillis, easing); mask bit 1 leaves the delay at 0. */
    @JvmStatic
    fun o(durationMillis: Int, mask: Int, easing: Easing): TweenSpec<Float> = tween(durationMillis, 0, easing)
}
