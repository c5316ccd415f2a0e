// Stands in for androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo (renamed pathnode.RelativeMoveTo).
package pathnode

typealias RelativeMoveTo = androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo
