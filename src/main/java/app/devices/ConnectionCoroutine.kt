/*
 * Runs an account deletion as a suspend lambda. It reads the stored session token, sets the view
 * model's profile state to Loading, asks the profile repository to delete the account, and then
 * replaces the state with Success or Error.
 */
package app.devices

import com.zalbemex.model.account.DeleteAccountRequest
import com.zalbemex.model.appstate.ResponseState
import io.ktor.http.isSuccess
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Deletes the signed-in account at the backend; the outcome goes to the view model's profile state. */
class ConnectionCoroutine(
    @JvmField val viewModel: VpnViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel._profileState
        // Without a stored token the deletion returns before touching the state, so the profile
        // state keeps whatever it held.
        val token = viewModel.userDataVpnRepository.userDataFlow.first().token ?: return
        state.value = ResponseState.Loading
        state.value = try {
            val response = viewModel.profileRepository.deleteAccount(DeleteAccountRequest(token))
            // Any status outside the 2xx range becomes an Error that carries the numeric status
            // code.
            if (response.status.isSuccess()) ResponseState.Success(Unit)
            else ResponseState.Error("Delete account failed", null, response.status.value)
        } catch (e: Exception) {
            // A thrown exception becomes an Error with its message, or a generic message when the
            // exception has none.
            ResponseState.Error(e.message ?: "Something went wrong", e)
        }
    }
}
