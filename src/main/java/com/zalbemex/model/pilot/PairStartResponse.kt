/*
 * Serializable pairing-start reply that maps snake_case keys onto properties; code, poll token and
 * URL are required, while expiry and poll interval use defaults when missing.
 */
package com.zalbemex.model.pilot

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PairStartResponse(
    @SerialName("pairing_code") val pairingCode: String,
    @SerialName("poll_token") val pollToken: String,
    @SerialName("verification_url") val verificationUrl: String,
    @SerialName("expires_in") val expiresIn: Long = 600,
    @SerialName("poll_interval") val pollInterval: Long = 5,
)
