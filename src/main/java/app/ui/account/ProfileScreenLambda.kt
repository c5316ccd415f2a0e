/*
 * Supplies padded screen content as a Compose lambda that receives PaddingValues, a Composer and a
 * change mask. When skipping isn't allowed, it builds a modifier from the padding and keeps one
 * ProfileScreenBody, built from all of its fields, in a composer slot. It then passes that body as
 * content to S4.d_2.a together with the modifier and the value from A.h_2(20f).
 */
package app.ui.account

import androidx.compose.runtime.State
import android.content.Context
import app.devices.VpnViewModel
import com.zalbemex.model.profile.ProfileResponse
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier

class ProfileScreenLambda(
    @JvmField val onBack: () -> Unit,
    topBarState: MutableState<Any?>,
    @JvmField val profile: ProfileResponse,
    @JvmField val onEditProfile: () -> Unit,
    @JvmField val onDevicesClick: () -> Unit,
    @JvmField val onSupportClick: () -> Unit,
    @JvmField val onSubscriptionClick: () -> Unit,
    @JvmField val accountViewModel: VpnViewModel,
    @JvmField val context: Context,
    @JvmField val onSignOut: () -> Unit,
    @JvmField val signOutState: MutableState<Any?>,
    @JvmField val drawerState: MutableState<Any?>,
    @JvmField val deleteState: MutableState<Any?>,
    @JvmField val errorState: MutableState<Any?>
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The constructor takes MutableState<Any?> but the field is typed State<Any?>, so this compiles only while MutableState<Any?>
     * is assignable to State<Any?>.
     */
    @JvmField
    val topBarState: State<Any?> = topBarState

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val paddingValues = o as PaddingValues
        val composer = o1 as Composer
        val changed = (o2 as Number).toInt()
        // When changed has neither bit 1 nor bit 2 set, composer.changed(paddingValues) decides: 4
        // is added on a change and 2 otherwise, so changed = 16 becomes 20 or 18. A value that
        // already holds either bit is kept as is.
        val dirty = if ((changed and 6) == 0) {
            changed or (if (composer.changed(paddingValues)) 4 else 2)
        } else changed
        // 0x13 keeps bits 0, 1 and 4, and only 18 allows skipping. dirty = 18 skips if the
        // composer is skipping, while dirty = 20 gives 16 and the body runs.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier: Modifier = androidx.compose.foundation.layout.b_2.i(
                androidx.compose.foundation.layout.b_2.f(Modifier, paddingValues),
                16f, 0.0f, 2
            )
            val topArrangement: Arrangement.Horizontal = Arrangement.Start
            val verticalArrangement = A.h_2(20f)
            composer.startReplaceGroup(-365614506)
            // All checks are joined with or rather than ||, so every changed and changedInstance
            // call runs on each pass.
            val callbacksChanged = composer.changed(onBack) or composer.changed(topBarState) or composer.changed(profile) or
                composer.changed(onEditProfile) or composer.changed(onDevicesClick) or composer.changed(onSupportClick) or
                composer.changed(onSubscriptionClick)
            val accountViewModel = this.accountViewModel
            val dependenciesChanged = callbacksChanged or composer.changedInstance(accountViewModel) or composer.changedInstance(context) or
                composer.changed(onSignOut)
            val signOutState = this.signOutState
            // A new ProfileListContent is stored when any check is true or K() returned Composer.Empty.
            // drawerState, deleteState and errorState are passed in but are not among the checks.
            val invalid = dependenciesChanged or composer.changed(signOutState)
            var rememberedValue = composer.rememberedValue()
            if (invalid || rememberedValue == Composer.Empty) {
                val listContent = ProfileScreenBody(
                    onBack,
                    profile,
                    onEditProfile,
                    onDevicesClick,
                    topBarState,
                    onSupportClick,
                    onSubscriptionClick,
                    accountViewModel,
                    context,
                    this.drawerState,
                    onSignOut,
                    signOutState,
                    deleteState,
                    errorState
                )
                composer.updateRememberedValue(listContent)
                rememberedValue = listContent
            }
            // ProfileScreenBody must be usable as a Function1 or this cast throws. The same
            // remembered instance is reused for as long as no check reports a change.
            val content = rememberedValue as Function1<Any?, Any?>
            composer.endReplaceGroup()
            // The remembered body goes in as content alongside the padded modifier; the remaining
            // arguments are nulls, false and two flag ints.
            S4.d_2.a(24576, 494, verticalArrangement, null, null, composer, content, null, modifier, null, null, false)
        }
        return Unit
    }
}
