/*
 * Builds the account screen for the phone graph's profile route. AccountScreen keeps its dialogs,
 * e-mail, profile and delete state in remembered states. Effects fill them from the stored user
 * data, the backend profile and the view model's profile state. They are handed to
 * ProfileScreenLambda inside a Scaffold with the account top bar and a snackbar host. Each row's
 * action calls navigate with a route name, and a successful deletion returns to home.
 */
package navigation

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import app.devices.VpnViewModel
import io.ktor.client.call.body
import io.ktor.http.isSuccess
import app.ui.account.ErrorMessageCollector
import app.ui.account.ProfileScreenLambda
import app.ui.account.SectionContent
import app.ui.account.SettingsLambda
import app.userdata.UserDataVpnRepository
import com.zalbemex.model.appstate.ResponseState
import com.zalbemex.model.profile.ProfileResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

/**
 * The phone graph's "profile" route: the account screen (top bar "Account", snackbar, the account
 * list), its rows leading to their routes through [callback] (navigate to a route).
 */
class ProfileContent(@JvmField val callback: Function1<Any?, Any?>, @JvmField val context: Context) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // Scope and entry are not used; the screen gets everything from callback, context and
        // Koin.
        val content: @Composable () -> Unit = { AccountScreen(callback, context) }
        @Suppress("UNCHECKED_CAST") (content as (Composer, Int) -> Unit)(composer, 1)
    }
}

@Composable
private fun AccountScreen(navigate: Function1<Any?, Any?>, context: Context) {
    val viewModel: VpnViewModel = koinViewModel()
    val userData: UserDataVpnRepository = koinInject()
    val snackbarHostState = remember { SnackbarHostState() }
    val email = remember { mutableStateOf<Any?>(null) }
    val deleteState = remember { mutableStateOf<Any?>(ResponseState.Idle) }
    val alwaysOn = remember { mutableStateOf<Any?>(false) }
    val logoutDialog = remember { mutableStateOf<Any?>(false) }
    val deleteDialog = remember { mutableStateOf<Any?>(false) }
    // Used both for the back-to-start action and after a deleted account.
    val toStart: () -> Unit = { navigate("home") }
    val profile = remember { mutableStateOf(ProfileResponse()) }
    // Follows every change of the stored e-mail, including null after the record is cleared.
    LaunchedEffect(userData) { userData.userPreferences.collect { email.value = it.email } }
    // The account info card shows the backend's profile (e-mail, plan) once it loads: fetched once
    // per session token, not on every change of the stored user data.
    LaunchedEffect(userData) {
        // A null token is skipped and a repeated one is fetched only once. A thrown call or a
        // non-success status leaves the previous profile in place.
        userData.userPreferences.map { it.token }.distinctUntilChanged().filterNotNull().collect { token ->
            runCatching { viewModel.profileRepository.getProfile(token) }.getOrNull()
                ?.takeIf { it.status.isSuccess() }?.let { profile.value = it.body() }
        }
    }
    // Mirrors the view model's profile state into deleteState, which the next effect is keyed on.
    LaunchedEffect(viewModel) { viewModel._profileState.collect { deleteState.value = it } }
    // Reruns on each new deleteState value.
    LaunchedEffect(deleteState.value) {
        // The account is gone at the backend: sign out here too, then back to the start.
        if (deleteState.value is ResponseState.Success<*>) {
            // The same call the Log out confirmation makes before leaving.
            viewModel.loadProfile(context)
            toStart()
            // Resetting to Idle keeps the mirrored state from delivering the same Success again,
            // here or on a later return to this screen.
            viewModel._profileState.value = ResponseState.Idle
        }
        // On Error, ErrorMessageCollector is given the snackbar host and deleteState and runs in
        // this effect's scope.
        @Suppress("UNCHECKED_CAST")
        if (deleteState.value is ResponseState.Error) (ErrorMessageCollector(snackbarHostState, deleteState, Continuation(EmptyCoroutineContext) {}) as suspend (CoroutineScope) -> Unit)(this)
    }
    // Rows navigate to explore_premium, devices, change-password, protocol and split-tunnel; the
    // deletion flow uses toStart.
    Scaffold(
        topBar = { SettingsLambda.topAppBar.invoke(currentComposer, 0) },
        snackbarHost = { SectionContent(0, snackbarHostState).invoke(currentComposer, 0) },
    ) { padding ->
        ProfileScreenLambda(
            { navigate("explore_premium") }, email, profile.value,
            { navigate("devices") }, { navigate("change-password") },
            { navigate("protocol") }, { navigate("split-tunnel") },
            viewModel, context, toStart, deleteState, alwaysOn, logoutDialog, deleteDialog,
        ).invoke(padding, currentComposer, 0)
    }
}
