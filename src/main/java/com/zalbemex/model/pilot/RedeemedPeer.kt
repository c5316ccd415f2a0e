/*
 * Serializable peer record whose fields all default to null, so absent JSON keys decode without
 * error.
 */
package com.zalbemex.model.pilot

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RedeemedPeer(
    val address: String? = null,
    @SerialName("public_key") val publicKey: String? = null,
    val endpoint: String? = null,
    val dns: String? = null,
)
