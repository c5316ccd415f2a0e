/*
 * Starts the tunnel service with the connect action, but only when a tunnel config is stored. The
 * context comes from the view model's VPN controller.
 */
package app.preferences

import android.content.Intent
import android.os.Build
import android.util.Log
import com.zalbemex.vpn.TunnelForegroundService
import kotlinx.coroutines.flow.first

private const val CONNECT_ACTION = "com.zalbemex.vpn.CONNECT"

class StartVpnJob(private val viewModel: LatestLocationViewModel) {
    suspend fun run() {
        val config =
            viewModel.userDataVpnRepository.userPreferences.first().wg_config

        // A null or blank config logs a warning and starts nothing.
        if (config.isNullOrBlank()) {
            Log.w("LatestLocationVM2", "startVpn called with no redeemed config")

            return
        }

        val context = viewModel.engine.context
        val intent = Intent(context, TunnelForegroundService::class.java).setAction(CONNECT_ACTION)

        // From Android O onward, a background start must go through startForegroundService, and
        // the service then has to enter the foreground; older versions use a plain start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent)
        } else {
            context.startService(intent)
        }
    }
}
