// Stands in for the minifier's name of Compose's Arrangement constants: `f` = SpaceEvenly.
package A

import androidx.compose.foundation.layout.Arrangement

object k {
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
}
