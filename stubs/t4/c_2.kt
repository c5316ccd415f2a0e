// Stands in for kotlinx.coroutines' internal ChannelFlowKt (obfuscated t4.c_2): a = withContextUndispatched.
package t4

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

object c_2 {
    @JvmStatic suspend fun a(context: CoroutineContext, value: Any?, @Suppress("UNUSED_PARAMETER") countOrElement: Any?, block: D_2) =
        withContext(context) { block(value) }
}
