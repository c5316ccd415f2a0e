// Stands in for androidx.core's ActivityRecreator.LifecycleCheckCallbacks (renamed recreate.RecreateCallbacks).
package recreate

import android.app.Activity
import android.app.Application
import android.os.Bundle

class RecreateCallbacks(val activity: Activity) : Application.ActivityLifecycleCallbacks {
    var currentlyRecreatingToken: Any? = null

    /**
     * All callbacks are empty here, unlike androidx, whose callbacks track this activity's start
     * and destruction and queue its stop on pause.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
