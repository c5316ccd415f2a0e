// Stands in for the material-icons getters R8 merged (obfuscated k4.w_2): L = AutoMirrored.Filled.ArrowBack.
package k4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object w_2 {
    @JvmStatic fun L(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    /** Cache of the Rounded.Bookmark vector built in place by its caller. */
    @JvmField var b: ImageVector? = null
}
