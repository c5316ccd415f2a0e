// Stands in for Compose's LayoutNodeSubcompositionsState (dispatch.SubcomposeState): the node, its recorded child count and its slot table.
package dispatch

import app.collections.LayoutNode

class SubcomposeState(private val current: Snapshot) {
    fun state(): Snapshot = current

    class Snapshot(val node: LayoutNode, val count: Int, val map: Table)

    /** An open-addressing table: [metadata] holds one byte a slot, below 0x80 when the slot is used. */
    class Table(val values: Array<Any?>, val metadata: LongArray)
}
