package app.network.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Body of the pairing poll request. */
@Serializable
@SerialName("com.zalbemex.network.repository.PilotPairingRepository.PollRequest")
internal data class PollRequest(val poll_token: String)
