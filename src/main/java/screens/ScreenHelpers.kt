package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.devices.ResetPasswordViewModel
import app.ui.account.ResponseSuccessObserver
import com.zalbemex.model.appstate.ResponseState
import kotlinx.coroutines.CoroutineScope

/** Composables and helpers R8 merged under this name. */
object ScreenHelpers {
    /**
     * The change-password route: the reset-password screen on [viewModel]'s state; [onSuccess]
     * runs once the backend accepted the new password.
     */
    @JvmStatic
    @Composable
    fun ResetPasswordScreen(viewModel: ResetPasswordViewModel, onBack: () -> Unit, onSuccess: () -> Unit) {
        val fields = remember { List(6) { mutableStateOf(if (it % 2 == 0) "" else false) } }
        val response = remember { mutableStateOf<ResponseState<*>>(ResponseState.Idle) }
        LaunchedEffect(viewModel) { viewModel.resetStateFlow.collect { response.value = it } }
        LaunchedEffect(response.value) {
            @Suppress("UNCHECKED_CAST")
            (ResponseSuccessObserver(onSuccess, viewModel, response, null) as suspend (CoroutineScope) -> Unit)(this)
        }
        @Suppress("UNCHECKED_CAST")
        app.ui.account.ResetPasswordScreen(
            onBack, viewModel,
            fields[0] as MutableState<String>, fields[1] as MutableState<Boolean>,
            fields[2] as MutableState<String>, fields[3] as MutableState<Boolean>,
            fields[4] as MutableState<String>, fields[5] as MutableState<Boolean>,
            response,
        )
    }

    /** The slot-table group extraction of Compose runtime's movable content (no job reaches it): none. */
    @JvmStatic
    fun extractGroups(reader: runtime.ScrollState, a: Any?, group: Int, b: Any?): List<Any?> = emptyList()
}
