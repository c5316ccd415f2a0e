/*
 * Builds the phone graph's home and location route contents and the LocalNavController they rely
 * on. RouteContent adapts a composable to the graph builder's call shape and drops the scope and
 * entry. Content must therefore get its nav controller from LocalNavController, which PhoneHost
 * provides. Home wires the VPN state and three actions into BrewScreenContent; location shows
 * EmptyContentLambda.
 */
package navigation

import activity.ActivityLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.belvorix.BrewScreenContent
import app.belvorix.EmptyContentLambda
import app.devices.HomeViewModel
import app.pairing.PermissionRequest
import app.preferences.LatestLocationViewModel
import app.ui.account.ValueSetter
import app.vpn.ui.connect
import composables.ComposableSpec
import org.koin.compose.viewmodel.koinViewModel

/** The phone's navigation controller, for route contents that the graph builds without one. */
val LocalNavController = staticCompositionLocalOf<NavHostController> { error("no phone NavHost") }

/** A route's content as the graph builder runs it (scope, entry, composer, changed): [content]. */
private class RouteContent(val content: @Composable () -> Unit) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * The content is called with the builder's composer and a changed value of 1; scope and entry
     * are not passed on.
     */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST") (content as (Composer, Int) -> Unit)(composer, 1)
    }
}

/** The phone graph's "home" and "location" route contents. */
object NavContent {
    /** Home: the status card and the brew choices (brew connects, bookmarks opens the locations, remove disconnects). */
    private val homeContent = RouteContent {
        // Inside a NavHost, koinViewModel keys these view models to the route's back stack entry.
        val viewModel: LatestLocationViewModel = koinViewModel()
        val homeViewModel: HomeViewModel = koinViewModel()
        // Runs once per HomeViewModel instance, not on every recomposition.
        LaunchedEffect(homeViewModel) { homeViewModel.forceLogoutRemovedDevices() }
        // Reading value here recomposes home on each vpnFlow emission.
        val uiState = viewModel.vpnFlow.collectAsState().value
        val context = LocalContext.current
        val navController = LocalNavController.current
        // Remembered so the pending permission action survives recomposition; connect and the
        // launcher's ValueSetter share it.
        val pending = remember { mutableStateOf<Any?>(null) }
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), ValueSetter(pending, 5))
        // The three actions are, in order: connect with the VPN permission, open the location
        // route, and disconnect.
        @Suppress("UNCHECKED_CAST")
        BrewScreenContent(
            uiState.vpnState, uiState.connectedLocation, uiState.connectedSince,
            { connect(viewModel, context, ActivityLauncher(launcher), pending as MutableState<(() -> Unit)?>, PermissionRequest(viewModel, 9)) },
            { navController.navigate("location") },
            { viewModel.disconnect() },
        ).invoke(currentComposer, 0)
    }

    /** Locations: the location picker with its map. */
    private val locationContent = RouteContent {
        // Zero padding: the location content gets no insets from here.
        EmptyContentLambda.instance.invoke(PaddingValues(), currentComposer, 0)
    }

    @JvmField val home = ComposableSpec(false, 1, homeContent)
    @JvmField val location = ComposableSpec(false, 2, locationContent)
}
