// Stands in for Compose UI's SemanticsPropertyReceiver (obfuscated N0.k): `e(key, value)` = set.
package N0

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

typealias k = SemanticsPropertyReceiver

fun <T> k.e(key: SemanticsPropertyKey<T>, value: T) = set(key, value)

