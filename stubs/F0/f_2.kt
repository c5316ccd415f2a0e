// Stands in for Compose's obfuscated node-traversal helpers (F0.f_2): j = findNearestAncestor.
package F0

object f_2 {
    /** The nearest ancestor of the same kind: a nested-scroll node's parent. */
    @JvmStatic
    fun j(node: Any?): Any? = (node as? app.scroll.NestedScrollNode)?.parent
}
