// Stands in for a material3 layout under its renamed name (material.Layout): Content = a Box around its content.
package material

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object Layout {
    @JvmStatic
    @Composable
    fun Content(state: ThemeState, modifier: Modifier, content: @Composable BoxScope.() -> Unit) = Box(modifier) { content() }
}
