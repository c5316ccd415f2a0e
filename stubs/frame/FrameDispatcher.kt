// Stands in for a library frame-callback target (renamed frame.FrameDispatcher).
package frame

fun interface FrameDispatcher {
    fun onFrame()
}
