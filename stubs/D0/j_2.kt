// Stands in for the minifier's name of Compose's ContentScale constants: `b` = Fit.
package D0

import androidx.compose.ui.layout.ContentScale

object j_2 {
    @JvmField val a: ContentScale = ContentScale.Crop
    @JvmField val b: ContentScale = ContentScale.Fit
}
