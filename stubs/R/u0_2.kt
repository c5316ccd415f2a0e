// Stands in for material3's IconKt (obfuscated R.u0_2): a = Icon(Painter), b = Icon(ImageVector).
package R

import n0.from
import androidx.compose.ui.graphics.Color
import U.call
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

object u0_2 {
    @JvmStatic
    fun a(painter: Painter, description: String?, modifier: Modifier?, tint: Any?, composer: Composer?, changed: Int, default: Int) =
        composer!!.call {
            // A null modifier gives Modifier even when mask bit 4 is clear. With bit 8 set, the
            // tint is LocalContentColor, as in material3's default.
            Icon(painter, description, if (default and 4 == 0 && modifier != null) modifier else Modifier,
                if (default and 8 == 0) Color.from(tint) else LocalContentColor.current)
        }

    @JvmStatic
    fun b(vector: ImageVector?, description: String?, modifier: Modifier?, tint: Any?, composer: Composer?, changed: Int, default: Int) =
        composer!!.call {
            Icon(vector!!, description, if (default and 4 == 0 && modifier != null) modifier else Modifier,
                if (default and 8 == 0) Color.from(tint) else LocalContentColor.current)
        }
}
