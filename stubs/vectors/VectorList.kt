// Stands in for Compose's MutableVector-backed child list (renamed vectors.VectorList).
package vectors

class VectorList(val vector: List<Any?>)
