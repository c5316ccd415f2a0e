// Stands in for ContentScale.Companion (obfuscated D0.j_2): a = Crop, b = Fit.
package D0

import androidx.compose.ui.layout.ContentScale

object j_2 {
    @JvmField val a: ContentScale = ContentScale.Crop
    @JvmField val b: ContentScale = ContentScale.Fit
}
