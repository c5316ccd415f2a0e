// Stands in for Compose UI's MeasureScope (obfuscated MeasureScope): u() = isLookingAhead.
package D0

import androidx.compose.ui.layout.MeasureScope


fun MeasureScope.u(): Boolean = isLookingAhead
