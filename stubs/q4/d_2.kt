// Stands in for coroutines-android's HandlerContext (obfuscated q4.d_2): `e` its handler.
package q4

import android.os.Handler

class d_2(@JvmField val e: Handler)
