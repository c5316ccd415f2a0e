// Stands in for MapLibre's LineLayer (native-backed).
package org.maplibre.android.style.layers

class LineLayer(id: String, sourceId: String) : Layer(id, sourceId)
