// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (obfuscated U3.i_2; the real class is internal to the stdlib): a compiled suspend lambda's state machine.
package U3

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class i_2(@JvmField val arity: Int, @JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    /** A fresh instance of the lambda for one run, finishing into [completion]. */
    abstract fun create(p1: Any?, p2: Continuation<Any?>): Continuation<Any?>

    /** One step of the state machine: its result, or COROUTINE_SUSPENDED after handing itself on. */
    abstract fun invokeSuspend(p1: Any?): Any?

    override val context: CoroutineContext get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            invokeSuspend(result.getOrThrow())
        } catch (e: Throwable) {
            completion!!.resumeWith(Result.failure(e))
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) completion!!.resumeWith(Result.success(outcome))
    }
}
