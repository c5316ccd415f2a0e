/*
 * Immutable, serializable bundle of credentials, token, email and the wg_ fields, each of them
 * optional.
 */
package com.zalbemex.util

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization can decode input that omits any key.
 */
@Serializable
data class UserPreferences (
    val vpn_username: String? = null,
    val vpn_password: String? = null,
    val token: String? = null,
    val email:String? = null,
    val wg_config: String? = null,
    val wg_peer_address: String? = null,
    val wg_endpoint: String? = null,
    val wg_dns: String? = null,
    val wg_issued_at: String? = null,
    val wg_notes: List<String> = emptyList()
)
