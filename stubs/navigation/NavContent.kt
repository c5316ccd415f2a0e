// Stands in for the phone graph's "home" and "location" route contents (navigation.NavContent), which the phone front end (issue 10) joins to its screens; until then they draw nothing.
package navigation

import androidx.compose.runtime.Composable
import composables.ComposableSpec

object NavContent {
    private val none: @Composable () -> Unit = {}

    @JvmField val home = ComposableSpec(false, 1, none)
    @JvmField val location = ComposableSpec(false, 2, none)
}
