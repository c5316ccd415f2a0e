/*
 * Fills the profile screen by passing four sections to C.h_2.a in turn: unlocked features, account
 * info, settings and account actions. Each section lambda is built with index 1 and wrapped by
 * c0.c_2 together with true and its own key.
 */
package app.ui.account

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import android.content.Context
import com.zalbemex.model.profile.ProfileResponse
import app.devices.VpnViewModel

class ProfileScreenBody(
    val devicesSection: () -> Unit,
    val profile: ProfileResponse?,
    val onDevicesClick: () -> Unit,
    val onPasswordClick: () -> Unit,
    val emailState: State<Any?>,
    val onProtocolClick: () -> Unit,
    val onAlwaysOnClick: () -> Unit,
    val vpnSettings: VpnViewModel,
    val context: Context,
    val alwaysOnState: MutableState<Any?>,
    val onSettingsClick: () -> Unit,
    val protocolState: MutableState<Any?>,
    val passwordState: MutableState<Any?>,
    val devicesState: MutableState<Any?>
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The cast throws unless the caller passes a C.h_2 instance.
        val scope = p1 as C.h_2
        C.h_2.a(
            scope,
            c0.c_2(
                true,
                34493887,
                UnlockedFeaturesLambda(devicesSection, 1)
            )
        )
        // Index 1 sends AccountInfoCard to its else branch, which casts its first argument to
        // LazyItemScope and builds the index 0 card itself. SettingsCard below does the same.
        C.h_2.a(
            scope,
            c0.c_2(
                true,
                -1522546392,
                AccountInfoCard(profile, onDevicesClick, onPasswordClick, emailState, 1)
            )
        )
        C.h_2.a(
            scope,
            c0.c_2(
                true,
                -321405049,
                SettingsCard(onProtocolClick, onAlwaysOnClick, vpnSettings, context, alwaysOnState, 1)
            )
        )
        C.h_2.a(
            scope,
            c0.c_2(
                true,
                879736294,
                AccountActionsLambda(vpnSettings, context, onSettingsClick, protocolState, passwordState, devicesState, 1)
            )
        )
        return Unit
    }
}
