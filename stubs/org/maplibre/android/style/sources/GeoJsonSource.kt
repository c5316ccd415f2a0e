// Stands in for MapLibre's GeoJsonSource (native-backed): an empty GeoJSON source with an id.
package org.maplibre.android.style.sources

class GeoJsonSource(id: String) : Source(id)
