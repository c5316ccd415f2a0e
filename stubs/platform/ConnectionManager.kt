// Stands in for Compose's AndroidComposeViewAccessibilityDelegateCompat (renamed platform.ConnectionManager): its view and semantics check.
package platform

class ConnectionManager(val view: OwnerView, private val onCheck: () -> Unit) {
    var needsSemanticsCheck: Boolean = false

    fun checkForSemanticsChanges() = onCheck()

    class OwnerView(private val onLayout: (Boolean) -> Unit) {
        fun measureAndLayout(sendPointerUpdate: Boolean) = onLayout(sendPointerUpdate)
    }
}
