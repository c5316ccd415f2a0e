// Stands in for Compose UI's on-positioned dispatcher (renamed positioning.PositionDispatcher).
package positioning

class PositionDispatcher(private val onDispatch: () -> Unit) {
    var pendingRequest: Any? = null

    fun dispatch() = onDispatch()
}
