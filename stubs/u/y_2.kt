// Stands in for animation-core's EasingKt (obfuscated u.y_2): c = LinearEasing.
package u

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

object y_2 {
    @JvmField val c: Easing = LinearEasing
}
