/*
 * Holds the pairing screen's state and starts a pairing attempt as soon as it is created. Each
 * attempt runs as a PairingPollJob in viewModelScope and writes to pairingState, while the UI
 * reads the read-only pairingStateFlow.
 */
package app.devices

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.api.PairingService
import app.userdata.UserDataVpnRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PairingViewModel(
    val pairingRepository: PairingService,
    val userDataVpnRepository: UserDataVpnRepository,
) : ViewModel() {

    val pairingState = MutableStateFlow<PairingState>(PairingLoading)
    val pairingStateFlow: StateFlow<PairingState> = pairingState.asStateFlow()

    init {
        startPairing()
    }

    fun startPairing() {
        viewModelScope.launch { PairingPollJob(this@PairingViewModel, this).run() }
    }
}
