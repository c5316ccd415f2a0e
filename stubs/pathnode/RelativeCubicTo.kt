// Stands in for androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo (renamed pathnode.RelativeCubicTo).
package pathnode

typealias RelativeCubicTo = androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo
