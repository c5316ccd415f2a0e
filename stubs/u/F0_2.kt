// Stands in for animation-core's createTransitionAnimation (obfuscated u.F0_2.c): a Float animated along a Transition.
package u

import U.call
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.AnimationVector1D

object F0_2 {
    /** [initial] while the transition stays at its current state, [target] at its target state. */
    @JvmStatic
    fun c(
        transition: Transition<Any?>, initial: Float, target: Float, spec: FiniteAnimationSpec<Float>, converter: TwoWayConverter<Float, AnimationVector1D>, composer: Composer,
        changed: Int,
    ): State<Any?> = composer.call {
        transition.animateFloat({ spec }, "") { state -> if (state == transition.targetState) target else initial }
    }
}
