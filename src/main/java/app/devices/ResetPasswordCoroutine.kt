package app.devices

import com.zalbemex.model.password.ResetPasswordRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The reset-password submit: hands the request to the view model, which calls the backend. */
class ResetPasswordCoroutine(
    @JvmField val viewModel: ResetPasswordViewModel,
    @JvmField val request: ResetPasswordRequest,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.resetPassword(request)
}
