/*
 * Request body with a single email field, serializable through kotlinx.serialization.
 */
package com.zalbemex.model.otp

import kotlinx.serialization.Serializable

@Serializable
data class ResendVerifyOtpRequest (
    val email:String
)
