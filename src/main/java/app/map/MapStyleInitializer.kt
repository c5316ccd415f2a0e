/*
 * Runs after the map's style loads. It ensures a GeoJSON source named "vpn" exists. When the style
 * carries a "countries" source, it adds a highlight fill, a stronger fill and a border line over
 * that source. Every country layer is filtered so that it draws only features whose ISO_A2
 * property equals the literal "NONE". Finally it locks all camera gestures and hides attribution
 * and the logo.
 */
package app.map

import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.Style
import org.maplibre.android.style.expressions.Expression
import org.maplibre.android.style.layers.FillLayer
import org.maplibre.android.style.layers.LineLayer
import org.maplibre.android.style.layers.PropertyFactory
import org.maplibre.android.style.sources.GeoJsonSource

internal class MapStyleInitializer(
    private val map: MapLibreMap,
) : Style.OnStyleLoaded {
    override fun onStyleLoaded(style: Style) {
        // The guard stops a repeated style load from adding a second source with the same "vpn"
        // id.
        if (style.getSource("vpn") == null) {
            style.addSource(GeoJsonSource("vpn"))
        }
        // This is null when the style has no "countries" source, and then no country layers are
        // added; the gesture settings below still apply.
        val countriesSource = style.getSourceAs<GeoJsonSource>("countries")
        if (countriesSource != null) {
            // Built but never added to the style.
            val glow =
                FillLayer("country-glow", "countries").apply {
                    setProperties(
                        PropertyFactory.fillColor("#00E676"),
                        PropertyFactory.fillOpacity(0.25f),
                    )
                    setFilter(
                        Expression.eq(
                            Expression.get("ISO_A2"),
                            Expression.literal("NONE"),
                        ),
                    )
                }
            val highlight =
                FillLayer("country-highlight", "countries").apply {
                    setProperties(
                        PropertyFactory.fillColor("#00E676"),
                        PropertyFactory.fillOpacity(0.25f),
                    )
                    // Expression.eq compares each feature's ISO_A2 value with the literal, so only
                    // features carrying exactly that code are filled.
                    setFilter(
                        Expression.eq(
                            Expression.get("ISO_A2"),
                            Expression.literal("NONE"),
                        ),
                    )
                }
            val fillLayer =
                FillLayer("country-fill", "countries").apply {
                    setProperties(
                        PropertyFactory.fillColor("#00E676"),
                        PropertyFactory.fillOpacity(0.35f),
                    )
                    setFilter(
                        Expression.eq(
                            Expression.get("ISO_A2"),
                            Expression.literal("NONE"),
                        ),
                    )
                }
            val borderLayer =
                LineLayer("country-border", "countries").apply {
                    setProperties(
                        PropertyFactory.lineColor("#00E676"),
                        PropertyFactory.lineWidth(2f),
                        PropertyFactory.lineOpacity(0.9f),
                    )
                    setFilter(
                        Expression.eq(
                            Expression.get("ISO_A2"),
                            Expression.literal("NONE"),
                        ),
                    )
                }
            // Layers added later draw above earlier ones, so the order is the 0.25-opacity
            // highlight, then the 0.35-opacity fill, then the 2-wide border on top of both.
            style.addLayer(highlight)
            style.addLayer(fillLayer)
            style.addLayer(borderLayer)
        }
        // With zoom, scroll, rotate and tilt gestures off, the camera can move only through code,
        // whatever the countries source lookup found.
        map.uiSettings.apply {
            isZoomGesturesEnabled = false
            isScrollGesturesEnabled = false
            isRotateGesturesEnabled = false
            isTiltGesturesEnabled = false
            isAttributionEnabled = false
            isLogoEnabled = false
        }
    }
}
