// Stands in for an unidentified library action posted as a Runnable (ui.dispatch.DeferredAction).
package ui.dispatch

fun interface DeferredAction {
    fun perform()
}
