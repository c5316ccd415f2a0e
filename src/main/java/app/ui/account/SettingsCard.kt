/*
 * Emits the settings part of the profile screen through an index-selected three-argument lambda,
 * built the same way as AccountInfoCard. Index 1 writes the "Settings" title and hands a nested
 * copy with index 0 to AccountComponents.CardGroup. Index 0 writes the protocol, click and "Always
 * on" rows. While alwaysOnState holds true, it also passes two remembered lambdas to a.a_2.c.
 */
package app.ui.account

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import app.devices.VpnViewModel
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier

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
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                AccountComponents.NavigationRow("Select protocol", onProtocolClick, composer, 6)
                // ClickRow receives onAlwaysOnClick directly, while the "Always on" row below
                // receives the remembered FlagSetterAction instead.
                AccountComponents.ClickRow(onAlwaysOnClick, composer, 54)
                // Group -329235250 is closed by the composer.endReplaceGroup() a few lines down. Both calls must
                // stay paired.
                composer.startReplaceGroup(-329235250)
                var alwaysOnToggle = composer.rememberedValue()
                // The toggle is created only while the slot still holds Composer.Empty. The first
                // alwaysOnState instance stays bound to it.
                if (alwaysOnToggle == Composer.Empty) {
                    alwaysOnToggle = FlagSetterAction(alwaysOnState, 4)
                    composer.updateRememberedValue(alwaysOnToggle)
                }
                val toggle = alwaysOnToggle as () -> Unit
                composer.endReplaceGroup()
                AccountComponents.NavigationRow("Always on", toggle, composer, 54)
                // The cast needs alwaysOnState to hold a Boolean; null or any other type throws
                // here.
                if (alwaysOnState.value as Boolean) {
                    composer.startReplaceGroup(-329230447)
                    // Rebuilt whenever the view model or context changes
                    val inputsChanged = composer.changedInstance(vpnSettings) or composer.changedInstance(context)
                    var next = composer.rememberedValue()
                    if (inputsChanged || next == Composer.Empty) {
                        // With both inputs unchanged, the stored LambdaThunks is reused. A new
                        // view model or context makes a new one that captures them.
                        next = LambdaThunks(1, vpnSettings, context)
                        composer.updateRememberedValue(next)
                    }
                    val action = next as () -> Unit
                    // h1.a_2.i receives the composer, false and the key -329226384. Its result is
                    // compared with Composer.Empty, so a FlagSetterAction with code 5 is stored
                    // only when the slot is still empty.
                    var dismiss = h1.a_2.i(composer, false, -329226384)
                    if (dismiss == Composer.Empty) {
                        dismiss = FlagSetterAction(alwaysOnState, 5)
                        composer.updateRememberedValue(dismiss)
                    }
                    val onDismiss = dismiss as () -> Unit
                    composer.endReplaceGroup()
                    a.a_2.c(action, onDismiss, composer, 48)
                }
                return Unit
            }
            else -> {
                val key = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // This is the same skip rule as in the index 0 branch: changed 16 or 18 lets the
                // composer skip, while 17 does not.
                if ((changed and 17) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                AccountComponents.SectionTitle("Settings", composer, 6)
                A.d_2.a(composer, androidx.compose.foundation.layout.c_2.c(Modifier, 10f))
                // Any index other than 0 reaches this branch, so the copy built here with index 0
                // emits the rows inside CardGroup.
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
                return Unit
            }
        }
    }
}
