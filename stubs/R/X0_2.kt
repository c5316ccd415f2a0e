// Stands in for a material3 sheet coroutine (obfuscated R.X0_2(state, value, continuation)): settles the sheet at a value; no job reaches it.
package R

import kotlinx.coroutines.CoroutineScope

class X0_2(@JvmField val state: i2_2, @JvmField val value: Float, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
