/*
 * Serializable response wrapper whose user falls back to a default User when the key is absent.
 */
package com.zalbemex.model.profile

import kotlinx.serialization.Serializable

@Serializable
data class ProfileResponse(
    val user: User = User(),
)
