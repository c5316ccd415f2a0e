// Stands in for androidx.compose.ui.unit.fontscaling.FontScaleConverter (renamed fontscale.FontScaleConverter).
package fontscale

typealias FontScaleConverter = androidx.compose.ui.unit.fontscaling.FontScaleConverter

fun FontScaleConverter.convertSpToPx(sp: Float): Float = convertSpToDp(sp)
