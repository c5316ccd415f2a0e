/*
 * Signs this handset out locally when the server's device list no longer contains its ANDROID_ID.
 * It reads the token and fetches the devices. It disconnects the VPN and then clears user data
 * only when the fetch succeeds and no entry matches.
 */
package app.devices

import android.provider.Settings
import android.util.Log
import com.zalbemex.model.device.LoggedInDevicesResponse
import io.ktor.client.call.body
import io.ktor.http.isSuccess
import kotlinx.coroutines.flow.first

class ForceLogoutAction(
    private val viewModel: HomeViewModel,
) {
    suspend operator fun invoke() {
        try {
            val token = viewModel.userDataVpnRepository.userPreferencesFlow.first().token ?: return
            val response = viewModel.profileRepository.getDevices(token)
            // A failed fetch is treated as giving no information, so nothing is logged out.
            if (!response.status.isSuccess()) return
            val body = response.body<LoggedInDevicesResponse>()
            val androidId = Settings.Secure.getString(viewModel.appContext.contentResolver, Settings.Secure.ANDROID_ID)
            val stillRegistered = body.devices.any { it.deviceId == androidId }
            Log.d("HomeViewModel", "forceLogoutRemovedDevices: $stillRegistered")
            if (stillRegistered) return  // Device is valid, nothing to do

            viewModel.engine.disconnect()

            viewModel.userDataVpnRepository.logout(viewModel.appContext)
            Log.d("HomeViewModel", "forceLogoutRemovedDevices: Logged out")
        } catch (e: Exception) {
            Log.d("HomeViewModel", "forceLogoutRemovedDevices: ${e.message}")
        }
    }
}
