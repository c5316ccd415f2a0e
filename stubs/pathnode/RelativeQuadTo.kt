// Stands in for androidx.compose.ui.graphics.vector.PathNode.RelativeQuadTo (renamed pathnode.RelativeQuadTo).
package pathnode

typealias RelativeQuadTo = androidx.compose.ui.graphics.vector.PathNode.RelativeQuadTo
