// Stands in for MapLibre's Style (native-backed): the style's sources (read from the style file) and layers.
package org.maplibre.android.maps

import android.content.Context
import org.json.JSONObject
import org.maplibre.android.style.layers.Layer
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.android.style.sources.Source

class Style internal constructor(val uri: String?) {
    private val sources = LinkedHashMap<String, Source>()
    private val layers = LinkedHashMap<String, Layer>()

    val sourceIds: List<String> get() = sources.keys.toList()
    val layerIds: List<String> get() = layers.keys.toList()

    fun getSource(id: String): Source? = sources[id]

    @Suppress("UNCHECKED_CAST")
    fun <T : Source> getSourceAs(id: String): T? = sources[id] as T?

    fun addSource(source: Source) {
        require(source.id !in sources) { "Source ${source.id} already exists" }
        sources[source.id] = source
    }

    fun getLayer(id: String): Layer? = layers[id]

    @Suppress("UNCHECKED_CAST")
    fun <T : Layer> getLayerAs(id: String): T? = layers[id] as T?

    fun addLayer(layer: Layer) {
        require(layer.id !in layers) { "Layer ${layer.id} already exists" }
        layers[layer.id] = layer
    }

    class Builder {
        var uri: String? = null
            private set

        fun fromUri(uri: String): Builder = apply { this.uri = uri }
    }

    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }

    internal companion object {
        /** An `asset://name` style is read from the app's assets; each of its sources is added. */
        fun load(context: Context, uri: String?): Style {
            val style = Style(uri)
            val asset = uri?.removePrefix("asset://")?.takeIf { it != uri } ?: return style
            val json = JSONObject(context.assets.open(asset).bufferedReader().use { it.readText() })
            // Every source in the file becomes an empty GeoJsonSource whatever its type, and no
            // layers are read, unlike MapLibre, which builds both sources and layers from the
            // style.
            json.optJSONObject("sources")?.keys()?.forEach { style.addSource(GeoJsonSource(it)) }
            return style
        }
    }
}
