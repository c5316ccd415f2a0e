/*
 * Asks the server to remove every device except the one given as current, then reloads the list
 * through DevicesViewModel.
 */
package app.devices

import android.content.Context
import android.util.Log
import com.zalbemex.model.device.RemoveOtherDeviceRequest
import kotlinx.coroutines.flow.first

class LogoutOtherDevicesAction(
    private val viewModel: DevicesViewModel,
    private val deviceId: String,
    private val context: Context
) {
    suspend operator fun invoke() {
        try {
            val token = viewModel.userDataVpnRepository.userPreferencesFlow.first().token
                ?: return
            // The response status is not checked, so the reload runs after any reply that doesn't
            // throw.
            viewModel.repository.removeOtherDevices(token, RemoveOtherDeviceRequest(currentDeviceId = deviceId))
            viewModel.loadDevices(context)
        } catch (e: Exception) {
            Log.d("DevicesViewModel", "logoutOtherDevices: ${e.message}")
        }
    }
}
