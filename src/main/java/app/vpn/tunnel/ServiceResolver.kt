/*
 * Serves as a zero-argument function that fetches one dependency through the foreground service's
 * Koin lookup, chosen by a fixed index.
 */
package app.vpn.tunnel

import com.zalbemex.vpn.TunnelForegroundService

import app.preferences.AppPreferences

import app.userdata.ServiceRepository

import app.servers.ServerRepository

import org.koin.core.component.get

/**
 * Resolves one of the service's Koin dependencies, selected by [index].
 */
internal class ServiceResolver(
    private val service: TunnelForegroundService,
    @field:JvmField val index: Int,
) : () -> Any {
    /**
     * Each invocation calls get again; any index outside 0 to 2, negatives included, returns the
     * server repository.
     */
    override fun invoke(): Any = when (index) {
        0 -> service.get<VpnController>()
        1 -> service.get<ServiceRepository>()
        2 -> service.get<AppPreferences>()
        else -> service.get<ServerRepository>()
    }
}
