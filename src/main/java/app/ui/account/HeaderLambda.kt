package app.ui.account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * The devices list's first item: this device, with "Log out all other devices" while [others] is
 * not empty; that row asks for an [Others] logout through [request].
 */
class HeaderLambda(
    @JvmField val device: DeviceUi,
    @JvmField val others: List<*>,
    @JvmField val request: MutableState<Any?>,
    @JvmField val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        LogoutSection(device, others.isNotEmpty()) { request.value = Others(device.deviceId) }
            .invoke(composer as Composer, 0)
        return Unit
    }
}
