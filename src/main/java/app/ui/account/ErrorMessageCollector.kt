/*
 * Runs once as a suspend block that reads the error message from shared state and hands it to the
 * host state. create copies both captured fields into a fresh instance, and invoke starts that
 * copy at label 0.
 */
package app.ui.account

import androidx.compose.material3.SnackbarDuration
import R.r2_2
import R.a
import com.zalbemex.model.appstate.ResponseState
import kotlin.coroutines.Continuation
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SnackbarHostState

// Shows the message of the current error state in the snackbar.
class ErrorMessageCollector(
    @JvmField val snackbarHostState: SnackbarHostState,
    @JvmField val responseState: MutableState<Any?>,
    continuation: Continuation<Any?>,
) : U3.i_2(2, continuation), (CoroutineScope, Continuation<Any?>) -> Any? {
    /**
     * Resume label: 0 before the host call and 1 once it has suspended. Any other value throws.
     */
    @JvmField
    var state = 0

    override fun create(p1: Any?, p2: Continuation<Any?>): Continuation<Any?> {
        return ErrorMessageCollector(snackbarHostState, responseState, p2)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as ErrorMessageCollector).invokeSuspend(
            Unit,
        )
    }

    override fun invokeSuspend(p1: Any?): Any? {
        val coroutineSuspended = T3.a_2.COROUTINE_SUSPENDED
        val d = this.state
        if (d != 0) {
            if (d != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            S4.l_2.L(p1)
        } else {
            S4.l_2.L(p1)
            // responseState must hold a ResponseState.Error here; any other value throws
            // ClassCastException.
            val message = (responseState.value as ResponseState.Error).message
            // Setting the label before the call lets a later resume take the label-1 path and
            // finish with Unit.
            this.state = 1
            val duration = SnackbarDuration.Short
            val hostState = snackbarHostState
            if (hostState.a(r2_2(message), this) == coroutineSuspended) {
                return coroutineSuspended
            }
        }
        return Unit
    }
}
