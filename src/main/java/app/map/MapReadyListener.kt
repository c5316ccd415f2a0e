/*
 * Once MapLibre delivers the map, this stores it in the shared Compose state and loads the bundled
 * asset style, handing the post-load setup to MapStyleInitializer.
 */
package app.map

import androidx.compose.runtime.MutableState
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.OnMapReadyCallback
import org.maplibre.android.maps.Style

internal class MapReadyListener(
    private val mapState: MutableState<MapLibreMap?>,
) : OnMapReadyCallback {
    override fun onMapReady(map: MapLibreMap) {
        mapState.value = map
        map.setStyle(Style.Builder().fromUri("asset://vpn_style.json"), MapStyleInitializer(map))
    }

}
