// Stands in for Compose UI's SemanticsPropertyReceiver (obfuscated SemanticsPropertyReceiver): `e(key, value)` = set.
package N0

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver


fun <T> SemanticsPropertyReceiver.e(key: SemanticsPropertyKey<T>, value: T) = set(key, value)

