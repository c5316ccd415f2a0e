// Stands in for androidx.compose.ui.graphics.vector.PathNode.QuadTo (renamed pathnode.QuadTo).
package pathnode

typealias QuadTo = androidx.compose.ui.graphics.vector.PathNode.QuadTo
