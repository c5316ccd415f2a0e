// Stands in for Compose's BackwardsCompatNode (renamed nodes.CompatNode): refresh() re-reads its modifier locals.
package nodes

open class CompatNode {
    var isAttached: Boolean = false

    fun refresh() {}
}
