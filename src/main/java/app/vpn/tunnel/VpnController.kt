package app.vpn.tunnel

import android.content.Context
import android.content.Intent

import com.zalbemex.model.appstate.VpnState
import com.zalbemex.vpn.TunnelForegroundService
import com.wireguard.android.backend.Tunnel
import stubs.wireguard.GoBackend
import com.wireguard.config.Config

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the WireGuard backend and exposes VPN connection state as a StateFlow.
 */
class VpnController(val context: Context) {

    /**
     * Lazy so GoBackend is only built on first use, not when the controller is created.
     */
    private val backend by lazy {
        GoBackend(context)
    }


    /**
     * Left mutable so TunnelCallback can write it; readers take stateFlow.
     */
    val state = MutableStateFlow<VpnState>(VpnState.Disconnected)
    val stateFlow = state.asStateFlow()

    internal val tunnel = TunnelCallback(this)

    /**
     * Disconnect the VPN tunnel.
     * Routes through the foreground service.
     */
    fun disconnect() {
        val intent = Intent(context, TunnelForegroundService::class.java).apply {
            action = "com.zalbemex.vpn.DISCONNECT"
        }
        context.startService(intent)
    }

    /** Connecting first; then the backend brings the tunnel up, or Failed with the reason. */
    fun connect(configContent: String, excludedApps: Set<String>) {
        state.value = VpnState.Connecting
        try {
            backend.setState(tunnel, Tunnel.State.UP, parseConfig(configContent, excludedApps))
        } catch (e: Exception) {
            state.value = VpnState.Failed(e.message)
        }
    }

    /** Takes the tunnel down (the service side of [disconnect]). */
    fun bringDown() {
        state.value = VpnState.Disconnecting
        backend.setState(tunnel, Tunnel.State.DOWN, null)
    }

    /**
     * Parse a WireGuard config string, optionally injecting ExcludedApplications.
     */
    private fun parseConfig(configContent: String, excludedApps: Set<String>): Config {
        val patchedContent = if (excludedApps.isNotEmpty()) {
            val excludedLine = "ExcludedApplications = ${excludedApps.joinToString(", ")}"
            // Adds the line after each [Interface] header, e.g. {a, b} gives "ExcludedApplications
            // = a, b"; line breaks are rejoined as \n.
            configContent.lineSequence().joinToString("\n") { line ->
                if (line.trim() == "[Interface]") "$line\n$excludedLine" else line
            }
        } else {
            configContent
        }
        return patchedContent.byteInputStream().use { Config.parse(it) }
    }
}
