// Stands in for kotlinx.coroutines' UndispatchedContextCollector emitRef lambda (obfuscated t4.D_2): { downstream.emit(it) }.
package t4

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class D_2(
    private val downstream: FlowCollector<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = downstream.emit(value)
}
