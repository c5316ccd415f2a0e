/*
 * Renders ConnectionStatusContent inside AnimatedContent in a Robolectric activity and checks the
 * card's text through Compose semantics. Each call to show builds a fresh activity whose content
 * the empty rule then searches.
 */
package app.belvorix

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.zalbemex.model.appstate.VpnState
import com.zalbemex.model.location.ConnectedLocation
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The status card's text, drawn by the compiled AnimatedContent body under real Compose. */
@RunWith(RobolectricTestRunner::class)
class ConnectionStatusContentTest {
    /**
     * The empty rule creates no activity of its own; it finds Compose content set on activities
     * the test builds.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @After fun end() = stopKoin() // the Application starts Koin for each test

    private fun show(state: VpnState, location: ConnectedLocation?) {
        // setup() takes the activity through create, start and resume, so the content attaches to
        // a live window.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // The location is fixed when the content is built; AnimatedContent passes in the
            // state.
            @Suppress("UNCHECKED_CAST")
            AnimatedContent(state, content = ConnectionStatusContent(location) as @Composable AnimatedContentScope.(VpnState) -> Unit)
        }
    }

    @Test
    fun connectedShowsTheLocationAndFailedShowsTheGenericText() {
        show(VpnState.Connected, ConnectedLocation("United States"))
        // The label and the location are separate nodes, and each must match exactly, trailing
        // space included.
        compose.onNodeWithText("Now brewing from: ").assertExists()
        compose.onNodeWithText("United States").assertExists()

        // A failure with no cause and no location falls back to the generic text.
        show(VpnState.Failed(null), null)
        compose.onNodeWithText("Connection failed").assertExists()
    }
}
