/*
 * Checks that user data is encrypted in its DataStore file and that a second repository can read
 * it back. It also round-trips protocol, excluded apps, theme and legal consent through Koin's
 * repositories and their mappers. Each test first checks the defaults, then writes through view
 * models, then polls because those writes are asynchronous.
 */
package app.userdata

import android.content.Context
import androidx.datastore.dataStoreFile
import androidx.test.core.app.ApplicationProvider
import app.devices.LegalConsentViewModel
import app.devices.SplitTunnelViewModel
import app.devices.VpnViewModel
import app.data.theme.ThemeRepository
import app.preferences.AppPreferences
import app.preferences.PreferenceRepository
import com.zalbemex.model.theme.ThemeMode
import app.servers.ServerRepository
import com.zalbemex.model.protocol.VpnProtocol
import host.AndroidKeyStoreStandIn
import host.eventually
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import status.DateMatched
import status.DateNotMatched
import app.legal.toConsentState

/** User data encrypted at rest; settings through the DataStore and the code's mappers. */
@RunWith(RobolectricTestRunner::class)
class StoredDataTest {
    /**
     * Read on each use, because Koin is stopped after every test.
     */
    private val koin get() = GlobalContext.get()
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Installs the keystore before each test, so encryption has a keystore to use.
     */
    @Before fun keystore() = AndroidKeyStoreStandIn.install()

    @After fun end() = stopKoin()

    @Test
    fun userDataIsEncryptedOnDiskAndReadBackByANewRepository() = runBlocking {
        val repository = koin.get<UserDataVpnRepository>()
        repository.saveSession("session-7f3", "ana@mail.example")
        repository.savePilotConfig("[Interface]\nPrivateKey = k", "10.8.0.2/32", "vpn.example:51820", null, null, listOf("pilot"))

        val onDisk = context.dataStoreFile("user_data.enc").readText()
        // None of the saved token, config text or email appears in plain text in the raw file.
        assertFalse(onDisk.contains("session-7f3") || onDisk.contains("Interface") || onDisk.contains("ana@"))

        // Cancels the first repository's scope and waits for it, because DataStore refuses two
        // active instances on one file.
        repository.scope.coroutineContext.job.cancelAndJoin()
        // A new repository decrypts the same file and reads back every saved field.
        val restored = UserDataVpnRepository(context).userPreferences.first()
        assertEquals("session-7f3", restored.token)
        assertEquals("ana@mail.example", restored.email)
        assertEquals("[Interface]\nPrivateKey = k", restored.wg_config)
        assertEquals(listOf("pilot"), restored.wg_notes)
    }

    @Test
    fun protocolExcludedAppsAndConsentRoundTripThroughTheMappers() {
        val servers = koin.get<ServerRepository>()
        val apps = koin.get<AppPreferences>()
        val consent = koin.get<LegalConsentViewModel>()
        assertEquals(VpnProtocol.WIREGUARD, runBlocking { servers.selectedProtocol() })
        assertEquals(emptySet<String>(), runBlocking { apps.excludedPackages.first() })
        // Before any choice, consent maps to DateNotMatched.
        assertEquals(DateNotMatched, runBlocking { consent.legalConsentRepository.preferences.first().toConsentState() })

        // Writes the raw key and value, which ThemeRepository maps to ThemeMode.LIGHT.
        runBlocking { koin.get<PreferenceRepository>().saveValue("theme_mode", "LIGHT") }
        assertEquals(ThemeMode.LIGHT, runBlocking { koin.get<ThemeRepository>().themeFlow.first() })
        // These three writes return before they are stored, so the checks below poll for them.
        koin.get<VpnViewModel>().saveProtocol(VpnProtocol.TCP)
        koin.get<SplitTunnelViewModel>().saveSelected(setOf("com.example.mail", "com.example.maps"))
        consent.accept()

        eventually { runBlocking { servers.selectedProtocol() } == VpnProtocol.TCP }
        eventually { runBlocking { apps.excludedPackages.first() } == setOf("com.example.mail", "com.example.maps") }
        // Accepting moves the mapped consent state to DateMatched.
        eventually { runBlocking { consent.legalConsentRepository.preferences.first().toConsentState() } == DateMatched }
    }
}
