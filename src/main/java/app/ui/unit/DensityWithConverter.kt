package app.ui.unit

import textunit.TextUnitPacking

/**
 * A [Density] that converts between Sp and other units through a [androidx.compose.ui.unit.fontscaling.FontScaleConverter].
 */
public class DensityWithConverter(
    override val density: Float,
    public override val fontScale: Float,
    private val converter: androidx.compose.ui.unit.fontscaling.FontScaleConverter
) : Density {

    /**
     * Converts a packed Sp value with [androidx.compose.ui.unit.fontscaling.FontScaleConverter.convertSpToDp].
     * Only values whose packed unit type is Sp (4294967296L) are accepted.
     */
    override fun toPx(value: Long): Float {
        // check throws IllegalStateException for any packed type other than Sp, so other units
        // never reach convertSpToPx.
        check(TextUnitType.isSame(TextUnit.typeOf(value), 4294967296L)) { "Only Sp can convert to Px" }
        return converter.convertSpToDp(TextUnit.valueOf(value))
    }

    /**
     * Converts [value] with [androidx.compose.ui.unit.fontscaling.FontScaleConverter.convertDpToSp] and packs the result as Sp.
     */
    override fun toSp(value: Float): Long {
        // The result is always packed as Sp, so toPx accepts it back.
        return TextUnitPacking.pack(converter.convertDpToSp(value), 4294967296L)
    }

    /**
     * Returns `true` if the specified object is a [DensityWithConverter] and
     * this object has the same [density], [fontScale] and [converter] values as the specified object.
     */
    override fun equals(other: Any?): Boolean = if (other is DensityWithConverter) {
        (this.density.compareTo(other.density) == 0) && (this.fontScale.compareTo(other.fontScale) == 0) &&
                (this.converter == other.converter)
    } else {
        false
    }

    /**
     * Float.hashCode agrees with the compareTo test in equals: NaN matches NaN, while 0.0f and
     * -0.0f differ in both.
     */
    override fun hashCode(): Int {
        var result = density.hashCode()
        result = result * 31 + fontScale.hashCode()
        return result * 31 + converter.hashCode()
    }

    override fun toString(): String = "DensityWithConverter(density=$density, fontScale=$fontScale, converter=$converter)"
}
