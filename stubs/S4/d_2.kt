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

    /**
     * LazyColumn(modifier, verticalArrangement, content) in R8's order; the other parameters are
     * left at their defaults, as every caller's mask has it. [content] fills a C.h_2.
     */
    @JvmStatic
    fun a(
        changed: Int, default: Int, verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical?,
        horizontalAlignment: Any?, flingBehavior: Any?, composer: Composer?, content: Function1<Any?, Any?>,
        contentPadding: Any?, modifier: androidx.compose.ui.Modifier?, state: Any?, userScrollEnabled: Any?,
        reverseLayout: Boolean,
    ) = composer!!.call {
        androidx.compose.foundation.lazy.LazyColumn(
            modifier = modifier ?: androidx.compose.ui.Modifier,
            verticalArrangement = verticalArrangement ?: androidx.compose.foundation.layout.Arrangement.Top,
        ) { content.invoke(C.h_2(this)) }
    }
}
