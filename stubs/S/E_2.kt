// Stands in for a minified material3 suspend lambda (obfuscated S.E_2) started from a focus callback (no job reaches it).
package S

import kotlinx.coroutines.CoroutineScope

class E_2(val target: Any?, val owner: Any?, val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
