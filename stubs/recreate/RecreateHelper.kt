// Stands in for androidx.core's ActivityRecreator reflection handles (renamed recreate.RecreateHelper); the hidden ActivityThread methods are not looked up, so recreate() is used.
package recreate

import android.app.Activity
import android.os.Handler
import android.os.Looper
import java.lang.reflect.Field
import java.lang.reflect.Method

object RecreateHelper {
    @JvmStatic
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    @JvmStatic
    val relaunchMethod: Method? = null

    @JvmStatic
    val performStop3ParamsMethod: Method? = null

    @JvmStatic
    val performStop2ParamsMethod: Method? = null

    @JvmStatic
    val tokenField: Field
        get() = Activity::class.java.getDeclaredField("mToken").apply { isAccessible = true }

    @JvmStatic
    val mainThreadField: Field
        get() = Activity::class.java.getDeclaredField("mMainThread").apply { isAccessible = true }
}
