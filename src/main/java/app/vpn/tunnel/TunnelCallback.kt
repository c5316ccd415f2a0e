/*
 * Relays WireGuard backend tunnel state changes into the owning controller's VpnState flow.
 */
package app.vpn.tunnel

import com.zalbemex.model.appstate.VpnState
import com.wireguard.android.backend.Tunnel

internal class TunnelCallback(
    private val owner: VpnController,
) : Tunnel {
    override fun getName(): String = "justcoffee"

    override fun onStateChange(newState: Tunnel.State) {
        owner.state.value = when (newState) {
            Tunnel.State.UP -> VpnState.Connected
            Tunnel.State.DOWN -> VpnState.Disconnected
            // TOGGLE is reported as Connecting, the same state the controller sets before asking
            // the backend to bring the tunnel up.
            Tunnel.State.TOGGLE -> VpnState.Connecting
        }
    }
}
