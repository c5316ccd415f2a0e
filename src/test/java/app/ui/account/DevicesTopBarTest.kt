package app.ui.account

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalbemex.model.device.DeviceType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.koin.core.context.stopKoin

/**
 * The decompiled devices pieces drawn by real Compose: the top bar (DevicesBodyLambda with
 * SettingsLambda's back icon) and the list (CompositeLambda 0: this device, the other devices),
 * whose logout rows ask for an Others or a Single logout.
 */
@RunWith(RobolectricTestRunner::class)
class DevicesTopBarTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin() // the Application starts Koin for each test
    }

    @Test
    fun topBarAndListAskForLogouts() {
        val phone = DeviceUi("Pixel 8", true, DeviceType.Phone, "d1", "10.0.0.1")
        val tv = DeviceUi("Shield", false, DeviceType.TV, "d2", "10.0.0.2")
        val request = mutableStateOf<Any?>(null)
        var backs = 0
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            LazyColumn {
                item { DevicesTopBar { backs++ } }
                CompositeLambda(phone, arrayListOf<Any?>(tv), request, 0).invoke(C.h_2(this))
            }
        }
        compose.onNodeWithText("Devices").assertExists()
        compose.onNodeWithContentDescription("Back").performClick()
        assertEquals(1, backs)
        compose.onNodeWithText("Other devices").assertExists()
        compose.onNodeWithText("Log out all other devices").performClick()
        assertEquals(Others("d1"), request.value)
        compose.onNodeWithText("Log out").performClick()
        assertEquals(Single(tv), request.value)
    }
}
