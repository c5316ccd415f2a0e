/*
 * Exercises access-code redemption and the devices list through the app's Koin graph, with the
 * backend URL pointed at a BackendStandIn server. Each test reads its results only through
 * view-model state and the stored user data, polling because the work is asynchronous.
 */
package app.devices

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.userdata.UserDataVpnRepository
import com.zalbemex.di.BACKEND_URL_PROPERTY
import com.zalbemex.model.appstate.ResponseState
import host.AndroidKeyStoreStandIn
import host.eventually
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn

/** Redeeming an access code and the devices list through the Koin graph, its HttpClient pointed at the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val backend = BackendStandIn().start()
    /**
     * A getter, so every use reads the Koin instance that is current, since Koin is stopped after
     * each test.
     */
    private val koin get() = GlobalContext.get()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val userData get() = koin.get<UserDataVpnRepository>()

    @Before fun setUp() {
        AndroidKeyStoreStandIn.install()
        // Set in setUp and cleared in end, so the property covers only one test.
        System.setProperty(BACKEND_URL_PROPERTY, backend.baseUrl)
    }

    @After fun end() {
        stopKoin()
        System.clearProperty(BACKEND_URL_PROPERTY)
        backend.stop()
    }

    @Test
    fun redeemSuccessSavesTheConfigAndTheCodeIsUsedUp() {
        val viewModel = koin.get<PilotAccessViewModel>()
        // A lowercase code with spaces succeeds: the state returns to RedeemIdle and the stored
        // WireGuard config holds an [Interface] section.
        viewModel.redeem("jc z6jw5 ks7ze 55a2r")
        eventually { viewModel.redeemState.value == RedeemIdle }
        assertTrue(runBlocking { userData.userPreferences.first() }.wg_config!!.contains("[Interface]"))

        // The same code written with capitals and dashes is refused as already used, so both
        // spellings count as one code.
        viewModel.redeem("JC-Z6JW5-KS7ZE-55A2R")
        eventually { viewModel.redeemState.value is ErrorState }
        assertEquals("This code has already been used.", (viewModel.redeemState.value as ErrorState).message)
    }

    @Test
    fun loggingOutADeviceReloadsTheList() {
        // Makes tv-1 this device's id, matching the device registered with the account below.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "tv-1")
        backend.addAccount("tok-1", "ana@mail.example", "pw-1", "pilot", "tv-1", "Shield")
        backend.addDevice("tok-1", "phone-2", "Pixel")
        // Stores the session so the view model's calls carry tok-1.
        runBlocking { userData.saveSession("tok-1", "ana@mail.example") }
        val viewModel = koin.get<DevicesViewModel>()

        viewModel.loadDevices(context)
        eventually { (viewModel.state.value as? ResponseState.Success)?.data?.size == 2 }
        // Logging out phone-2 reloads the list, leaving only tv-1.
        viewModel.logoutDevice("phone-2", context)
        eventually { (viewModel.state.value as? ResponseState.Success)?.data?.map { it.deviceId } == listOf("tv-1") }
        // The remaining device, whose id was set as ANDROID_ID, is the one marked current.
        assertTrue((viewModel.state.value as ResponseState.Success).data.single().isCurrent)
    }
}
