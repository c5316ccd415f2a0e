// Stands in for Compose UI's SolidColor (obfuscated n0.N).
package n0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class N(@JvmField val color: Any?) {
    val brush: SolidColor get() = SolidColor(Color.from(color))
}
