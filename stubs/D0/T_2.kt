// Stands in for Compose UI's MeasureScope (obfuscated D0.T_2): u() = isLookingAhead.
package D0

import androidx.compose.ui.layout.MeasureScope

typealias T_2 = MeasureScope

fun MeasureScope.u(): Boolean = isLookingAhead
