// Stands in for kotlinx.coroutines' internal AbortFlowException (flowinternal.AbortFlowException).
package flowinternal

class AbortFlowException(@JvmField val owner: Any) : kotlinx.coroutines.CancellationException("Flow was aborted, no more elements needed")
