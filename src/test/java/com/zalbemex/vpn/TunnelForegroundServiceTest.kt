package com.zalbemex.vpn

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.preferences.AppPreferences
import app.preferences.LatestLocationViewModel
import app.servers.ServerRepository
import app.userdata.UserDataVpnRepository
import app.vpn.tunnel.VpnController
import com.zalbemex.model.appstate.VpnState
import host.AndroidKeyStoreStandIn
import host.eventually
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.wireguard.GoBackend

/** The service connects with the stored config and stops itself once down. */
@RunWith(RobolectricTestRunner::class)
class TunnelForegroundServiceTest {
    private val koin get() = GlobalContext.get()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Looked up on each use from the current Koin context.
     */
    private val controller get() = koin.get<VpnController>()

    @Before fun setUp() {
        AndroidKeyStoreStandIn.install()
        // lastConfig is shared across tests, so it is reset here; withoutAStoredConfig relies on
        // it staying null when nothing connects.
        GoBackend.lastConfig = null
    }

    @After fun end() = stopKoin()

    private fun storeConfig() = runBlocking {
        koin.get<UserDataVpnRepository>().savePilotConfig(CONFIG, "10.8.0.2/32", "vpn.example:51820", null, null, emptyList())
    }

    /**
     * Creates the service and delivers action as its first start command, with startId 1.
     */
    private fun start(action: String) =
        Robolectric.buildService(TunnelForegroundService::class.java, Intent(action)).create().startCommand(0, 1)

    /**
     * The text of the most recently posted notification, read from its android.text extra, or null
     * when none was posted.
     */
    private fun notificationText() = shadowOf(context.getSystemService(NotificationManager::class.java))
        .allNotifications.lastOrNull()?.extras?.getCharSequence("android.text")?.toString()

    @Test
    fun connectWithAStoredConfigEndsConnectedWithTheExcludedAppsThenDisconnectStopsTheService() {
        storeConfig()
        // Apps chosen for split tunnelling must end up as excluded applications of the tunnel
        // interface.
        runBlocking { koin.get<AppPreferences>().saveSelectedPackages(setOf("com.example.bank")) }
        val service = start(TunnelForegroundService.CONNECT)

        eventually { controller.state.value == VpnState.Connected && notificationText() == "Connected" }
        assertEquals(listOf("com.example.bank"), GoBackend.lastConfig!!.`interface`.excludedApplications.toList())
        val shown = koin.get<LatestLocationViewModel>().vpnFlow
        eventually { shown.value.vpnState == VpnState.Connected && shown.value.connectedSince != null }
        assertEquals("United States", shown.value.connectedLocation?.name)

        // Delivered to the same service instance as a second start command, with startId 2.
        service.get().onStartCommand(Intent(TunnelForegroundService.DISCONNECT), 0, 2)
        eventually { controller.state.value == VpnState.Disconnected && shadowOf(service.get()).isStoppedBySelf }
    }

    @Test
    fun withoutAStoredConfigTheServiceStopsWithoutConnecting() {
        val service = start(TunnelForegroundService.CONNECT)
        eventually { shadowOf(service.get()).isStoppedBySelf }
        assertEquals(VpnState.Disconnected, controller.state.value)
        assertNull(GoBackend.lastConfig)
    }

    @Test
    fun aStoredNonWireGuardProtocolStillConnectsWithWireGuard() {
        storeConfig()
        // Stores IKEV2 directly under selected_protocol, without going through the protocol
        // screen.
        runBlocking { koin.get<ServerRepository>().store.saveValue("selected_protocol", "IKEV2") }
        start(TunnelForegroundService.CONNECT)
        eventually { controller.state.value == VpnState.Connected }
        // The key after "= " on CONFIG's second line, the PrivateKey line, must be the one
        // GoBackend received, so the stored WireGuard config was used.
        assertEquals(CONFIG.lines()[1].substringAfter("= "), GoBackend.lastConfig!!.`interface`.keyPair.privateKey.toBase64())
    }

    private companion object {
        const val CONFIG = "[Interface]\nPrivateKey = GHowF6LZaMFOp5Uk2tqFzpNINMXDkJgb3NFSMvKBDrW=\nAddress = 10.8.0.2/32\n\n" +
            "[Peer]\nPublicKey = xTIBA5rboUvnH4htodjb6e697QjLERt1NAB4mZqp8Dg=\nEndpoint = vpn.example:51820\nAllowedIPs = 0.0.0.0/0\n"
    }
}
