// Stands in for animation-core's createTransitionAnimation (obfuscated u.F0_2.c): a Float animated along a Transition.
package u

import U.call
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

object F0_2 {
    /** [initial] while the transition stays at its current state, [target] at its target state. */
    @JvmStatic
    fun c(
        transition: Transition<Any?>, initial: Float, target: Float, spec: i0_2, converter: H0, composer: Composer,
        changed: Int,
    ): State<Any?> = composer.call {
        transition.animateFloat({ spec }, "") { state -> if (state == transition.targetState) target else initial }
    }
}
