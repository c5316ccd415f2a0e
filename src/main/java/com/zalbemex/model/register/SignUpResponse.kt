/*
 * Serializable message holder; if the message field is absent, it decodes to an empty string.
 */
package com.zalbemex.model.register

import kotlinx.serialization.Serializable

@Serializable
data class SignUpResponse(
    val message: String = ""
)
