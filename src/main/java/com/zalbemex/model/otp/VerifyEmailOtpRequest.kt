/*
 * Serializable request pairing an email and OTP with device fields, which have defaults and are
 * var, so they can be set after construction.
 */
package com.zalbemex.model.otp

import kotlinx.serialization.Serializable

@Serializable
data class VerifyEmailOtpRequest(
    val email:String,
    val otp:String,

    var deviceId: String = "",
    var model: String = "",
    var manufacturer: String = "",
    var androidVersion: String = "",
    var deviceType: String = "TV",
    var lastLogin: Long = 87888888888888888L
)
