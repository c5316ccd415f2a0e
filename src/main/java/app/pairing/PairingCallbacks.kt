/*
 * Adapts a no-argument action to a one-argument callback, with kind choosing what the argument is
 * used for. Every kind except 1 invokes the action with !!, so a null action throws there.
 */
package app.pairing

import r8.io.ktor.util.collections.ConcurrentMap
import r8.io.ktor.utils.io.ByteWriteChannelOperationsKt
import kotlin.jvm.functions.Function1
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import app.vpn.ui.b_2
import n0.a
import androidx.compose.ui.graphics.GraphicsLayerScope

class PairingCallbacks(
    val action: Function0<Any?>?,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // Kind 0 makes the requester returned by the action the target for moving focus down.
            0 -> {
                (p1 as FocusProperties).down = action!!.invoke() as FocusRequester
                Unit
            }
            1 -> {
                // Only a focus gain runs the action, and a null action is skipped here without
                // error.
                if ((p1 as FocusState).isFocused) action?.invoke()
                Unit
            }
            2 -> ConcurrentMap.b(action, p1)
            3 -> {
                (p1 as GraphicsLayerScope).alpha = (action!!.invoke() as Number).toFloat()
                Unit
            }
            4 -> {
                // The cast only checks the argument's type and throws ClassCastException on a
                // mismatch; the throwable itself is not used.
                p1 as Throwable
                action!!.invoke()
                Unit
            }
            5 -> {
                // The same pattern applies here: p1 must be a b_2, but only the action runs.
                p1 as b_2
                action!!.invoke()
                Unit
            }
            // Kind 6 discards the float input and returns the action's number as a Float, so the
            // callback's result ignores its argument.
            6 -> {
                (p1 as Float).toFloat()
                (action!!.invoke() as Number).toFloat()
            }
            else -> ByteWriteChannelOperationsKt.a(action, p1 as Throwable)
        }
}
