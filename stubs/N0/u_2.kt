// Stands in for Compose UI's SemanticsProperties (obfuscated N0.u_2): `s` = TraversalIndex, set by `a(receiver, value)`.
package N0

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object u_2 {
    @JvmField val s = Key(SemanticsProperties.TraversalIndex)

    class Key<T>(private val key: SemanticsPropertyKey<T>) {
        fun a(receiver: SemanticsPropertyReceiver, value: T) = receiver.set(key, value)
    }
}
