// Stands in for MapLibre's MapLibreMap (native-backed): keeps the style, the camera and the UI settings.
package org.maplibre.android.maps

import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.camera.CameraUpdate

class MapLibreMap internal constructor(private val view: MapView) {
    val uiSettings = UiSettings()

    var style: Style? = null
        private set

    var cameraPosition: CameraPosition = CameraPosition.DEFAULT
        private set

    internal var cameraMoved = false

    /** Loads the style (a local `asset://` file) and calls [onLoaded] once it is in place. */
    fun setStyle(builder: Style.Builder, onLoaded: Style.OnStyleLoaded) {
        val loaded = Style.load(view.context, builder.uri)
        style = loaded
        view.post { onLoaded.onStyleLoaded(loaded) }
    }

    fun getStyle(onLoaded: Style.OnStyleLoaded) {
        style?.let { onLoaded.onStyleLoaded(it) }
    }

    fun moveCamera(update: CameraUpdate) {
        update.getCameraPosition(this)?.let { cameraPosition = it }
        cameraMoved = true
        view.invalidate()
    }

    fun animateCamera(update: CameraUpdate) = moveCamera(update)

    fun animateCamera(update: CameraUpdate, durationMs: Int) = moveCamera(update)
}
