// Stands in for androidx.compose.ui.graphics.vector.PathNode.VerticalTo (renamed pathnode.VerticalTo).
package pathnode

typealias VerticalTo = androidx.compose.ui.graphics.vector.PathNode.VerticalTo
