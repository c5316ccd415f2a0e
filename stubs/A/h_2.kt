// Stands in for Arrangement.spacedBy (obfuscated A.h_2).
package A

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

fun h_2(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
