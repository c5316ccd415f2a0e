// Stands in for foundation's BackgroundKt/ClickableKt outlines (obfuscated androidx.compose.foundation.a_2).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object a_2 {
    /** background(brush, shape); mask bit 1 leaves the shape at its default. */
    @JvmStatic
    fun a(modifier: Modifier, brush: n0.A_2, shape: Shape?, mask: Int): Modifier =
        modifier.background(brush.brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape)

    /** clickable(onClick) with the defaults for enabled, label and role. */
    @JvmStatic
    fun e(modifier: Modifier, interactionSource: Any?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable { onClick.invoke() }
}
