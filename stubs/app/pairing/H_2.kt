// Stands in for a minified holder in app.pairing (obfuscated H_2): `b` the focus requester to return to (no job reaches it).
package app.pairing

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class H_2 {
    @JvmField val b: MutableState<Any?> = mutableStateOf(null)
}
