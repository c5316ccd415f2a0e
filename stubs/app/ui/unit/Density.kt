// Stands in for androidx.compose.ui.unit.Density as app.ui.unit names it, with the two packed-unit conversions DensityWithConverter overrides.
package app.ui.unit

interface Density : androidx.compose.ui.unit.Density {
    /** A packed Sp value to Dp. */
    fun toPx(value: Long): Float

    /** A Dp value to a packed Sp value. */
    fun toSp(value: Float): Long
}
