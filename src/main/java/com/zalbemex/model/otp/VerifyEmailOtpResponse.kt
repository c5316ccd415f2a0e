/*
 * Serializable user-and-token pair; both fields take their defaults when absent from the input.
 */
package com.zalbemex.model.otp

import com.zalbemex.model.login.User
import kotlinx.serialization.Serializable

@Serializable
data class VerifyEmailOtpResponse(
    val user: User = User(),
    val token: String = "",
)
