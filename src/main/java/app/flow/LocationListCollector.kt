/*
 * Gathers each ConnectedLocation from the source's updates() flow into a fresh list, and run
 * suspends until that flow completes.
 */
package app.flow

import androidx.compose.runtime.MutableState
import app.location.LocationSource
import com.zalbemex.model.location.ConnectedLocation
import org.maplibre.android.maps.MapLibreMap

class LocationListCollector(
    private val source: LocationSource,
    private val mapState: MutableState<MapLibreMap?>,
) {
    suspend fun run() {
        val locations = ArrayList<ConnectedLocation>()
        source.updates().collect { locations.add(it) }
    }
}
