/*
 * Holds a single token string that kotlinx.serialization can encode as a request body.
 */
package com.zalbemex.model.account

import kotlinx.serialization.Serializable

@Serializable
data class DeleteAccountRequest(
    val token: String
)
