// Shape.createOutline as the minified code calls it: `a(packed size, direction, density)`.
package n0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

fun Shape.a(size: Long, direction: LayoutDirection, density: Density): Outline =
    createOutline(Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())), direction, density)
