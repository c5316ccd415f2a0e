/*
 * Tests the location list's bookmark toggle against a BackendStandIn server. It checks both the
 * view model's bookmark set and the favourites the server holds, and it covers an add made while
 * the server is down.
 */
package app.belvorix

import app.preferences.LatestLocationViewModel
import app.preferences.ToggleBookmarkJob
import com.zalbemex.AppDriver
import com.zalbemex.di.BACKEND_URL_PROPERTY
import com.zalbemex.model.location.flagUrlFor
import host.AndroidKeyStoreStandIn
import host.eventually
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn

/** The location list's bookmark toggle, the compiled handler launching ToggleBookmarkJob. */
@RunWith(RobolectricTestRunner::class)
class CountrySelectHandlerTest {
    /**
     * Started when JUnit builds the test instance, so each test gets its own server.
     */
    private val backend = BackendStandIn().start()

    @Before fun setUp() {
        AndroidKeyStoreStandIn.install()
        // Points the app at this server; end clears the property so later tests don't inherit it.
        System.setProperty(BACKEND_URL_PROPERTY, backend.baseUrl)
    }

    @After fun end() {
        stopKoin()
        System.clearProperty(BACKEND_URL_PROPERTY)
        backend.stop()
    }

    /**
     * Reads the raw favourites body with the session token, which the test checks for the quoted
     * country code.
     */
    private fun favouritesAtBackend(token: String): String =
        (URL("${backend.baseUrl}/profile/get_favourite_locations").openConnection().apply { setRequestProperty("token", token) })
            .getInputStream().reader().use { it.readText() }

    @Test
    fun toggleAddsTheFavouriteAtTheBackendThenRemovesIt() {
        val token = AppDriver.signIn(backend, "ana@mail.example")
        val viewModel = GlobalContext.get().get<LatestLocationViewModel>()
        val toggle = CountrySelectHandler(viewModel, 0)
        val us = BrewLocation("United States", "203.0.113.10", flagUrlFor("US"), false, "US")

        // The same call toggles: the first adds US, the second removes it.
        toggle(us)
        // The toggle runs asynchronously, so the test polls until both the local set and the
        // server agree.
        eventually { viewModel.bookmarks.value == setOf("US") && "\"US\"" in favouritesAtBackend(token) }

        toggle(us)
        eventually { viewModel.bookmarks.value.isEmpty() && "\"US\"" !in favouritesAtBackend(token) }

        // With the server down, the job is run directly and awaited, so the assertion sees its
        // finished result.
        backend.stop()
        runBlocking { ToggleBookmarkJob(viewModel, us).run() }
        assertEquals(emptySet<String>(), viewModel.bookmarks.value) // an add the backend never took is not kept
    }
}
