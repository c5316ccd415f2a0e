// Stands in for a lifecycle-observer effect's observer (obfuscated O1.b_2(handler, ref, callback, variant)): hands each event on.
package O1

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class b_2(
    @JvmField val handler: (LifecycleOwner, Lifecycle.Event) -> Unit,
    @JvmField val ref: Any?,
    @JvmField val callback: Function1<*, *>,
    @JvmField val variant: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) = handler(source, event)
}
