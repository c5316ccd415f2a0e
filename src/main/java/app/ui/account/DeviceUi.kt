/*
 * Plain value record of one device's name, type, id, IP and current flag.
 */
package app.ui.account

import com.zalbemex.model.device.DeviceType

data class DeviceUi(
    val name: String,
    val isCurrent: Boolean,
    val deviceType: DeviceType,
    val deviceId: String,
    val ip: String
)
