/*
 * Email and password pair, serializable through kotlinx.serialization, with no validation applied.
 */
package com.zalbemex.model.register

import kotlinx.serialization.Serializable

@Serializable
data class SignUpRequest(
    val email: String,
    val password: String
)
