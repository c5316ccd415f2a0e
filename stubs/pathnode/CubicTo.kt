// Stands in for androidx.compose.ui.graphics.vector.PathNode.CurveTo (renamed pathnode.CubicTo).
package pathnode

typealias CubicTo = androidx.compose.ui.graphics.vector.PathNode.CurveTo
