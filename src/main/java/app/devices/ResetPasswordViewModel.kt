/*
 * Sends a password reset request for the stored user and reports its progress as a ResponseState
 * flow. resetPassword reads the current token from userDataFlow, switches the state to Loading,
 * calls ResetPasswordService and then sets Success or Error depending on the HTTP status or a
 * thrown exception. Callers observe resetStateFlow, the read-only view of resetState.
 */
package app.devices

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.userdata.ServiceRepository
import app.network.api.ResetPasswordService
import com.zalbemex.model.appstate.ResponseState
import com.zalbemex.model.password.ResetPasswordRequest
import com.zalbemex.util.UserPreferences
import io.ktor.http.isSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ResetPasswordViewModel(
    val repository: ResetPasswordService,
    val userDataVpnRepository: ServiceRepository
) : ViewModel() {
    val resetState = MutableStateFlow<ResponseState<Unit>>(ResponseState.Idle)
    val resetStateFlow: StateFlow<ResponseState<Unit>> = resetState.asStateFlow()


    fun resetPassword(body: ResetPasswordRequest) {
        viewModelScope.launch {
            // first() waits for a single emission only; with a null token the coroutine ends
            // before Loading is set, so the state keeps its previous value, Idle on a fresh
            // instance.
            val token = userDataVpnRepository.userDataFlow.first<UserPreferences>().token
                ?: return@launch
            resetState.value = ResponseState.Loading

            try {
                val response = repository.resetPassword(token, body)

                // isSuccess accepts 2xx statuses; for example a 404 reply becomes Error carrying
                // code 404 and no exception.
                if (response.status.isSuccess()) {
                    resetState.value = ResponseState.Success(Unit)
                } else {
                    resetState.value = ResponseState.Error(
                        "Reset password failed",
                        null,
                        response.status.value
                    )
                    Log.d("reset", response.status.description)
                }
            } catch (e: Exception) {
                // A thrown exception becomes Error with the exception attached and no status code;
                // a null message falls back to the generic text.
                resetState.value = ResponseState.Error(
                    e.message ?: "Something went wrong", e)
            }
        }
    }
}
