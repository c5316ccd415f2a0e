/*
 * Hosts the whole UI in one activity. onCreate decides once whether the device is a television and
 * sets the Compose content inside AppTheme. AppTheme picks light or dark colors from the stored
 * theme mode. AppStart shows a blank screen until the consent record is read, the agreement until
 * it is accepted, and then the TV rail or the phone host.
 */
package com.zalbemex

import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.data.theme.ThemeRepository
import app.devices.AcceptLegalConsentAction
import app.devices.LegalConsentViewModel
import app.legal.ConsentInitial
import app.pairing.LegalConsentContent
import app.pairing.RailHost
import kotlinx.coroutines.launch
import com.zalbemex.model.theme.ThemeMode
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import status.DateMatched
import ui.legal.AgreementScreen

/**
 * The app's one activity: the legal consent until it is accepted, then the TV front end on a
 * television and the phone front end otherwise.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the UI mode's type bits are compared, so night-mode flags don't affect the TV
        // check. It is read once per activity creation.
        val isTv = (resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK) ==
            Configuration.UI_MODE_TYPE_TELEVISION
        setContent {
            AppTheme {
                AppStart(isTv)
            }
        }
    }
}

/** The app's theme: the stored theme mode (dark until another is stored). */
@Composable
fun AppTheme(themeRepository: ThemeRepository = koinInject(), content: @Composable () -> Unit) {
    // DARK is the initial value, so the first frames are dark until the stored mode arrives.
    val mode by themeRepository.themeFlow.collectAsState(ThemeMode.DARK)
    val dark = when (mode) {
        ThemeMode.DARK -> true
        ThemeMode.LIGHT -> false
        ThemeMode.SYSTEM -> isSystemInDarkTheme()
    }
    MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme(), content = content)
}

@Composable
fun AppStart(isTv: Boolean, consentViewModel: LegalConsentViewModel = koinViewModel()) {
    val consent by consentViewModel.consentState.collectAsState()
    val scope = rememberCoroutineScope()
    // The acceptance runs in the composition's scope, so it is cancelled if AppStart leaves the
    // composition.
    val onAgree: () -> Unit = { scope.launch { AcceptLegalConsentAction(consentViewModel)() } }
    when (consent) {
        // The stored record has not been read yet.
        ConsentInitial -> Box(Modifier.fillMaxSize().background(Color(0xFF181D23)))
        // Only DateMatched opens the app. Every other loaded state shows the agreement for the
        // device type, whose acceptance runs onAgree.
        DateMatched -> if (isTv) RailHost() else PhoneHost()
        else -> if (isTv) LegalConsentContent(onAgree) else AgreementScreen(onAgree)
    }
}
