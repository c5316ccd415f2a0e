// Stands in for material3's slider drag coroutine under its renamed name (effects.SliderCoroutine(value, scope, state, continuation)): sets the value.
package effects

import kotlinx.coroutines.CoroutineScope

class SliderCoroutine(
    @JvmField val value: Float, @JvmField val scope: foundation.Scope2, @JvmField val state: controls.SliderState, completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.value = value
    }
}
