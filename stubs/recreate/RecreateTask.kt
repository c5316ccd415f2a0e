// Stands in for androidx.core's ActivityRecreator posted Runnables (renamed recreate.RecreateTask): kind 0 marks the token being recreated, kind 1 unregisters the callbacks.
package recreate

import android.app.Application

class RecreateTask(val kind: Int, val first: Any?, val second: Any?, val flag: Boolean = false) : Runnable {
    override fun run() {
        if (kind == 0) {
            (first as RecreateCallbacks).currentlyRecreatingToken = second
        } else {
            (first as Application).unregisterActivityLifecycleCallbacks(second as RecreateCallbacks)
        }
    }
}
