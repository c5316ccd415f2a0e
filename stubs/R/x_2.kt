// Stands in for material3's ButtonDefaults (obfuscated R.x_2).
package R

import n0.from
import U.call
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * Here b returns null, where material3's buttonElevation always returns a ButtonElevation.
 */
object x_2 {
    @JvmField val a: PaddingValues = ButtonDefaults.ContentPadding

    /** buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
    @JvmStatic
    fun a(container: Any?, content: Any?, disabledContainer: Any?, disabledContent: Any?, composer: Composer?, default: Int): ButtonColors {
        fun pick(bit: Int, v: Any?) = if (default and (1 shl bit) == 0) Color.from(v) else Color.Unspecified
        return composer!!.call {
            ButtonDefaults.buttonColors(pick(0, container), pick(1, content), pick(2, disabledContainer), pick(3, disabledContent))
        }
    }

    /** buttonElevation as R8 left it, without a composer: no elevation. */
    @JvmStatic
    fun b(changed: Int, default: Int): ButtonElevation? = null
}
