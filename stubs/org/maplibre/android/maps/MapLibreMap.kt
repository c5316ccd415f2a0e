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

    private var styleLoaded = false
    private val awaitingStyle = ArrayList<Style.OnStyleLoaded>()

    /** Loads the style (a local `asset://` file); [onLoaded], then those waiting in [getStyle], run once it is in place. */
    fun setStyle(builder: Style.Builder, onLoaded: Style.OnStyleLoaded) {
        val loaded = Style.load(view.context, builder.uri)
        style = loaded
        styleLoaded = false
        view.post {
            onLoaded.onStyleLoaded(loaded)
            styleLoaded = true
            awaitingStyle.toList().also { awaitingStyle.clear() }.forEach { it.onStyleLoaded(loaded) }
        }
    }

    /** Calls [onLoaded] with the style once it has loaded (at once if it has). */
    fun getStyle(onLoaded: Style.OnStyleLoaded) {
        val loaded = style
        if (loaded != null && styleLoaded) onLoaded.onStyleLoaded(loaded) else awaitingStyle += onLoaded
    }

    fun moveCamera(update: CameraUpdate) {
        update.getCameraPosition(this)?.let { cameraPosition = it }
        cameraMoved = true
        view.invalidate()
    }

    fun animateCamera(update: CameraUpdate) = moveCamera(update)

    fun animateCamera(update: CameraUpdate, durationMs: Int) = moveCamera(update)
}
