// Stands in for an R8-merged class (obfuscated m2.d_2): f = foundation Image(painter), b = the app's confirm dialog.
package m2

import U.call
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object d_2 {
    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha). */
    @JvmStatic
    fun f(
        painter: Painter, description: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, composer: Composer?, changed: Int, default: Int,
    ) = composer!!.call {
        Image(
            painter, description, modifier ?: Modifier, alignment ?: Alignment.Center, contentScale ?: ContentScale.Fit,
            if (default and 32 == 0) alpha else 1f,
        )
    }
}
