package app.ui.account

import android.content.Context
import android.content.Intent
import android.provider.Settings
import app.devices.VpnViewModel

/** The "Always on" dialog's action: opens Android's VPN settings, where always-on VPN is switched on. */
class LambdaThunks(
    @JvmField val variant: Int,
    @JvmField val viewModel: VpnViewModel,
    @JvmField val context: Context,
) : () -> Unit {
    override fun invoke() {
        context.startActivity(Intent(Settings.ACTION_VPN_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
