package app.ui.account

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The decompiled top bar (DevicesBodyLambda, SettingsLambda's back icon) drawn by real Compose. */
@RunWith(RobolectricTestRunner::class)
class DevicesTopBarTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun showsTitleAndBackRunsTheCallback() {
        var backs = 0
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { DevicesTopBar { backs++ } }
        compose.onNodeWithText("Devices").assertExists()
        compose.onNodeWithContentDescription("Back").performClick()
        assertEquals(1, backs)
    }
}
