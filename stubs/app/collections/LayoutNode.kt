// Stands in for Compose's LayoutNode (misplaced as app.collections.LayoutNode): the members the merged lambdas and comparators read.
package app.collections

import nodes.CompatNode

class LayoutNode(val parent: LayoutNode? = null) {
    var pending: Any? = null
    val state: State = State()
    val chain: Chain = Chain(CompatNode())

    fun childList(): Any? = vectors.VectorList(emptyList())

    fun depth(): Int = if (parent == null) 0 else parent.depth() + 1

    fun isMeasurePending(): Boolean = state.measurePending

    class Pass {
        var zIndex: Float = 0f
        var childrenDirty: Boolean = false
    }

    class State {
        val measurePass: Pass = Pass()
        var lookaheadPass: Pass? = null
        var measurePending: Boolean = false
        var lookaheadMeasurePending: Boolean = false
    }

    class Chain(val head: CompatNode)

    companion object {
        @JvmStatic
        fun scheduleLookaheadRemeasure(node: LayoutNode, forceRequest: Boolean, mask: Int) {
            // Here and in scheduleRemeasure, the stub only sets a pending flag and ignores
            // forceRequest and mask, whereas Compose's LayoutNode asks its owner to schedule the
            // remeasure.
            node.state.lookaheadMeasurePending = true
        }

        @JvmStatic
        fun scheduleRemeasure(node: LayoutNode, forceRequest: Boolean, mask: Int) {
            node.state.measurePending = true
        }
    }
}
