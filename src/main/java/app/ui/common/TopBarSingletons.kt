package app.ui.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import composables.ComposableSpec

/** Shared content of the devices top bar. */
object TopBarSingletons {
    private val titleText: @Composable () -> Unit = { Text("Devices") }

    @JvmField
    val title = ComposableSpec(false, -1301519620, titleText)
}
