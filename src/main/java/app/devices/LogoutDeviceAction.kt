/*
 * Asks the server to remove one device by id using the stored token, then reloads the device list
 * through DevicesViewModel.
 */
package app.devices

import android.content.Context
import android.util.Log
import com.zalbemex.model.device.RemoveSingleDeviceRequest
import io.ktor.http.isSuccess
import kotlinx.coroutines.flow.first

class LogoutDeviceAction(
    private val viewModel: DevicesViewModel,
    private val deviceId: String,
    private val context: Context
) {
    suspend operator fun invoke() {
        try {
            // Without a token it returns before any request or reload.
            val token = viewModel.userDataVpnRepository.userPreferencesFlow.first().token
                ?: return
            val response = viewModel.repository.removeSingleDevice(token, RemoveSingleDeviceRequest(targetDeviceId = deviceId))
            // A rejected removal is only logged, and the list is reloaded either way so the screen
            // shows the server's current view.
            if (!response.status.isSuccess()) {
                Log.d("DevicesViewModel", "logoutDevice: $deviceId")
                Log.d("DevicesViewModel", "logoutDevice: ${response.status.value}")
            }
            viewModel.loadDevices(context)
        } catch (e: Exception) {
            Log.d("DevicesViewModel", "logoutOtherDevices: ${e.message}")
        }
    }
}
