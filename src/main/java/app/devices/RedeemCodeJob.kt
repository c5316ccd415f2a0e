/*
 * Redeems one access code and shows loading while it waits. On failure it publishes the server's
 * message and retryable flag as an ErrorState. On success it saves the returned config and peer
 * details, then returns to idle.
 */
package app.devices

import com.zalbemex.model.pilot.RedeemResult

class RedeemCodeJob(
    private val viewModel: PilotAccessViewModel,
    private val code: String,
) {
    suspend operator fun invoke() {
        val redeemState = viewModel.redeemState
        redeemState.value = RedeemLoading
        when (val result = viewModel.pilotAccessRepository.redeem(code)) {
            is RedeemResult.Failure -> redeemState.value = ErrorState(
                message = result.message,
                retryable = result.retryable,
            )

            is RedeemResult.Success -> {
                viewModel.userDataVpnRepository.savePilotConfig(
                    result.response.config,
                    result.response.peer.address,
                    result.response.peer.endpoint,
                    result.response.peer.dns,
                    result.response.issuedAt,
                    result.response.notes,
                )
                // Idle is set only after savePilotConfig returns.
                redeemState.value = RedeemIdle
            }
        }
    }
}
