/*
 * Loads the signed-in user's devices from the server, exposes them as a state flow of UI items,
 * and starts single or bulk device removal. loadDevices reads the stored token, calls getDevices,
 * and compares each device with this handset's ANDROID_ID so the current one is flagged. The two
 * logout methods hand off to action classes that call back into loadDevices, so the state is
 * refreshed after each removal attempt.
 */
package app.devices

import android.content.Context
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.api.DeviceService
import app.ui.account.DeviceUi
import app.userdata.ServiceRepository
import com.zalbemex.model.appstate.ResponseState
import com.zalbemex.model.device.LoggedInDevice
import com.zalbemex.model.device.LoggedInDevicesResponse
import io.ktor.client.call.body
import io.ktor.http.isSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class DevicesViewModel(
    val repository: DeviceService,
    val userDataVpnRepository: ServiceRepository
) : ViewModel() {

    /**
     * Starts at Loading, and every loadDevices call resets it to Loading before it moves to
     * Success or Error.
     */
    private val loadingState = MutableStateFlow<ResponseState<List<DeviceUi>>>(ResponseState.Loading)
    val state = loadingState.asStateFlow()

    fun loadDevices(context: Context) {
        viewModelScope.launch {
            loadingState.value = ResponseState.Loading
            try {
                // With no stored token the coroutine returns early, so the state stays Loading and
                // no Error is emitted.
                val token = userDataVpnRepository.userPreferencesFlow.first().token
                    ?: return@launch

                val response = repository.getDevices(token)
                if (!response.status.isSuccess()) {
                    Log.d("DevicesViewModel", "loadDevices: ${response.status.value}")
                    // A non-2xx status ends in Error carrying the HTTP code, for example 401, and
                    // the body is never read.
                    loadingState.value = ResponseState.Error("Failed to load devices", code = response.status.value)
                    return@launch
                }
                val body = response.body<LoggedInDevicesResponse>()
                val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

                val devices = body.devices.map {
                    it.toDeviceItem(androidId)
                }
                loadingState.value = ResponseState.Success(devices)
            } catch (e: Exception) {
                Log.d("DevicesViewModel", "loadDevices: ${e.message}")
                // Any thrown exception, including a body that fails to deserialize, becomes Error
                // with the exception attached.
                loadingState.value = ResponseState.Error(e.message ?: "Unknown error", e)
            }
        }
    }

    fun logoutDevice(deviceId: String, context: Context) {
        // Each call launches its own coroutine, so concurrent calls are not serialized.
        viewModelScope.launch { LogoutDeviceAction(this@DevicesViewModel, deviceId, context)() }
    }

    fun logoutOtherDevices(deviceId: String, context: Context) {
        viewModelScope.launch { LogoutOtherDevicesAction(this@DevicesViewModel, deviceId, context)() }
    }

    companion object {
        /**
         * isCurrent is true only on an exact deviceId match. name is the display name built from
         * manufacturer and model. For example, manufacturer "A" and model "B" give name "A B".
         */
        fun LoggedInDevice.toDeviceItem(androidId: String): DeviceUi {
            return DeviceUi(
                name = "$manufacturer $model",
                isCurrent = deviceId == androidId,
                deviceType = deviceType,
                deviceId = deviceId,
                ip = ip
            )
        }
    }
}
