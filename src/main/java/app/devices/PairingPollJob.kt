/*
 * Runs one device-pairing attempt. It asks the server for a pairing code and publishes a waiting
 * state with that code and the QR text. It then polls until pairing is ready, the code expires or
 * the scope is cancelled. A ready result saves the returned config and marks pairing complete; an
 * expiry reported by the server or reached by the clock starts a fresh attempt through the view
 * model.
 */
package app.devices

import com.zalbemex.model.pilot.PairPollResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PairingPollJob(
    private val viewModel: PairingViewModel,
    private val scope: CoroutineScope,
) {
    suspend fun run() {
        val pairingState = viewModel.pairingState
        pairingState.value = PairingLoading
        // A null start response ends this attempt in a failed state, with no retry.
        val response = viewModel.pairingRepository.startPairing() ?: run {
            pairingState.value = PairingFailed()
            return
        }
        // expiresIn is in seconds, so expiresIn 300 sets the deadline 300000 ms from now.
        val expiresAtMillis = System.currentTimeMillis() + response.expiresIn * 1000L
        val qrContent = "${response.verificationUrl}?pc=${response.pairingCode}"
        pairingState.value = PairingWaiting(response.pairingCode, qrContent, response.verificationUrl, expiresAtMillis)
        // Every poll resets the interval in seconds from the response, so a rate limit doubles
        // only the next wait: 5 s becomes 10 s, and repeated limits never compound.
        var pollInterval = response.pollInterval
        while (scope.isActive && System.currentTimeMillis() < expiresAtMillis) {
            delay(pollInterval * 1000L)
            when (val result = viewModel.pairingRepository.pollPairing(response.pollToken)) {
                is PairPollResult.Ready -> {
                    viewModel.userDataVpnRepository.savePilotConfig(
                        result.response.config,
                        result.response.peer.address,
                        result.response.peer.endpoint,
                        result.response.peer.dns,
                        result.response.issuedAt,
                        result.response.notes,
                    )
                    pairingState.value = PairingComplete
                    return
                }
                PairPollResult.Pending -> pollInterval = response.pollInterval
                // Back off while the server is throttling requests.
                PairPollResult.RateLimited -> pollInterval = 2 * response.pollInterval
                PairPollResult.TransientError -> pollInterval = response.pollInterval
                PairPollResult.Expired -> {
                    viewModel.startPairing()
                    return
                }
            }
        }
        if (scope.isActive && pairingState.value !is PairingComplete) {
            viewModel.startPairing()
        }
    }
}
