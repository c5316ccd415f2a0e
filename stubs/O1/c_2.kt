// Stands in for R8-merged DisposableEffect results (obfuscated O1.c_2(a, b, c, variant)): 0 removes the lifecycle observer, 1 the back-stack entry, 2 the saveable registry entry.
package O1

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class c_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val variant: Int) : DisposableEffectResult {
    override fun dispose() {
        when (variant) {
            0 -> (a as LifecycleOwner).lifecycle.removeObserver(b as LifecycleObserver)
            1 -> (c as MutableList<*>).remove(b)
            else -> (a as d0.d_2).d.remove(b)
        }
    }
}
