// Stands in for Compose's ModifierLocalManager (renamed modifierlocal.ModifierLocalTracker): the pending key and node lists.
package modifierlocal

import nodes.CompatNode

class ModifierLocalTracker {
    val removedKeys: Items = Items()
    val removedNodes: Items = Items()
    val insertedKeys: Items = Items()
    val insertedNodes: Items = Items()
    var invalidationScheduled: Boolean = false

    class Items {
        var content: Array<Any?> = arrayOfNulls(16)
        var size: Int = 0

        fun clear() {
            content.fill(null, 0, size)
            size = 0
        }
    }

    companion object {
        /** Adds the node that reads [key] from [node]: the node itself, as no chain is modelled. */
        @JvmStatic
        fun collectAffected(node: CompatNode, key: LocalKey, affected: HashSet<CompatNode>) {
            affected.add(node)
        }
    }
}
