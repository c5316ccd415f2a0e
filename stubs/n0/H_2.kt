// Stands in for Compose UI's ColorKt (obfuscated n0.H_2): d = Color(argb Long), packed.
package n0

import androidx.compose.ui.graphics.Color

object H_2 {
    @JvmStatic fun d(argb: Long): ULong = Color(argb).value

    /** TransformOrigin(pivotX, pivotY) */
    @JvmStatic fun h(pivotX: Float, pivotY: Float): androidx.compose.ui.graphics.TransformOrigin =
        androidx.compose.ui.graphics.TransformOrigin(pivotX, pivotY)

    /** drawOutline(outline, color): the outline this stand-in is handed carries no shape, so nothing is drawn. */
    @JvmStatic fun m(scope: androidx.compose.ui.graphics.drawscope.DrawScope, outline: H_2, color: Long) = Unit
}
