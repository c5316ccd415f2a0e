/*
 * Builds one of two Compose content blocks, chosen by caseIndex. Case 0 runs in a ColumnScope and
 * emits a logout row and a delete-account row. While logoutState or deleteConfirmState holds true,
 * it also calls m2.d_2.b with texts and a confirm and a dismiss callback. Each callback is kept in
 * a composer slot and rebuilt only when its checks report a change or the slot is empty. Any other
 * caseIndex runs in a LazyItemScope and places an "Others" title and a CardGroup whose content is
 * a case-0 instance, so both cases hand on the same three MutableState objects.
 */
package app.ui.account

import android.content.Context
import app.devices.VpnViewModel
import com.zalbemex.model.appstate.ResponseState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class AccountActionsLambda(
    @JvmField val viewModel: VpnViewModel,
    @JvmField val context: Context,
    @JvmField val onLogout: Function0<Any?>,
    @JvmField val deleteState: MutableState<Any?>,
    @JvmField val logoutState: MutableState<Any?>,
    @JvmField val deleteConfirmState: MutableState<Any?>,
    @JvmField val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Callers must pass a ColumnScope for case 0 or a LazyItemScope otherwise, then a Composer and
     * a Number; other types make the casts throw. The result is always Unit.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val columnScope = o as ColumnScope
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                // 0x11 keeps bits 0 and 4 of changed, and only a result of 16 allows skipping. For
                // example, changed = 16 gives 16 and skips when the composer is skipping, while
                // changed = 17 gives 17 and the body runs.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-329216237)
                    // No changed() check guards this slot, so the FlagSetterAction for logoutState
                    // with case 6 is built on the first pass and the same instance is reused
                    // afterwards.
                    var showLogout = composer.rememberedValue()
                    val logoutState = this.logoutState
                    val empty = Composer.Empty
                    if (showLogout == empty) {
                        showLogout = FlagSetterAction(logoutState, 6)
                        composer.updateRememberedValue(showLogout)
                    }
                    val onLogoutClick = showLogout as Function0<Any?>
                    composer.endReplaceGroup()
                    AccountComponents.ActionRow("logout", 2131165288, onLogoutClick, composer, 390)
                    composer.startReplaceGroup(-329214025)
                    // logoutState must hold a Boolean here; null or any other value makes this
                    // cast throw before the dialog check.
                    val logoutVisible = logoutState.value as Boolean
                    val onLogout = this.onLogout
                    val context = this.context
                    val viewModel = this.viewModel
                    if (logoutVisible) {
                        composer.startReplaceGroup(-329203415)
                        // The checks are joined with or rather than ||, so all three changed calls
                        // run on every pass and the composer reads the same number of slots each
                        // time.
                        val invalid = composer.changedInstance(viewModel) or composer.changedInstance(context) or composer.changed(onLogout)
                        var confirm = composer.rememberedValue()
                        // A new LogoutConfirmAction is stored when any check is true or K()
                        // returned Composer.Empty. Otherwise the stored action is reused.
                        if (invalid || confirm == empty) {
                            confirm = LogoutConfirmAction(viewModel, context, onLogout, logoutState)
                            composer.updateRememberedValue(confirm)
                        }
                        val onConfirm = confirm as Function0<Any?>
                        // The result of h1.a_2.i is compared with Composer.Empty the same way a
                        // remembered value is. On Empty, a FlagSetterAction for logoutState with
                        // case 7 is stored; otherwise the stored one is reused.
                        var dismiss = h1.a_2.i(composer, false, -329195566)
                        if (dismiss == empty) {
                            dismiss = FlagSetterAction(logoutState, 7)
                            composer.updateRememberedValue(dismiss)
                        }
                        val onDismiss = dismiss as Function0<Any?>
                        composer.endReplaceGroup()
                        m2.d_2.b(
                            "Log out", "Are you sure you want sign out of this account.", "Logout", onConfirm, onDismiss,
                            0L, null, composer, 200118, 192
                        )
                    }
                    var showDelete = h1.a_2.i(composer, false, -329188774)
                    val deleteConfirmState = this.deleteConfirmState
                    if (showDelete == empty) {
                        showDelete = FlagSetterAction(deleteConfirmState, 8)
                        composer.updateRememberedValue(showDelete)
                    }
                    val onDeleteClick = showDelete as Function0<Any?>
                    // Closes the group opened before the logoutVisible check, after the delete
                    // row's click callback has been set up.
                    composer.endReplaceGroup()
                    AccountComponents.ActionRow("Delete Account", 2131165282, onDeleteClick, composer, 390)
                    if (deleteConfirmState.value as Boolean) {
                        val deleteState = this.deleteState
                        // Any deleteState value other than ResponseState.Loading, null included,
                        // gives "Delete Account?"; only while it is Loading does the title read
                        // "Deleting...".
                        val title = if (deleteState.value is ResponseState.Loading) "Deleting..."
                        else "Delete Account?"
                        val confirmColor = n0.H_2.d(4294537318L)
                        composer.startReplaceGroup(-329170293)
                        // These three checks plus onLogout decide whether VpnToggleAction is
                        // rebuilt; deleteConfirmState is passed into it but is not among the
                        // checks.
                        val stateChanged = composer.changedInstance(viewModel) or composer.changed(deleteState) or composer.changedInstance(context)
                        val invalid = composer.changed(onLogout) or stateChanged
                        var confirm = composer.rememberedValue()
                        if (invalid || confirm == empty) {
                            confirm = VpnToggleAction(
                                viewModel, this.context, this.onLogout, deleteState, this.deleteConfirmState
                            )
                            composer.updateRememberedValue(confirm)
                        }
                        val onConfirm = confirm as Function0<Any?>
                        var dismiss = h1.a_2.i(composer, false, -329152391)
                        if (dismiss == empty) {
                            dismiss = FlagSetterAction(deleteConfirmState, 9)
                            composer.updateRememberedValue(dismiss)
                        }
                        val onDismiss = dismiss as Function0<Any?>
                        composer.endReplaceGroup()
                        m2.d_2.b(
                            title,
                            "This will permanently remove your account, data, and access. This action cannot be undone.",
                            "Delete", onConfirm, onDismiss, confirmColor, null, composer, 1772976, 128
                        )
                    }
                }
            }

            else -> {
                val itemScope = o as LazyItemScope
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    AccountComponents.SectionTitle("Others", composer, 6)
                    A.d_2.a(composer, androidx.compose.foundation.layout.c_2.c(Modifier, 10f))
                    val deleteConfirmState = this.deleteConfirmState
                    // The card content is a new AccountActionsLambda with caseIndex 0 built from
                    // this instance's fields, so the rows and dialogs of case 0 render inside the
                    // card and share its state objects.
                    AccountComponents.CardGroup(
                        c0.d_2.d(
                            -759536430,
                            AccountActionsLambda(viewModel, context, onLogout, deleteState, logoutState, deleteConfirmState, 0),
                            composer
                        ),
                        composer,
                        6
                    )
                }
            }
        }
        return Unit
    }
}
