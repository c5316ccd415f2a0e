// Stands in for foundation's DpCornerSize (obfuscated G.d_2).
package G

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

fun d_2(size: Float): CornerSize = CornerSize(size.dp)
