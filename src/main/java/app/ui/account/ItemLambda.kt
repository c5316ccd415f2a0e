package app.ui.account

import U.call
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** One of the other devices in the devices list; its "Log out" asks for a [Single] logout through [request]. */
class ItemLambda(
    @JvmField val variant: Int,
    @JvmField val devices: List<*>,
    @JvmField val request: MutableState<Any?>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val device = devices[index as Int] as DeviceUi
        (composer as Composer).call { DeviceItem(device, true) { request.value = Single(device) } }
        return Unit
    }
}
