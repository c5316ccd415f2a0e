// Stands in for an obfuscated material-icons holder (v2.g_2): the icon getters called.
package v2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

object g_2 {
    /** The "Clear search" icon. */
    @JvmStatic
    fun b0(): ImageVector = Icons.Filled.Close
}
