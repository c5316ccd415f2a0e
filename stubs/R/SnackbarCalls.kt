// SnackbarHostState.showSnackbar as the minified code calls it: `a(visuals, continuation)`.
package R

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarVisuals
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** showSnackbar(visuals) called with an explicit continuation: its result or COROUTINE_SUSPENDED. */
fun SnackbarHostState.a(visuals: SnackbarVisuals, continuation: Continuation<Any?>): Any? =
    (suspend { showSnackbar(visuals) }).startCoroutineUninterceptedOrReturn(continuation)
