/*
 * Holds the VPN screen state: login status derived from stored user data, the theme, the selected
 * protocol and several ResponseState flows. The derived flows are shared through stateIn on
 * viewModelScope, each reporting a fixed initial value until its repository emits and stopping
 * collection 5 s after the last subscriber leaves. loadProfile disconnects the tunnel and then
 * clears local user data. Protocol choice is written through protocolRepository.store and read
 * back only through protocolFlow.
 */
package app.devices

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.servers.ServerRepository
import app.data.theme.ThemeRepository
import app.userdata.ServiceRepository
import app.network.api.DeviceService
import app.vpn.tunnel.VpnController
import com.zalbemex.model.appstate.AuthState
import com.zalbemex.model.appstate.ResponseState
import com.zalbemex.model.protocol.VpnProtocol
import com.zalbemex.model.theme.ThemeMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class VpnViewModel(
    val protocolRepository: ServerRepository,
    themeRepository: ThemeRepository,
    val userDataVpnRepository: ServiceRepository,
    val profileRepository: DeviceService,
    val engine: VpnController
) : ViewModel() {
    /**
     * A null or blank token counts as LoggedOut. AuthState.Loading shows until the first
     * user data arrives, and the upstream stays collected for 5 s after the last subscriber
     * leaves.
     */
    val _authState: StateFlow<AuthState> = userDataVpnRepository.userDataFlow
        .map {
            if (it.token.isNullOrBlank()) AuthState.LoggedOut
            else AuthState.LoggedIn
        }
        .distinctUntilChanged()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = AuthState.Loading
        )
    val _configState = MutableStateFlow<ResponseState<*>>(ResponseState.Idle)
    val _configStateFlow: StateFlow<ResponseState<*>> = _configState.asStateFlow()


    /**
     * Starts as null, unlike the other state flows here, which start at Idle.
     */
    val _serversState = MutableStateFlow<ResponseState<*>?>(null)
    val _resetState = MutableStateFlow<ResponseState<*>>(ResponseState.Idle)
    /**
     * Same object as _resetState, not a copy: a write through either name is seen by observers of
     * both.
     */
    val _profileState: MutableStateFlow<ResponseState<*>> = _resetState


    /**
     * DARK is reported until themeFlow emits its first value.
     */
    val themeMode: StateFlow<ThemeMode> = themeRepository.themeFlow.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = ThemeMode.DARK
    )

    /**
     * Both steps run in one coroutine, so the disconnect finishes before the stored user data is
     * cleared.
     */
    fun loadProfile(context: Context) {
        viewModelScope.launch {
            // Disconnect
            engine.disconnect()

            // Clear local user data
            userDataVpnRepository.clear(context)
        }
    }

    /**
     * WIREGUARD is reported until protocolFlow emits; saveProtocol does not set this flow
     * directly, so a saved choice shows up here only when protocolFlow emits it.
     */
    val _vpnProtocol: StateFlow<VpnProtocol> = protocolRepository.protocolFlow.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = VpnProtocol.WIREGUARD
    )
    val _connectionState = MutableStateFlow<List<VpnProtocol>>(emptyList())

    fun selectWireGuard() {
        viewModelScope.launch {
            // Replaces the whole list with a single entry rather than appending to it.
            _connectionState.value = listOf(VpnProtocol.WIREGUARD)
        }
    }

    fun saveProtocol(protocol: VpnProtocol) {
        viewModelScope.launch {
            // Saves the enum constant's name as a string, e.g. WIREGUARD, under the
            // selected_protocol key.
            protocolRepository.store.saveValue("selected_protocol", protocol.name)
        }
    }

}
