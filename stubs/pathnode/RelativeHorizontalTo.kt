// Stands in for androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo (renamed pathnode.RelativeHorizontalTo).
package pathnode

typealias RelativeHorizontalTo = androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo
