// Stands in for Compose UI's semantics setters (obfuscated N0.w_2): `b` = contentDescription.
package N0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object w_2 {
    @JvmStatic
    fun b(receiver: SemanticsPropertyReceiver, value: String) {
        receiver.contentDescription = value
    }

    /** The semantics properties object, read into an unused local by its caller. */
    @JvmField val a: Any = androidx.compose.ui.semantics.SemanticsProperties
}
