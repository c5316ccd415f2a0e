/*
 * Holds a suspended pairing-flow call's result, resume label and saved locals. On resumption it
 * re-enters ListFactory.n with itself, so execution continues from the recorded label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.viewmodel

import androidx.lifecycle.q
import app.compose.input.ListFactory
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class PairingFlowContinuation(completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var viewModelState: q? = null
    var resumeFlow: Ref.ObjectRef<Any?>? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this object as a resumed continuation, so the re-entered
        // function can tell a resume from a fresh call.
        label = label or Int.MIN_VALUE
        return ListFactory.n(null, this)
    }
}
