// Stands in for foundation-layout's PaddingValuesImpl (obfuscated A.T_2).
package A

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

typealias T_2 = PaddingValues

fun T_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
