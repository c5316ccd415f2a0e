/*
 * Answers a location callback by launching ToggleBookmarkJob for that location in viewModelScope.
 * It returns at once while the job runs, and the job is cancelled with the view model.
 */
package app.belvorix

import androidx.lifecycle.viewModelScope
import app.preferences.LatestLocationViewModel
import app.preferences.ToggleBookmarkJob
import kotlinx.coroutines.launch

class CountrySelectHandler(
    val `$viewModel`: LatestLocationViewModel,
    val `$tag`: Int,
) : (BrewLocation) -> Unit {
    override fun invoke(location: BrewLocation) {
        `$viewModel`.viewModelScope.launch { ToggleBookmarkJob(`$viewModel`, location).run() }
    }
}
