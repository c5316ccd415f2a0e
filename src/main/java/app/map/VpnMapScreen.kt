/*
 * A composable that hosts a MapLibre MapView 260 dp tall within the caller's modifier and ties the
 * view to the surrounding Lifecycle. The map instance arrives asynchronously: getMapAsync hands it
 * to MapReadyListener, which writes it into mapState. A LaunchedEffect keyed on the location and
 * that map then runs MapAnimator.
 */
@file:JvmName("VpnMapScreen")

package app.map

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.zalbemex.model.appstate.VpnState
import com.zalbemex.model.location.ConnectedLocation
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView

@Composable
fun showVpnMap(
    modifier: Modifier,
    vpnState: VpnState,
    location: ConnectedLocation?,
) {
    val context = LocalContext.current
    // remember keeps a single MapView across recompositions, so onCreate runs once, and with an
    // empty Bundle no saved view state is restored.
    val mapView =
        remember {
            MapView(context).also {
                it.onCreate(Bundle())
            }
        }
    val lifecycleOwner = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleDispatcher(lifecycleOwner, mapView)
        lifecycleOwner.addObserver(observer)
        // The observer is removed before onDestroy so that no later lifecycle event reaches a
        // destroyed view.
        onDispose {
            lifecycleOwner.removeObserver(observer)
            mapView.onDestroy()
        }
    }

    val mapState = remember { mutableStateOf<MapLibreMap?>(null) }

    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .height(260.dp),
    ) {
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = {
                mapView.also { it.getMapAsync(MapReadyListener(mapState)) }
            },
        )
    }

    // Reading mapState here recomposes this function when the map arrives, which restarts the
    // effect keyed on it.
    val currentMap = mapState.value
    LaunchedEffect(location, currentMap) {
        MapAnimator(mapState.value, location)
    }
}
