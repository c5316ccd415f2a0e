// Stands in for Compose's AndroidComposeView hover-exit state (renamed platform.ComposeHostView).
package platform

import android.view.MotionEvent

class ComposeHostView(private val sendMotionEvent: (MotionEvent) -> Unit) {
    var isHoverExitPending: Boolean = false
    var lastHoverEvent: MotionEvent? = null

    fun dispatchHoverExit(event: MotionEvent) = sendMotionEvent(event)
}
