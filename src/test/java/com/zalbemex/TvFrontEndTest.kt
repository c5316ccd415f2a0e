package com.zalbemex

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.legal.LegalConsentRepository
import app.preferences.dataStore
import app.userdata.UserDataVpnRepository
import com.zalbemex.model.legal.LegalDocs
import com.zalbemex.model.location.PILOT_SERVER_LATITUDE
import host.AndroidKeyStoreStandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.maplibre.android.style.layers.FillLayer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendStandIn

/** The TV front end, driven as a user does: D-pad keys and taps on MainActivity (the map through the renderer stand-in). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn for real (failure screenshots); also its own sandbox
class TvFrontEndTest {
    /**
     * pollInterval is set to 1 and the URL is published when the test instance is built, before
     * any test starts the app.
     */
    private val backend = BackendStandIn().start().also {
        it.pollInterval = 1
        System.setProperty("zalbemex.backend.url", it.baseUrl)
    }
    /**
     * Looked up on each use, since stopKoin discards the context after every test.
     */
    private val koin get() = GlobalContext.get()

    /** The settings store is one per process (kept across tests in this sandbox): each test starts it empty. */
    @Before
    fun freshSettings() = runBlocking<Unit> {
        ApplicationProvider.getApplicationContext<Context>().dataStore.edit { it.clear() }
    }

    @After
    fun end() {
        stopKoin()
        backend.stop()
        System.clearProperty("zalbemex.backend.url")
    }

    /**
     * Accepting the current version lets the app open past the agreement.
     */
    private fun consentGiven() = runBlocking { koin.get<LegalConsentRepository>().accept(LegalDocs.VERSION) }

    @Test
    fun consentOnlyAfterTheLastNoticeThenPairingOpensTheRailAndTheNextStartSkipsBoth() {
        val app = AppDriver.start(tv = true)
        app.expect("LEGAL AGREEMENT")
        // Tapped before the notices are read, it has no effect and the agreement stays.
        app.click("legal:I Agree")
        assertTrue("the notices are not read yet", "LEGAL AGREEMENT" in app.texts())

        // Moves focus through the notices to their end and then presses the focused control; the
        // pairing screen follows.
        repeat(8) { app.key("DPAD_DOWN") }
        app.key("DPAD_RIGHT")
        app.key("DPAD_UP")
        app.key("DPAD_CENTER")
        app.expect("Welcome Back! 👋")
        val shown = listOf("Visit ${backend.baseUrl}/pair and enter  ", "${backend.baseUrl}/pair?pc=${backend.pendingPairingCodes().single()}") // the QR's payload
        assertTrue(app.tree(), app.texts().containsAll(shown))
        app.approvePairing(backend)
        app.expect("Choose your Brew")
        assertTrue(runBlocking { koin.get<UserDataVpnRepository>().userPreferences.first().wg_config }!!.isNotBlank())

        app.key("DPAD_DOWN")
        app.key("DPAD_LEFT")
        assertEquals("focus expands the rail (labels beside the icons)", 2, app.texts().count { it == "Locations" })
        app.key("DPAD_DOWN")
        app.key("DPAD_CENTER")
        assertTrue(app.texts().any { it.startsWith("More brew locations are on the way") })
        app.click("rail:Account")
        assertTrue(app.texts().any { it.startsWith("Profile and account controls are brewing") })

        // A second activity on the same settings store: consent and the stored config persist, so
        // it opens straight to the home screen.
        val again = AppDriver(Robolectric.buildActivity(MainActivity::class.java).setup().get()).also { it.settle(1_500) }
        assertFalse("LEGAL AGREEMENT" in again.texts())
        again.expect("Choose your Brew")
    }

    @Test
    fun anExpiredPairingCodeIsReplacedByANewOne() {
        backend.expiresIn = 2
        consentGiven()
        val app = AppDriver.start(tv = true)
        app.expect("Welcome Back! 👋")
        val first = backend.pendingPairingCodes().single { it in app.texts() }
        assertTrue(app.tree(), app.waitUntil { backend.pendingPairingCodes().any { it != first && it in app.texts() } })
    }

    @Test
    fun declineFinishes() {
        val app = AppDriver.start(tv = true)
        app.expect("Decline")
        app.click("legal:Decline")
        assertTrue(app.activity.isFinishing)
    }

    @Test
    fun serverUnavailableThenRetryReachesThePairingCode() {
        val port = backend.baseUrl.substringAfterLast(':').toInt()
        backend.stop()
        consentGiven()
        val app = AppDriver.start(tv = true)
        app.expect("Server unavailable")

        // Restarted on the same port; the retry pressed next reaches it.
        val back = BackendStandIn().start(port)
        try {
            app.key("DPAD_CENTER")
            app.expect("Welcome Back! 👋")
        } finally {
            back.stop()
        }
    }

    @Test
    fun powerButtonConnectsAndDisconnectsAndABrewCardConnects() {
        consentGiven()
        AndroidKeyStoreStandIn.install()
        runBlocking {
            // The endpoint is the loopback address, matching the one in CONFIG.
            koin.get<UserDataVpnRepository>().savePilotConfig(CONFIG, "10.8.0.2/32", "127.0.0.1:51820", null, null, emptyList())
        }
        val app = AppDriver.start(tv = true)
        app.expect("Choose your Brew")

        app.click("power")
        app.answerVpnConsent(ok = true)
        app.expect("Active Brew")
        assertTrue("United States" in app.texts())
        // The elapsed-time label shows between 00:01 and 00:09, which shows the connection timer
        // is running.
        assertTrue(app.tree(), app.waitUntil { app.texts().any { it.matches(Regex("• 00:0[1-9]")) } })
        var map: MapLibreMap? = null
        // getMapAsync delivers the map through a callback; settle runs it before map is read.
        app.view<MapView>().getMapAsync { map = it }
        app.settle()
        // The camera is centred on the pilot server's latitude, to within 1e-6.
        assertEquals(PILOT_SERVER_LATITUDE, map!!.cameraPosition.target!!.latitude, 1e-6)
        // The country-fill layer filters to the US; spaces are stripped so the filter's formatting
        // does not matter.
        assertEquals("""["==",["get","ISO_A2"],"US"]""", map!!.style!!.getLayerAs<FillLayer>("country-fill")!!.getFilter().toString().replace(" ", ""))

        app.click("power")
        app.expect("No Active Brew")
        assertEquals("Disconnected", app.texts().first { it == "Disconnected" })

        app.click("brew:Gamer Double Shot") // consent was granted above: no dialog this time
        app.expect("Active Brew")
    }

    internal companion object {
        /** A WireGuard config the tunnel stand-in brings up (also used by the phone's connect). */
        const val CONFIG = "[Interface]\nPrivateKey = AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA=\nAddress = 10.8.0.2/32\n\n" +
            "[Peer]\nPublicKey = AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA=\nEndpoint = 127.0.0.1:51820\nAllowedIPs = 0.0.0.0/0\n"
    }
}
