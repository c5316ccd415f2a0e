// Stands in for an R8-merged static helper class (app.compose.input.ListFactory): n is a suspend function resumed through PairingFlowContinuation.
package app.compose.input

import kotlin.coroutines.Continuation

object ListFactory {
    /** Resumes the suspended call: it has nothing left to do and completes with Unit. */
    @JvmStatic
    fun n(arg: Any?, continuation: Continuation<*>): Any? = Unit

    /** listOf(vararg) */
    @JvmStatic
    fun listOf(vararg items: Any?): List<Any?> = items.toList()
}
