// Stands in for androidx.compose.ui.graphics.vector.PathNode.HorizontalTo (renamed pathnode.HorizontalTo).
package pathnode

typealias HorizontalTo = androidx.compose.ui.graphics.vector.PathNode.HorizontalTo
