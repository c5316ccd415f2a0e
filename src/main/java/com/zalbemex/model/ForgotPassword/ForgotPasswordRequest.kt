/*
 * Holds a single email string that kotlinx.serialization can encode as a request.
 */
package com.zalbemex.model.ForgotPassword

import kotlinx.serialization.Serializable

@Serializable
data class ForgotPasswordRequest(
    val email: String
)
