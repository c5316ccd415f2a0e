// ContentDrawScope helpers for the label cutout: `x(dp)` dp to px, `d` the draw context.
package F0

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** dp to px */
fun ContentDrawScope.x(dp: Float): Float = dp * density

/** The draw context, as the label-cutout code reads it. */
val ContentDrawScope.d: a2.e_2 get() = a2.e_2(this)
