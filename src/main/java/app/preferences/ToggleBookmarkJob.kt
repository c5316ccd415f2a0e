/*
 * Adds or removes one location's country code as a favourite on the server and then mirrors the
 * change in the view model's bookmark set. Whether it adds or removes depends on whether the code
 * is already in the set.
 */
package app.preferences

import app.belvorix.BrewLocation
import com.zalbemex.model.location.BookmarkLocationRequest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class ToggleBookmarkJob(
  private val viewModel: LatestLocationViewModel,
  private val loc: BrewLocation,
) {
    suspend fun run() {
        try {
            val api = viewModel.favouriteLocationRepository
            val bm = viewModel.bookmarksMutable

            // Without a token, the job returns before any request is made.
            val storedPreferences = viewModel.userDataVpnRepository.userPreferences.first()

            val token = storedPreferences.token ?: return

            // The local set changes only after the server call returns.
            if (loc.countryCode in bm.value) {
                api.removeFavouriteLocation(
                  token,
                  BookmarkLocationRequest(loc.country, loc.countryCode, false),
                )
                bm.update { it - loc.countryCode }
            } else {
                val req = BookmarkLocationRequest(loc.country, loc.countryCode, false)
                api.addFavouriteLocation(token, req)
                bm.update { it + loc.countryCode }
            }
        } catch (e: Exception) {
        }
    }
}
