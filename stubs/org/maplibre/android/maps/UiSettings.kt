// Stands in for MapLibre's UiSettings: the gesture and ornament switches, kept as plain values.
package org.maplibre.android.maps

class UiSettings {
    var isZoomGesturesEnabled = true
    var isScrollGesturesEnabled = true
    var isRotateGesturesEnabled = true
    var isTiltGesturesEnabled = true
    var isAttributionEnabled = true
    var isLogoEnabled = true
}
