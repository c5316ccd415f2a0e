package app.ui.account

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import U.r_2
import U.z
import U.Q
import U.V
import U.p
import U.K
import U.g0
import U.h
import app.devices.VpnViewModel
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Index 0 emits the rows inside the card. Any other index emits the title, a 10-unit spacer and
 * the card that wraps an index-0 instance.
 */
class SettingsCard(
    val onProtocolClick: () -> Unit,
    val onAlwaysOnClick: () -> Unit,
    val vpnSettings: VpnViewModel,
    val context: Context,
    val alwaysOnState: MutableState<Any?>,
    val index: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (index) {
            0 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 17) == 16) {
                    val r = composer as r_2
                    if (r.z()) {
                        r.Q()
                        return O3.C_2.a
                    }
                }
                AccountComponents.NavigationRow("Select protocol", onProtocolClick, composer, 6)
                AccountComponents.ClickRow(onAlwaysOnClick, composer, 54)
                val r = composer as r_2
                // Group -329235250 is closed by the r.p(false) a few lines down. Both calls must
                // stay paired.
                r.V(-329235250)
                var alwaysOnToggle = r.K()
                // The toggle is created only while the slot still holds U.l_2.a. The first
                // alwaysOnState instance stays bound to it.
                if (alwaysOnToggle == U.l_2.a) {
                    alwaysOnToggle = FlagSetterAction(alwaysOnState, 4)
                    r.g0(alwaysOnToggle)
                }
                val toggle = alwaysOnToggle as () -> Unit
                r.p(false)
                AccountComponents.NavigationRow("Always on", toggle, r, 54)
                // The extra content appears only while alwaysOnState reads true. Its group
                // -329230447 is opened and closed inside this branch alone.
                if (alwaysOnState.value as Boolean) {
                    r.V(-329230447)
                    // Rebuilt whenever the view model or context changes
                    val inputsChanged = r.h(vpnSettings) or r.h(context)
                    var next = r.K()
                    if (inputsChanged || next == U.l_2.a) {
                        next = LambdaThunks(1, vpnSettings, context)
                        r.g0(next)
                    }
                    val action = next as () -> Unit
                    var dismiss = h1.a_2.i(r, false, -329226384)
                    if (dismiss == U.l_2.a) {
                        // Mode 5 on the same state, unlike the mode 4 used by the toggle. It is
                        // created once, like the toggle.
                        dismiss = FlagSetterAction(alwaysOnState, 5)
                        r.g0(dismiss)
                    }
                    val onDismiss = dismiss as () -> Unit
                    r.p(false)
                    // The rebuilt action goes first and the dismiss lambda second, with flags 48.
                    a.a_2.c(action, onDismiss, r, 48)
                }
                return O3.C_2.a
            }
            else -> {
                val key = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 17) == 16) {
                    val r = composer as r_2
                    if (r.z()) {
                        r.Q()
                        return O3.C_2.a
                    }
                }
                AccountComponents.SectionTitle("Settings", composer, 6)
                A.d_2.a(composer, androidx.compose.foundation.layout.c_2.c(g0.m_2.b, 10f))
                val lambda = c0.d_2.d(
                    -1960677773,
                    SettingsCard(
                        onProtocolClick,
                        onAlwaysOnClick,
                        vpnSettings,
                        context,
                        alwaysOnState,
                        0
                    ),
                    composer
                )
                AccountComponents.CardGroup(lambda, composer, 6)
                return O3.C_2.a
            }
        }
    }
}
