// Stands in for kotlinx.coroutines' builders (obfuscated p4.B_2): `x` = launch with the default start.
package p4

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object B_2 {
    @JvmStatic
    fun x(scope: CoroutineScope, context: CoroutineContext?, block: suspend (CoroutineScope) -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext) { block(this) }
}

/** Job.invokeOnCompletion(handler) */
fun kotlinx.coroutines.Job.A(handler: (Throwable?) -> Unit) = invokeOnCompletion(handler)
