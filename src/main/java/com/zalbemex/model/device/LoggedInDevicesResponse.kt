/*
 * Serializable wrapper whose single devices field holds the list of LoggedInDevice entries.
 */
package com.zalbemex.model.device

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LoggedInDevicesResponse(
    val devices: List<LoggedInDevice>
)
