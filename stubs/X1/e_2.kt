// Stands in for a minified merged lifecycle observer (obfuscated X1.e_2): variant 2 hands the lifecycle on to a map view.
package X1

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.map.LifecycleDispatcher
import org.maplibre.android.maps.MapView

class e_2(private val variant: Int, private val target: Any?) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val mapView = target as? MapView ?: return
        LifecycleDispatcher(source.lifecycle, mapView).onStateChanged(source, event)
    }
}
