/*
 * Builds the pilot server list from stored preferences, giving no servers when no tunnel config is
 * stored and otherwise one fixed United States entry.
 */
package app.preferences

import com.zalbemex.model.location.PilotServer
import kotlinx.coroutines.flow.first

class LoadPilotServersJob(private val viewModel: LatestLocationViewModel) {
    suspend fun run() {
        val preferences = viewModel.userDataVpnRepository.userPreferences.first()
        val updatedList =
            if (preferences.wg_config.isNullOrBlank()) {
                emptyList()
            } else {
                val endpoint = preferences.wg_peer_address?.substringBefore("/")

                listOf(
                    PilotServer(
                        "United States",
                        "US",
                        endpoint ?: preferences.wg_endpoint,
                    ),
                )
            }

        viewModel.pilotServers.value = updatedList
    }
}
