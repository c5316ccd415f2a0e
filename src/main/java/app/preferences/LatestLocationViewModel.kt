/*
 * A view model that exposes the VPN UI state, bookmarked country codes and the list of pilot
 * servers. Each action runs its job in viewModelScope, and each job reads the user preferences and
 * writes its result back into this model's state holders. Every connect overload ignores its
 * arguments and starts the VPN from the stored configuration.
 */
package app.preferences

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.belvorix.BrewLocation
import app.repository.FavouriteLocationRepository
import app.userdata.UserDataVpnRepository
import com.zalbemex.model.appstate.VpnPurpose
import com.zalbemex.model.appstate.BrewingUiState
import com.zalbemex.model.appstate.VpnState
import com.zalbemex.model.location.PilotServer
import app.vpn.tunnel.VpnController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LatestLocationViewModel(
  val engine: VpnController,
  vpnStateRepository: BrewingStateHolder,
  val userDataVpnRepository: UserDataVpnRepository,
  val favouriteLocationRepository: FavouriteLocationRepository,
) : ViewModel() {
    val vpnFlow: StateFlow<BrewingUiState> = vpnStateRepository.uiState

    val vpnStateMutable = MutableStateFlow<VpnState>(VpnState.Idle)

    /**
     * Holds the bookmarked country codes; the favourites fetch replaces it and the toggle job
     * edits it.
     */
    val bookmarksMutable = MutableStateFlow<Set<String>>(emptySet())

    val bookmarks: StateFlow<Set<String>> = bookmarksMutable.asStateFlow()

    val pilotServers = mutableStateOf(emptyList<PilotServer>())

    fun connect(purpose: VpnPurpose): Unit = startVpn()
    fun connect(): Unit = startVpn()
    fun connect(context: Context, isoCode: String): Unit = startVpn()
    fun connectWithBrew(brew: Int): Unit = startVpn()
    fun disconnect() = engine.disconnect()
    /**
     * Refers to the same controller instance as engine.
     */
    @JvmField val vpnHandler: VpnController = engine

    /**
     * Both jobs run in one coroutine, so favourites are fetched only after the server list has
     * been set.
     */
    fun loadPilotServers() {
        viewModelScope.launch {
            LoadPilotServersJob(this@LatestLocationViewModel).run()
            FetchFavouritesJob(this@LatestLocationViewModel).run()
        }
    }

    fun toggleBookmark(location: BrewLocation) {
        viewModelScope.launch { ToggleBookmarkJob(this@LatestLocationViewModel, location).run() }
    }

    fun startVpn() {
        viewModelScope.launch { StartVpnJob(this@LatestLocationViewModel).run() }
    }
}
