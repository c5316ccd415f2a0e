/*
 * Turns the stored user data into the TV's pairing state for the pairing gate.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.userdata.UserDataVpnRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

enum class PairingState { Loading, Unpaired, Paired }

/** The TV's pairing gate: Paired once a WireGuard config is stored, Unpaired before. */
class PairingViewModel(userDataVpnRepository: UserDataVpnRepository) : ViewModel() {

    /**
     * Eagerly starts collecting at creation. Loading shows only until the first stored record
     * arrives, and a null or blank config counts as Unpaired.
     */
    val uiState: StateFlow<PairingState> = userDataVpnRepository.userPreferences
        .map { if (it.wg_config.isNullOrBlank()) PairingState.Unpaired else PairingState.Paired }
        .stateIn(viewModelScope, SharingStarted.Eagerly, PairingState.Loading)
}
