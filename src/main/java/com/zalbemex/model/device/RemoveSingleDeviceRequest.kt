/*
 * Serializable request body naming the single device id to remove.
 */
package com.zalbemex.model.device

import kotlinx.serialization.Serializable

@Serializable
data class RemoveSingleDeviceRequest(
    val targetDeviceId: String,
)
