/*
 * Brings the tunnel down on the IO dispatcher and waits for that to return before stopping the
 * foreground service.
 */
package app.vpn.tunnel

import com.zalbemex.vpn.TunnelForegroundService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 停止隧道，随后停止服务 [TunnelForegroundService.stopTunnel]。
 */
suspend fun shutdownTunnel(service: TunnelForegroundService) {
	withContext(Dispatchers.IO) { service.vpnController.value.bringDown() }
	TunnelForegroundService.stopTunnel(service)
}
