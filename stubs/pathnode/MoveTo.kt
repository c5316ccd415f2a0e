// Stands in for androidx.compose.ui.graphics.vector.PathNode.MoveTo (renamed pathnode.MoveTo).
package pathnode

typealias MoveTo = androidx.compose.ui.graphics.vector.PathNode.MoveTo
