// Stands in for MapLibre's Layer (native-backed): the layer's id, source, properties and filter as plain values.
package org.maplibre.android.style.layers

import org.maplibre.android.style.expressions.Expression

abstract class Layer(val id: String, val sourceId: String) {
    val properties = LinkedHashMap<String, Any?>()

    private var filter: Expression? = null

    fun setFilter(filter: Expression) {
        this.filter = filter
    }

    fun getFilter(): Expression? = filter

    fun setProperties(vararg values: PropertyValue<*>) {
        values.forEach { properties[it.name] = it.value }
    }
}
