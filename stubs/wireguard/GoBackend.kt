// Stand-in (host side) for WireGuard's GoBackend, whose native Go library and OS tunnel can't run on the JVM: takes the tunnel up and down and reports through the code's own Tunnel callback.
package stubs.wireguard

import android.content.Context
import com.wireguard.android.backend.Backend
import com.wireguard.android.backend.Statistics
import com.wireguard.android.backend.Tunnel
import com.wireguard.config.Config

class GoBackend(@Suppress("UNUSED_PARAMETER") context: Context) : Backend {
    private var up: Tunnel? = null

    override fun getRunningTunnelNames(): Set<String> = setOfNotNull(up?.name)

    override fun getState(tunnel: Tunnel): Tunnel.State = if (up == tunnel) Tunnel.State.UP else Tunnel.State.DOWN

    override fun getStatistics(tunnel: Tunnel): Statistics = throw UnsupportedOperationException("no statistics")

    override fun getVersion(): String = "stand-in"

    override fun isAlwaysOn(): Boolean = false

    override fun isLockdownEnabled(): Boolean = false

    /** UP needs a config; TOGGLE flips. The new state goes to [Tunnel.onStateChange]. */
    @Synchronized
    override fun setState(tunnel: Tunnel, state: Tunnel.State, config: Config?): Tunnel.State {
        val target = if (state == Tunnel.State.TOGGLE) getState(tunnel).let { if (it == Tunnel.State.UP) Tunnel.State.DOWN else Tunnel.State.UP } else state
        if (target == Tunnel.State.UP) {
            lastConfig = requireNotNull(config) { "no config to bring the tunnel up with" }
            up = tunnel
        } else if (up == tunnel) {
            up = null
        }
        tunnel.onStateChange(target)
        return target
    }

    companion object {
        /** The config the tunnel last came up with (what the OS tunnel would have been given). */
        @Volatile @JvmStatic var lastConfig: Config? = null
    }
}
