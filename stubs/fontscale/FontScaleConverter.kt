// Stands in for androidx.compose.ui.unit.fontscaling.FontScaleConverter (renamed FontScaleConverter).
package fontscale

import androidx.compose.ui.unit.fontscaling.FontScaleConverter


fun FontScaleConverter.convertSpToPx(sp: Float): Float = convertSpToDp(sp)
