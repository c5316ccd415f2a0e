// Stands in for foundation-layout's ExcludeInsets (obfuscated A.A_2): `insets.exclude(other)`.
package A

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude

fun A_2(insets: WindowInsets, excluded: WindowInsets): WindowInsets = insets.exclude(excluded)
