/*
 * Starts one tunnel connection from stored settings. It reads the first emitted user preferences
 * and, if the WireGuard config is null or blank, stops the service and returns without connecting.
 * It only logs a selected protocol other than WireGuard. It then passes the config and the first
 * emitted excluded-package list to the controller's connect.
 */
package app.vpn.tunnel

import android.util.Log
import com.zalbemex.model.protocol.VpnProtocol
import com.zalbemex.vpn.TunnelForegroundService
import kotlinx.coroutines.flow.first

/**
 * 启动一次连接：从存储读取 WG 配置 + 分应用列表，交给 [VpnController.connect]。
 * 无配置则自身停机。state 跳到 Failed/Disconnected 时也会停止服务（见
 * [observeState]）。
 */
suspend fun connectTunnel(service: TunnelForegroundService) {
	val prefs = service.serviceRepository.value.userPreferences.first()
	val wgConfig = prefs.wg_config
	if (wgConfig.isNullOrBlank()) {
		Log.w("TunnelFgService", "connect requested with no stored config; stopping")
		TunnelForegroundService.stopTunnel(service)
		return
	}
	// Pilot 只支持 WireGuard；存储的其他协议只记录警告，仍按 WireGuard 连接。
	val selected = service.serverRepository.value.selectedProtocol()
	if (selected != VpnProtocol.WIREGUARD) {
		Log.w(
			"TunnelFgService",
			"stored protocol $selected unsupported by pilot; using WireGuard"
		)
	}
	val packages = service.appPreferences.value.excludedPackages.first()
	service.vpnController.value.connect(wgConfig, packages)
}
