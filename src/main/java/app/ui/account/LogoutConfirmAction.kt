package app.ui.account

import android.content.Context
import androidx.compose.runtime.MutableState
import app.devices.VpnViewModel

/** The Log out dialog's confirm: closes the dialog, disconnects and clears the stored user data, then [onLogout]. */
class LogoutConfirmAction(
    @JvmField val viewModel: VpnViewModel,
    @JvmField val context: Context,
    @JvmField val onLogout: () -> Any?,
    @JvmField val logoutState: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        logoutState.value = false
        viewModel.loadProfile(context)
        onLogout()
    }
}
