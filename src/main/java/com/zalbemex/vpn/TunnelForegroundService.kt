/*
 * Runs the tunnel's connect and shutdown work in a foreground service with its own coroutine
 * scope. Each start first puts up the notification for the controller's current state. It then
 * acts on the intent's action by launching observeState and connectTunnel, or shutdownTunnel, with
 * this service. Dependencies are resolved lazily through ServiceResolver, and the companion's
 * stopTunnel and postNotification let that work update the notification or stop the service.
 */
package com.zalbemex.vpn

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import app.preferences.AppPreferences
import app.servers.ServerRepository
import app.userdata.ServiceRepository
import app.vpn.tunnel.ServiceResolver
import app.vpn.tunnel.VpnController
import app.vpn.tunnel.connectTunnel
import app.vpn.tunnel.observeState
import app.vpn.tunnel.shutdownTunnel
import com.zalbemex.R
import com.zalbemex.model.appstate.VpnState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

/**
 * Holds the tunnel in the foreground: CONNECT connects with the stored config and follows the
 * state with a notification; DISCONNECT takes the tunnel down. It stops itself once the tunnel
 * is down.
 */
class TunnelForegroundService : Service(), KoinComponent {
    /**
     * Each dependency is resolved on its first .value, not when the service is constructed.
     */
    val vpnController = lazy { ServiceResolver(this, 0)() as VpnController }
    val serviceRepository = lazy { ServiceResolver(this, 1)() as ServiceRepository }
    val appPreferences = lazy { ServiceResolver(this, 2)() as AppPreferences }
    val serverRepository = lazy { ServiceResolver(this, 3)() as ServerRepository }

    /** When the current session reached Connected; null while it is not up. */
    @Volatile var connectedAt: Long? = null

    /**
     * The SupervisorJob keeps a failure in one launched job from cancelling the others; onDestroy
     * cancels the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Started with startForegroundService, so the notification goes up before anything else.
        val type = if (Build.VERSION.SDK_INT >= 34) ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE else 0
        // On API 34 and later the special-use type is passed; below it the type is 0.
        ServiceCompat.startForeground(this, NOTIFICATION_ID, notification(this, vpnController.value.state.value), type)
        // A null intent or any other action only refreshes the notification.
        when (intent?.action) {
            CONNECT -> {
                // Both jobs run concurrently in the scope and are not ordered against each other.
                scope.launch { observeState(this@TunnelForegroundService) }
                scope.launch { connectTunnel(this@TunnelForegroundService) }
            }
            DISCONNECT -> scope.launch { shutdownTunnel(this@TunnelForegroundService) }
        }
        // START_NOT_STICKY: if the system kills the service, it is not recreated until another
        // start command arrives.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // Stops any observer, connect or shutdown still running.
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        const val CONNECT = "com.zalbemex.vpn.CONNECT"
        const val DISCONNECT = "com.zalbemex.vpn.DISCONNECT"
        private const val CHANNEL_ID = "tunnel"
        private const val NOTIFICATION_ID = 1

        /**
         * Removes the foreground notification, then stops the service; onDestroy then cancels the
         * scope.
         */
        fun stopTunnel(service: TunnelForegroundService) {
            @Suppress("DEPRECATION")
            service.stopForeground(true)
            service.stopSelf()
        }

        /**
         * Posting with the same ID replaces the foreground notification in place.
         */
        fun postNotification(service: TunnelForegroundService, state: VpnState) {
            (service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(NOTIFICATION_ID, notification(service, state))
        }

        private fun notification(service: Service, state: VpnState): Notification {
            val manager = (service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            // Channels exist only from API 26, and the channel is created only when it is missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "VPN", NotificationManager.IMPORTANCE_LOW))
            }
            // Failed is matched with is, so any Failed instance maps here; every state not listed
            // reads Disconnected.
            val text = when (state) {
                VpnState.Connecting -> "Connecting…"
                VpnState.Connected -> "Connected"
                VpnState.Disconnecting -> "Disconnecting…"
                is VpnState.Failed -> "Connection failed"
                else -> "Disconnected"
            }
            // Marked ongoing only while Connected or Connecting.
            return NotificationCompat.Builder(service, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_lock_lock)
                .setContentTitle(service.getString(R.string.app_name))
                .setContentText(text)
                .setOngoing(state == VpnState.Connected || state == VpnState.Connecting)
                .build()
        }
    }
}
