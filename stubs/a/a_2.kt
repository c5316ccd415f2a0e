// Stands in for an obfuscated material-icons holder (a.a_2): the icon getters called.
package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Coffee
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** The brand icon of the location header. */
    @JvmStatic
    fun B(): ImageVector = Icons.Filled.Coffee
}
