// Stands in for kotlinx.coroutines FlowKt (obfuscated s4.K_2): g = distinctUntilChanged.
package s4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

object K_2 {
    @JvmStatic fun <T> g(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
