// Stands in for androidx.compose.ui.graphics.vector.PathNode.LineTo (renamed pathnode.LineTo).
package pathnode

typealias LineTo = androidx.compose.ui.graphics.vector.PathNode.LineTo
