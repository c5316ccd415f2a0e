// Stands in for the compiled lambda singletons (app.ui.account.ListSpecs) of list items no job shows.
package app.ui.account

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object ListSpecs {
    @JvmField val topItem: @Composable LazyItemScope.() -> Unit = {}
    @JvmField val singleItem: @Composable LazyItemScope.(Int) -> Unit = {}
}
