// Stands in for Compose UI's GraphicsLayerModifierKt (obfuscated androidx.compose.ui.graphics.a_2): b = graphicsLayer(scaleX, scaleY, alpha).
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, shape: Shape?, mask: Int): Modifier =
        modifier.graphicsLayer(scaleX = scaleX, scaleY = scaleY, alpha = alpha)
}
