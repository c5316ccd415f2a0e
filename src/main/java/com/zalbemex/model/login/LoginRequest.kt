/*
 * Serializable login payload that carries the credentials plus device metadata.
 */
package com.zalbemex.model.login

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(
    val email: String,
    val password: String,
    var deviceId: String = "",
    var model: String = "",
    var manufacturer: String = "",
    var androidVersion: String = "",
    var deviceType: String = "",
    var lastLogin: Long = 0L
)
