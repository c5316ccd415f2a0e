/*
 * Serializable error payload; missing error or message fields decode as null.
 */
package com.zalbemex.model.pilot

import kotlinx.serialization.Serializable

@Serializable
data class RedeemApiError(
    val error: String? = null,
    val message: String? = null,
)
