/*
 * Turns a stored type code and content object into Compose work driven through the Composer passed
 * at call time. Each call gets a scope, the Composer and an Int of change flags as untyped
 * arguments, and the branch decides how each is cast. The content branches emit or skip and return
 * Unit, while the default branch returns a Modifier built from two States tied to a Boolean
 * Transition. Only the two constructor fields persist between calls.
 */
package app.ui.account

import androidx.compose.animation.AnimatedVisibilityScope
import U.shouldExecute
import u.f
import androidx.compose.runtime.State
import androidx.compose.runtime.CompositionLocalMap
import u.F0_2
import androidx.compose.animation.core.TwoWayConverter
import u.I0_2
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.Modifier
import androidx.compose.animation.core.Transition
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * One function type covers three bodies chosen by type: 0 lays content out in a column, 1 calls
 * content when shouldExecute allows it, and any other value builds a scale-and-fade modifier. Each branch
 * casts its arguments and content, so a mismatched kind throws ClassCastException.
 */
class DeviceScreenLambda(
    @JvmField val type: Int,
    @JvmField val content: Any?,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Callers must cast the result by branch: Unit from 0 and 1, and the built Modifier from any
     * other code.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (type) {
            0 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The composer skips only when the masked flags equal 16 and composer.skipping is
                // true. For example, changed = 16 skips, while changed = 17 masks to 17 and
                // composes.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val columnContent = content as c0.c_2
                    val columnPolicy = A.t_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = U.y_2.p(composer)
                    val locals: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = g0.a_2.c(composer, Modifier)
                    val constructor = F0.i_2.b
                    // Node setup keeps a fixed order: start a reusable node, create it while
                    // inserting or reuse it otherwise, pass the policy, locals, key hash and
                    // modifier with their F0.i_2 keys, run the children, then endNode. Breaking
                    // that pairing leaves the composer's groups unbalanced.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    U.y_2.y(composer, F0.i_2.e, columnPolicy)
                    U.y_2.y(composer, F0.i_2.d, locals)
                    val setKeyHash = F0.i_2.f
                    // The key hash is passed on only when inserting or when the remembered value
                    // differs from keyHash, so an unchanged hash skips the h1.a_2.s call.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        h1.a_2.s(keyHash, composer, keyHash, setKeyHash)
                    }
                    U.y_2.y(composer, F0.i_2.c, materialized)
                    columnContent.invoke(p1, composer, 6)
                    composer.endNode()
                }
                return Unit
            }

            1 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Worked values: changed = 16 gives shouldCompose false and force 0; changed = 17
                // gives shouldCompose true and force 1. shouldExecute decides from both.
                val shouldCompose = (changed and 0x11) != 16
                val force = changed and 1
                if (composer.shouldExecute(shouldCompose, force)) {
                    (content as (Any?, Any?) -> Any?)(composer, 0)
                } else {
                    // A false from shouldExecute skips the whole group, so content is not called
                    // on that pass.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // The outer replace group stays open across both animations and closes just before
                // the Modifier is returned.
                composer.startReplaceGroup(-1498516085)
                val scaleSpec: FiniteAnimationSpec<Float> = R.r_2.n(T.t_2.FastSpatial, composer)
                val alphaSpec: FiniteAnimationSpec<Float> = R.r_2.n(T.t_2.FastEffects, composer)
                // content must be a Transition whose current and target states are Booleans, since
                // both are cast below.
                val transition = content as Transition<Any?>
                val converter: TwoWayConverter<Float, AnimationVector1D> = I0_2.a
                val targetState = transition.targetState
                val currentlyVisible = transition.currentState as Boolean
                composer.startReplaceGroup(-1553362193)
                // Scale runs between 0.8f for false and 1.0f for true, so a transition from false
                // to true starts at 0.8f and ends at 1.0f.
                val initialScale = if (currentlyVisible) 1.0f else 0.8f
                composer.endReplaceGroup()
                val targetVisible = targetState as Boolean
                composer.startReplaceGroup(-1553362193)
                val targetScale = if (targetVisible) 1.0f else 0.8f
                composer.endReplaceGroup()
                transition.f()
                composer.startReplaceGroup(386845748)
                composer.endReplaceGroup()
                // Scale and alpha each get their own State from F0_2.c on the same transition and
                // converter, differing only in start, end and spec.
                val scale: State<Any?> = F0_2.c(
                    transition,
                    initialScale,
                    targetScale,
                    scaleSpec,
                    converter,
                    composer,
                    196608,
                )
                val currentlyShown = transition.currentState as Boolean
                composer.startReplaceGroup(2073045083)
                // Alpha runs from 0.0f for false to 1.0f for true, so hiding goes from 1.0f down
                // to 0.0f.
                val initialAlpha = if (currentlyShown) 1.0f else 0.0f
                composer.endReplaceGroup()
                val targetShown = targetState as Boolean
                composer.startReplaceGroup(2073045083)
                val targetAlpha = if (!targetShown) 0.0f else 1.0f
                composer.endReplaceGroup()
                transition.f()
                composer.startReplaceGroup(-281714272)
                composer.endReplaceGroup()
                val alpha: State<Any?> = F0_2.c(
                    transition,
                    initialAlpha,
                    targetAlpha,
                    alphaSpec,
                    converter,
                    composer,
                    196608,
                )
                // The current scale value is read twice and fills the first two float arguments,
                // followed by alpha, so each call returns a Modifier from the latest animated
                // values.
                val layered = androidx.compose.ui.graphics.a_2.b(
                    modifier,
                    (scale.value as Number).toFloat(),
                    (scale.value as Number).toFloat(),
                    (alpha.value as Number).toFloat(),
                    0.0f,
                    null,
                    131064,
                )
                composer.endReplaceGroup()
                return layered
            }
        }
    }
}
