/*
 * Serializable record of one logged-in device; when decoded input omits ip or deviceType,
 * kotlinx.serialization fills in an empty string and Phone.
 */
package com.zalbemex.model.device

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LoggedInDevice(
    val deviceId: String,
    val model: String,
    val manufacturer: String,
    val androidVersion: String,
    val lastLogin: Long,
    val ip: String = "",
    val deviceType: DeviceType = DeviceType.Phone
)
