// Stands in for painterResource (obfuscated S4.d_2.G) and LazyColumn (S4.d_2.a, R8's argument order).
package S4

import U.call
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object d_2 {
    @JvmStatic
    fun G(id: Int, changed: Int, composer: Composer?): Painter = composer!!.call { painterResource(id) }

    /** getAndroidTypefaceStyle(style, weight): bold from W600 up, italic for style 1. */
    @JvmStatic
    fun w(style: Int, weight: androidx.compose.ui.text.font.FontWeight): Int {
        val bold = weight >= androidx.compose.ui.text.font.FontWeight.W600
        val italic = style == 1
        return when {
            bold && italic -> android.graphics.Typeface.BOLD_ITALIC
            bold -> android.graphics.Typeface.BOLD
            italic -> android.graphics.Typeface.ITALIC
            else -> android.graphics.Typeface.NORMAL
        }
    }

    /** NavDestination.hierarchy: the destination and its parents. */
    @JvmStatic
    fun z(destination: U1.p_2): Sequence<U1.p_2> = generateSequence(destination) { it.f as U1.p_2? }
}
