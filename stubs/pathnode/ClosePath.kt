// Stands in for androidx.compose.ui.graphics.vector.PathNode.Close (renamed pathnode.ClosePath).
package pathnode

typealias ClosePath = androidx.compose.ui.graphics.vector.PathNode.Close
