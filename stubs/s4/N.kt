// Stands in for kotlinx.coroutines SharingStarted.Companion (obfuscated s4.N): a = WhileSubscribed with its defaults mask (5 s, as the other view models).
package s4

import kotlinx.coroutines.flow.SharingStarted

object N {
    @JvmStatic fun a(@Suppress("UNUSED_PARAMETER") mask: Int): SharingStarted = SharingStarted.WhileSubscribed(5000)
}
