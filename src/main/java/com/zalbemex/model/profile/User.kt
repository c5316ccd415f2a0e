/*
 * Holds one user profile record, with its tokens, plan and subscription dates, in a form
 * kotlinx.serialization can encode and decode.
 */
package com.zalbemex.model.profile

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding input that lacks a field gives an empty string, zero
 * or null instead of failing.
 */
@Serializable
data class User(
    val __v: Int = 0,
    val _id: String = "",
    val accessToken: String = "",
    val created_at: String = "",
    val email: String = "",
    val plan: String = "",
    val refreshToken: String = "",
    val subscription_end_date: String? = null,
    val subscription_start_date: String? = null
)
