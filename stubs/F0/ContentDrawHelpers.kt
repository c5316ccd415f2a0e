// ContentDrawScope helpers for the label cutout: `a()` = drawContent(), `x(dp)` dp to px, `d` the draw context.
package F0

import androidx.compose.ui.graphics.drawscope.ContentDrawScope


fun ContentDrawScope.a() = drawContent()

/** dp to px */
fun androidx.compose.ui.graphics.drawscope.ContentDrawScope.x(dp: Float): Float = dp * density

/** The draw context, as the label-cutout code reads it. */
val androidx.compose.ui.graphics.drawscope.ContentDrawScope.d: a2.e_2 get() = a2.e_2(this)

