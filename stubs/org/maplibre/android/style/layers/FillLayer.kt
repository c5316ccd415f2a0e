// Stands in for MapLibre's FillLayer (native-backed).
package org.maplibre.android.style.layers

class FillLayer(id: String, sourceId: String) : Layer(id, sourceId)
