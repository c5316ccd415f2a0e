package com.zalbemex

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.legal.LegalConsentRepository
import app.preferences.AppPreferences
import app.preferences.dataStore
import app.servers.ServerRepository
import app.userdata.UserDataVpnRepository
import com.zalbemex.model.legal.LegalDocs
import com.zalbemex.model.protocol.VpnProtocol
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn

/** The phone front end, driven as a user does through MainActivity (taps, typing, scrolling). */
@RunWith(RobolectricTestRunner::class)
class PhoneFrontEndTest {
    /**
     * An empty rule: it launches nothing itself and attaches to whatever activity AppDriver.start
     * launches, so tests drive the real MainActivity.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private val backend = BackendStandIn().start().also { System.setProperty("zalbemex.backend.url", it.baseUrl) }
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each use reads the Koin context current at that moment; stopKoin in end
     * discards the previous one.
     */
    private val koin get() = GlobalContext.get()
    /**
     * Blocks for the first emission of the user preferences, read afresh on every access, so
     * eventually sees each new value.
     */
    private val userData get() = runBlocking { koin.get<UserDataVpnRepository>().userPreferences.first() }

    /**
     * Empties the app's settings store so nothing an earlier test stored, such as consent, session
     * or config, carries over.
     */
    @Before
    fun freshSettings() = runBlocking<Unit> { context.dataStore.edit { it.clear() } }

    @After
    fun end() {
        stopKoin()
        backend.stop()
        System.clearProperty("zalbemex.backend.url")
    }

    /** Consent given and signed in as ana (password old-pw-1), with [config] stored: the phone's home. Returns the session token. */
    private fun start(signIn: Boolean = true, config: String? = null): Pair<AppDriver, String?> {
        // Accepting the current LegalDocs.VERSION makes the app skip its agreement screen.
        runBlocking { koin.get<LegalConsentRepository>().accept(LegalDocs.VERSION) }
        val token = if (signIn) AppDriver.signIn(backend, "ana@mail.example", "old-pw-1") else null
        // Only when config is given: it is stored as the pilot config with a fixed address and
        // endpoint, which gives the location list and connect something to use.
        config?.let { runBlocking { koin.get<UserDataVpnRepository>().savePilotConfig(it, "10.8.0.1/32", "vpn.example:51820", null, null, emptyList()) } }
        return AppDriver.start(tv = false) to token
    }

    /** Taps each node showing one of [texts] in turn (scrolled into view first where it scrolls). */
    private fun tap(vararg texts: String) = texts.forEach {
        // performScrollTo fails on nodes outside a scrollable container; runCatching drops that
        // failure and the click goes ahead on the node in place. onNodeWithText needs exactly one
        // match, so each text must be unique on screen.
        compose.onNodeWithText(it).apply { runCatching { performScrollTo() } }.performClick()
        compose.waitForIdle()
    }

