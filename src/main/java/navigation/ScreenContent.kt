/*
 * Supplies the body of one navigation route. The NavHost calls invoke with the transition scope,
 * the back-stack entry and its Composer, and invoke runs Screen in that Composer. The index picks
 * the screen; each screen gets its view model from Koin and moves through the shared controller.
 */
package navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import app.devices.SplitTunnelViewModel
import app.devices.VpnViewModel
import app.pilot.CodeEntryScreen
import app.ui.account.DevicesScreen
import app.vpn.ui.ProtocolOption
import com.zalbemex.model.protocol.VpnProtocol
import org.koin.compose.viewmodel.koinViewModel
import screens.ScreenHelpers
import v2.ProfileRepository
import androidx.navigation.NavHostController

/**
 * The phone graph's controller-driven routes: 0 change-password, 1 protocol, 2 devices,
 * 3 explore_premium, 4 password_changed_successfully, 5 split-tunnel.
 */
class ScreenContent(@JvmField val controller: NavHostController, @JvmField val index: Int) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Screen() }
        // The composable lambda is called with the caller's Composer and a flags value of 1, so
        // Screen joins that composition; scope, entry and changed go unused.
        @Suppress("UNCHECKED_CAST") (content as (Composer, Int) -> Unit)(composer, 1)
    }

    @Composable
    private fun Screen() {
        val back: () -> Unit = { controller.popBackStack() }
        when (index) {
            // A successful reset navigates to password_changed_successfully, the route case 4
            // draws.
            0 -> ScreenHelpers.ResetPasswordScreen(koinViewModel(), back) { controller.navigate("password_changed_successfully") }
            1 -> {
                val viewModel: VpnViewModel = koinViewModel()
                val selected = viewModel._vpnProtocol.collectAsState().value
                // Only the entry equal to the collected protocol is marked; tapping any option
                // saves it through the view model.
                Column { VpnProtocol.entries.forEach { ProtocolOption(it, it == selected) { viewModel.saveProtocol(it) } } }
            }
            2 -> DevicesScreen(koinViewModel(), back) { controller.navigate("home") }
            3 -> CodeEntryScreen(koinViewModel())
            4 -> Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
                Text("Password changed successfully")
                // Pops every entry above profile and keeps profile itself, since inclusive is
                // false.
                Button({ controller.popBackStack("profile", false) }) { Text("Done") }
            }
            else -> {
                // Any index other than 0 to 4 lands here, so both 5 and out-of-range values show
                // the split-tunnel list.
                val viewModel: SplitTunnelViewModel = koinViewModel()
                val context = LocalContext.current
                // Keyed on the view model, so the apps load once per instance, not on each
                // recomposition.
                LaunchedEffect(viewModel) { viewModel.loadApps(context) }
                val apps = viewModel.tunnelModeStateFlow.collectAsState().value
                val selected = viewModel.appsStateFlow.collectAsState().value
                // Each toggle saves the whole set: with {a} selected, checking b saves {a, b}, and
                // unchecking a saves an empty set.
                ProfileRepository.SelectionList(apps, selected) { pkg, on -> viewModel.saveSelected(if (on) selected + pkg else selected - pkg) }
            }
        }
    }
}
