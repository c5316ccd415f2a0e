// Stands in for app.map.MapReadyListener under its minified name (obfuscated x3.a_2): hands on to it.
package x3

import androidx.compose.runtime.MutableState
import app.map.MapReadyListener
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.OnMapReadyCallback

class a_2(private val mapState: MutableState<Any?>) : OnMapReadyCallback {
    @Suppress("UNCHECKED_CAST")
    override fun onMapReady(map: MapLibreMap) = MapReadyListener(mapState as MutableState<MapLibreMap?>).onMapReady(map)
}
