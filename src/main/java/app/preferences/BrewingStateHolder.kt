/*
 * Combines the VPN controller's state flow with the user-data flow through a BrewingStateTransform
 * into one BrewingUiState flow, kept hot on an IO scope from construction onward.
 */
package app.preferences

import app.userdata.UserDataVpnRepository
import app.vpn.tunnel.VpnController
import com.zalbemex.model.appstate.BrewingUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class BrewingStateHolder(engine: VpnController, userDataVpnRepository: UserDataVpnRepository) {
    /**
     * Volatile, so a write made on one thread is seen by readers on any other thread.
     */
    @Volatile var cachedId: Long? = null
    val uiState: StateFlow<BrewingUiState>

    init {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val stateFlow = engine.stateFlow
        val source = userDataVpnRepository.userDataFlow
        val combined = DerivedFlow(stateFlow, source, BrewingStateTransform(this, null))
        val state = BrewingUiState()
        // Eagerly starts collecting at construction, so uiState holds a default BrewingUiState
        // until the first combined value arrives.
        uiState = combined.stateIn(scope, SharingStarted.Eagerly, state)
    }
}
