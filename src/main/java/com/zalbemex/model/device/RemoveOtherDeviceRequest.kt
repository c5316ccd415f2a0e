/*
 * Serializable request body with one field, the current device's id.
 */
package com.zalbemex.model.device

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class RemoveOtherDeviceRequest(
    val currentDeviceId: String
)
