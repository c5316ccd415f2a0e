/*
 * Serializable login reply pairing a User with a token string, both defaulted.
 */
package com.zalbemex.model.login

import kotlinx.serialization.Serializable

@Serializable
data class LoginResponse(
    val user: User = User(),
    val token: String = ""
)
