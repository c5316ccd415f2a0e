/*
 * Backs the pilot-access screen. redeem launches a RedeemCodeJob that moves redeemState from
 * loading to idle or to an error. combinedState derives a PilotAccessUiState from the stored user
 * data's wg_config and holds it in viewModelScope, starting from PilotAccessUiState.Initial.
 */
package app.devices

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.api.RedeemService
import app.userdata.UserDataVpnRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PilotAccessViewModel(
    val pilotAccessRepository: RedeemService,
    val userDataVpnRepository: UserDataVpnRepository,
) : ViewModel() {

    val redeemState = MutableStateFlow<RedeemUiState>(RedeemIdle)
    val redeemStateFlow: StateFlow<RedeemUiState> = redeemState.asStateFlow()

    val combinedState: StateFlow<PilotAccessUiState> = s4.K_2.g(
        userDataVpnRepository.userData.map { userData ->
            PilotAccessUiState(manualConfig = userData.wg_config)
        },
    ).stateIn(
        scope = viewModelScope,
        started = s4.N.a(2),
        initialValue = PilotAccessUiState.Initial,
    )

    fun redeem(code: String) {
        viewModelScope.launch { RedeemCodeJob(this@PilotAccessViewModel, code)() }
    }

    /**
     * Only an error is cleared, so this call does not reset a redeem that is still loading.
     */
    fun clearRedeemFailure() {
        if (redeemState.value is ErrorState) redeemState.value = RedeemIdle
    }
}
