/*
 * Serializable reply requiring config and peer; issued_at maps to issuedAt, notes defaults empty.
 */
package com.zalbemex.model.pilot

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RedeemResponse(
    val config: String,
    val peer: RedeemedPeer,
    @SerialName("issued_at") val issuedAt: String? = null,
    val notes: List<String> = emptyList(),
)
