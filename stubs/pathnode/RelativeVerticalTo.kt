// Stands in for androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo (renamed pathnode.RelativeVerticalTo).
package pathnode

typealias RelativeVerticalTo = androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo
