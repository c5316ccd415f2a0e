/*
 * Collects the controller's state flow for as long as the calling coroutine runs, posting a
 * notification for Connecting, Connected and Disconnecting. It stops the service on Failed or
 * Disconnected, but only once an active state has been seen.
 */
package app.vpn.tunnel

import com.zalbemex.model.appstate.VpnState
import com.zalbemex.vpn.TunnelForegroundService

/**
 * 监听 [VpnController.state] → 更新通知；Failed / Disconnected 后自停。
 */
suspend fun observeState(service: TunnelForegroundService) {
	// 只有见过 Connecting / Connected 之后，Failed / Disconnected 才会自停——
	// 跳过初始的 Disconnected。
	var sawActive = false
	service.vpnController.value.state.collect { state ->
		when (state) {
			is VpnState.Connecting -> {
				sawActive = true
				service.connectedAt = null  // 清除上一会话的连接起始时间
				TunnelForegroundService.postNotification(service, state)
			}
			is VpnState.Connected -> {
				sawActive = true
				// The time is set only if unset, so repeated Connected emissions keep the first
				// timestamp until a new Connecting clears it.
				if (service.connectedAt == null) service.connectedAt = System.currentTimeMillis()
				TunnelForegroundService.postNotification(service, state)
			}
			is VpnState.Disconnecting -> TunnelForegroundService.postNotification(service, state)
			is VpnState.Failed,
			is VpnState.Disconnected -> if (sawActive) TunnelForegroundService.stopTunnel(service)
			else -> {}
		}
	}
}
