/*
 * Serializable user account with credentials, tokens, VPN login and subscription dates.
 */
package com.zalbemex.model.login

import kotlinx.serialization.Serializable

/**
 * Only the two subscription dates are nullable; other fields default to non-null values.
 */
@Serializable
data class User(
    val __v: Int = 0,
    val _id: String = "",
    val accessToken: String = "",
    val created_at: String = "",
    val email: String = "",
    val password: String = "",
    val refreshToken: String = "",
    val subscription_end_date: String? = null,
    val subscription_start_date: String? = null,
    val username: String = "",
    val vpn_password: String = "",
    val vpn_username: String = ""
)
