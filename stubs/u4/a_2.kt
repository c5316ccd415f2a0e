// Stands in for kotlinx.coroutines' internal ThreadContextKt (obfuscated u4.a_2): k = threadContextElements.
package u4

import kotlin.coroutines.CoroutineContext

object a_2 {
    @JvmStatic fun k(@Suppress("UNUSED_PARAMETER") context: CoroutineContext): Any = 0
}
