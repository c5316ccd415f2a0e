// Stands in for a material3 coroutine under its renamed name (material.ScrollCoroutine(state, continuation)): sheetState.expand(); no job reaches it.
package material

import kotlinx.coroutines.CoroutineScope

class ScrollCoroutine(@JvmField val state: AnimatedStateHolder, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
