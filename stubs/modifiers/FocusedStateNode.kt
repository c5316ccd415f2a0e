// Stands in for a Modifier.Node that tracks focus from an InteractionSource (modifiers.FocusedStateNode).
package modifiers

open class FocusedStateNode {
    @JvmField var focused = false

    open fun onFocusedChanged() {}
}
