// Stands in for Compose UI's SolidColor (obfuscated n0.N).
package n0

import androidx.compose.ui.graphics.SolidColor

class N(@JvmField val color: Long) {
    val brush: SolidColor get() = SolidColor(r_2.toColor(color))
}
