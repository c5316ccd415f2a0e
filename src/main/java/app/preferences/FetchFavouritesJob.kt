/*
 * Loads the user's favourite locations from the backend and replaces the view model's bookmark set
 * with their country codes. A missing token, a thrown request error or a non-success status ends
 * the run and leaves the current bookmarks unchanged.
 */
package app.preferences

import com.zalbemex.model.location.FavoriteLocationResponse
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.isSuccess
import kotlinx.coroutines.flow.first

class FetchFavouritesJob(private val viewModel: LatestLocationViewModel) {
    suspend fun run() {
        // Takes only the first emitted preferences value and does not keep collecting.
        val storedPreferences = viewModel.userDataVpnRepository.userPreferences.first()
        val token = storedPreferences.token ?: return

        val response = try {
            viewModel.favouriteLocationRepository.client.get("https://backend.sample-app.example/profile/get_favourite_locations") {
                header("token", token)
            }
        } catch (e: Throwable) {
            return
        }
        if (!response.status.isSuccess()) return
        val favouriteLocationResponse = response.body<FavoriteLocationResponse>()
        // Turning the list into a set drops duplicate codes.
        val bookmarkedCountryCodes = favouriteLocationResponse.favouriteLocations.map { it.iso_code }.toSet()
        viewModel.bookmarksMutable.value = bookmarkedCountryCodes
    }
}
