package app.servers

import app.preferences.PreferenceRepository
import app.preferences.mapped
import com.zalbemex.model.protocol.VpnProtocol
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The chosen VPN protocol, stored under "selected_protocol" (WireGuard until one is chosen). */
class ServerRepository(val store: PreferenceRepository) {
    val protocolFlow: Flow<VpnProtocol> =
        store.createPreference("selected_protocol", VpnProtocol.WIREGUARD.name).mapped(6)

    suspend fun selectedProtocol(): VpnProtocol = protocolFlow.first()
}
