// Stands in for a minified merged effect result (obfuscated A.h0_2): variant 12 removes the lifecycle observer it holds; the others hold nothing to undo.
package A

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

class h0_2(private val variant: Int, private val first: Any?, private val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        if (variant == 12) (first as Lifecycle).removeObserver(second as LifecycleObserver)
    }
}
