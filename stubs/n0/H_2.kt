// Stands in for Compose UI's ColorKt (obfuscated n0.H_2): d = Color(argb Long), packed.
package n0

import androidx.compose.ui.graphics.Color

object H_2 {
    @JvmStatic fun d(argb: Long): ULong = Color(argb).value
}
