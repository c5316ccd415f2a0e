// Stands in for the phone graph's "profile" route content (navigation.ProfileContent(callback, context)), which the phone front end (issue 10) joins to the account screen; until then it draws nothing.
package navigation

import android.content.Context

class ProfileContent(@JvmField val callback: Function1<*, *>, @JvmField val context: Context) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? = Unit
}
