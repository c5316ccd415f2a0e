// Stands in for MapLibre's Source (native-backed): a source known by its id.
package org.maplibre.android.style.sources

abstract class Source(val id: String)
