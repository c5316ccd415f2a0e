// Stands in for ui-text's async font load coroutine (obfuscated U0.m_2): nothing is pending here, so it ends at once.
package U0

import kotlinx.coroutines.CoroutineScope

class m_2(val loader: c_2, val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
