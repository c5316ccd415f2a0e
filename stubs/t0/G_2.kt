// Stands in for the vector path defaults (obfuscated t0.G_2): a = the default fill type.
package t0

import androidx.compose.ui.graphics.PathFillType

object G_2 {
    val a: PathFillType = PathFillType.NonZero
}
