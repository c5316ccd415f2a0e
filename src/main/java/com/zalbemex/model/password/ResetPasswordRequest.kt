/*
 * Serializable request body with new and old passwords, both required because neither has a
 * default.
 */
package com.zalbemex.model.password

import kotlinx.serialization.Serializable

@Serializable
data class ResetPasswordRequest(
    val newPassword: String,
    val oldPassword: String,
)
