// Stands in for Compose UI's ClipKt (obfuscated v2.g_2): P = clip.
package v2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector

object g_2 {
    @JvmStatic fun P(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** The "Clear search" icon. */
    @JvmStatic
    fun b0(): ImageVector = Icons.Filled.Close
}