    /**
     * Searches the unmerged tree so text inside merged rows is found; text matches as a substring,
     * content description exactly. For example shows("Brew") holds while "Brewing · United States"
     * is on screen.
     */
    private fun shows(text: String) =
        compose.onAllNodes(hasText(text, substring = true) or hasContentDescription(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    /** Lets the app's time pass (its frames, main looper and calls to the backend) until [done] holds. */
    private fun eventually(done: () -> Boolean) {
        // A 30 s deadline; once it passes, check fails with the whole semantics tree printed.
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            compose.waitForIdle()
            // Runs the main looper's queued tasks so results posted back from other threads are
            // handled before done is checked.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out; the screen:\n" + compose.onAllNodes(isRoot()).printToString() }
            Thread.sleep(50)
        }
    }

    private fun expect(text: String) = eventually { shows(text) }

    @Test
    fun agreementOpensItsDocumentsAndAgreesOnlyAtTheEnd() {
        val app = AppDriver.start(tv = false)
        // The agree button stays disabled until the documents have been scrolled through.
        compose.onNodeWithText("I Agree").assertIsNotEnabled()
        compose.onNodeWithText("Privacy Policy").performClick()
        // Opening a document starts an ACTION_VIEW activity for its URL, which Robolectric records
        // instead of launching.
        val opened = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(LegalDocs.DOCUMENTS.first { it.title == "Privacy Policy" }.url, opened.dataString)
        // Four swipes up on the scrollable content reach its end, which enables I Agree.
        repeat(4) { compose.onNode(hasScrollAction()).performTouchInput { swipeUp() } }
        compose.onNodeWithText("I Agree").assertIsEnabled().performClick()
        expect("Brew")
    }

    @Test
    fun notAgreeingFinishes() {
        val app = AppDriver.start(tv = false)
        compose.onNodeWithText("I Do Not Agree").performClick()
        assertTrue(app.activity.isFinishing)
    }

    @Test
    fun accountRowsLeadToTheirScreens() {
        val (app, _) = start()
        val back = { (app.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed(); compose.waitForIdle() }
        // After the second tap, a single back leaves the profile.
        tap("profile", "profile"); back(); expect("Your saved locations.") // a tab tapped again is not stacked twice
        tap("profile")
        expect("ana@mail.example")
        expect("Premium")
        tap("Devices"); expect("This device"); back()
        tap("Password & Security"); expect("Old Password"); back()
        tap("Select protocol"); expect("WIREGUARD"); back()
        tap("Explore features"); expect("Redeem"); back()
        tap("Always on"); expect("Enable Always on")
    }

    @Test
    fun chosenProtocolIsStored() {
        start()
        tap("profile", "Select protocol", "TCP")
        // The choice is saved asynchronously, so the test waits on the repository's protocol flow
        // instead of asserting at once.
        eventually { runBlocking { koin.get<ServerRepository>().protocolFlow.first() } == VpnProtocol.TCP }
    }

    @Test
    fun splitTunnelSelectionIsStored() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // Registers one launcher activity with Robolectric's package manager, so the split-tunnel
        // list holds exactly one app, labelled Maps.
        shadowOf(context.packageManager).addResolveInfoForIntent(launcher, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = "org.example.maps"; name = "org.example.maps.Main"
                applicationInfo = ApplicationInfo().apply { packageName = "org.example.maps" }
            }
            nonLocalizedLabel = "Maps"
        })
        val (app, _) = start()
        tap("profile", "Split tunnel")
        expect("Maps")
        // onNode needs a single match: the Maps toggle is the only toggleable node on the screen.
        compose.onNode(isToggleable()).performClick()
        // Waits until the stored selection is exactly that one package name.
        eventually { runBlocking { koin.get<AppPreferences>().selectedPackages.first() } == setOf("org.example.maps") }
    }

    @Test
    fun redeemRejectsAMalformedCodeAndSavesTheConfigOfAGoodOne() {
        val (app, _) = start()
        tap("profile", "Explore features")
        // A too-short code, which the screen rejects with a format message before anything is
        // stored.
        compose.onNodeWithText("Access code").performTextInput("JC-12")
        tap("Redeem")
        expect("That doesn't look like a Lumen code (JC-XXXXX-XXXXX-XXXXX).")
        // The field now shows JC-12, so it is found by that text and its contents are replaced.
        compose.onNodeWithText("JC-12").performTextReplacement("jc z6jw5 ks7ze 55a2r")
        tap("Redeem")
        // Success shows up in the stored user data as a config with an [Interface] section.
        eventually { userData.wg_config?.contains("[Interface]") == true }
    }

    @Test
    fun locationsComeFromTheConfigFilterBookmarkAtTheBackendAndConnectAfterConsent() {
        // Starts with the TV test's config stored, the source of the location list.
        val (app, token) = start(config = TvFrontEndTest.CONFIG)
        tap("Bookmarks")
        expect("United States")
        // The search field is found by its placeholder; once text is typed, it is found by that
        // text, as in the replacement below.
        compose.onNodeWithText("Search").performTextInput("Ger")
        eventually { !shows("United States") }
        compose.onNodeWithText("Ger").performTextReplacement("Uni")
        expect("United States")
        compose.onNodeWithContentDescription("Add United States").performClick()
        expect("Remove United States")
        val favourites = URL("${backend.baseUrl}/profile/get_favourite_locations").openConnection()
            .apply { setRequestProperty("token", token) }.getInputStream().reader().readText()
        assertTrue(favourites, "\"US\"" in favourites)

        tap("United States")
        // Tapping the location asks for VPN consent, and AppDriver answers the system dialog.
        app.answerVpnConsent(ok = true)
        eventually { app.settle(); shows("Brewing · United States") } // the system starts the tunnel service meanwhile
    }

    @Test
    fun signingOutClearsTheUserData() {
        val (app, _) = start()
        // The profile's logout entry, then the confirming Logout button.
        tap("profile", "logout", "Logout")
        eventually { userData.token == null }
        expect("Brew")
    }

    @Test
    fun deletingTheAccountCallsTheBackendAndSignsOut() {
        val (_, token) = start()
        tap("profile", "Delete Account", "Delete")
        eventually { backend.passwordOf(token!!) == null && userData.token == null }
    }

    @Test
    fun devicesComeFromTheBackendAndLogOutsReloadThem() {
        val (app, token) = start()
        // Two more devices on the signed-in account, besides this one.
        backend.addDevice(token!!, "phone-2", "Pixel 9")
        backend.addDevice(token, "tablet-3", "Tab S9")
        tap("devices")
        expect("Pixel 9")
        expect("Tab S9")
        compose.onAllNodesWithText("Log out")[0].performClick() // the first other device: Pixel 9
        // The list reloads after each log out: first only Pixel 9 goes, then the remaining device.
        eventually { !shows("Pixel 9") && shows("Tab S9") }
        tap("Log out all other devices")
        eventually { !shows("Tab S9") }
    }

    @Test
    fun aFailedDeviceLoadShowsItsError() {
        runBlocking { koin.get<LegalConsentRepository>().accept(LegalDocs.VERSION) }
        // Installed before saveSession, the same order as in the other test that stores a session
        // directly.
        host.AndroidKeyStoreStandIn.install()
        runBlocking { koin.get<UserDataVpnRepository>().saveSession("tok-unknown", "ana@mail.example") }
        AppDriver.start(tv = false)
        tap("devices")
        expect("Failed to load devices")
    }

    @Test
    fun changingThePasswordChecksTheConfirmationAndTheOldPassword() {
        val (app, token) = start()
        tap("profile", "Password & Security")
        compose.onNodeWithText("Old Password").performTextInput("wrong-pw")
        compose.onNodeWithText("New Password").performTextInput("new-pw-2")
        compose.onNodeWithText("Confirm Password").performTextInput("new-pw-3")
        // New password and confirmation differ, so the button stays disabled.
        compose.onNodeWithText("Reset Password").assertIsNotEnabled()
        compose.onNodeWithText("Confirm Password").performTextReplacement("new-pw-2")
        tap("Reset Password")
        expect("Reset password failed")
        compose.onNodeWithText("Old Password").performTextReplacement("old-pw-1")
        tap("Reset Password")
        expect("Password changed successfully")
        assertEquals("new-pw-2", backend.passwordOf(token!!))
    }

    @Test
    fun aDeviceTheBackendNoLongerListsIsSignedOut() {
        runBlocking { koin.get<LegalConsentRepository>().accept(LegalDocs.VERSION) }
        // An account with a valid token whose listed device is another-device, not this one.
        backend.addAccount("tok-gone", "ana@mail.example", "old-pw-1", "Premium", "another-device", "Pixel")
        host.AndroidKeyStoreStandIn.install()
        runBlocking { koin.get<UserDataVpnRepository>().saveSession("tok-gone", "ana@mail.example") }
        AppDriver.start(tv = false)
        // The app signs the session out by itself; the test only waits for the stored token to
        // clear.
        eventually { userData.token == null }
    }
}
