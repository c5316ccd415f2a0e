/*
 * Serializable two-value enum that tags a device as Phone or TV.
 */
package com.zalbemex.model.device

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class DeviceType{
    Phone,
    TV
}
