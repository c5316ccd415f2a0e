package app.map

import com.zalbemex.model.location.ConnectedLocation
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.style.expressions.Expression
import org.maplibre.android.style.layers.FillLayer
import org.maplibre.android.style.layers.LineLayer

/**
 * Moves the camera to [location] and points the country layers at its country. Without the map or
 * a location nothing moves.
 */
internal fun MapAnimator(map: MapLibreMap?, location: ConnectedLocation?) {
    if (map == null || location == null) return
    val latitude = location.latitude
    val longitude = location.longitude
    if (latitude != null && longitude != null) {
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 3.0))
    }
    val filter = Expression.eq(Expression.get("ISO_A2"), Expression.literal(location.isoCode ?: "NONE"))
    // The map is published before its style loads, so the layers are reached once it has.
    map.getStyle { style ->
        style.getLayerAs<FillLayer>("country-highlight")?.setFilter(filter)
        style.getLayerAs<FillLayer>("country-fill")?.setFilter(filter)
        style.getLayerAs<LineLayer>("country-border")?.setFilter(filter)
    }
}
