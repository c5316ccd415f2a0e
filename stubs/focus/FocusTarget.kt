// Stands in for Compose's FocusTargetNode (renamed focus.FocusTarget).
package focus

class FocusTarget {
    fun invalidate() {}

    companion object {
        /** The focus target for [target]: the target itself when it is one. */
        @JvmStatic
        fun find(target: Any?): FocusTarget? = target as? FocusTarget
    }
}
