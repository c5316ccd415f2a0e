// Stands in for material3's predictive-back scale helpers (obfuscated R.f1_2): `d` scaleX, `e` scaleY at a back progress.
package R

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

object f1_2 {
    @JvmStatic
    fun d(scope: GraphicsLayerScope, progress: Float): Float {
        val width = scope.size.width
        if (width.isNaN() || width == 0f) return 1f
        return 1f - progress * (minOf(with(scope) { 48.dp.toPx() }, width) / width)
    }

    @JvmStatic
    fun e(scope: GraphicsLayerScope, progress: Float): Float {
        val height = scope.size.height
        if (height.isNaN() || height == 0f) return 1f
        return 1f - progress * (minOf(with(scope) { 24.dp.toPx() }, height) / height)
    }
}
