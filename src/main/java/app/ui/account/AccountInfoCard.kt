/*
 * Emits the account-info part of the profile screen through a three-argument lambda whose index
 * picks the branch. Index 1 expects a LazyItemScope and writes the "Account Info" title. It then
 * builds a copy of this card with the same captured values and index 0, and hands what c0.d_2.d
 * returns for it to AccountComponents.CardGroup. Index 0 expects a ColumnScope and writes the
 * email, subscription, devices and password rows.
 */
package app.ui.account

import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import com.zalbemex.model.profile.ProfileResponse
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier

class AccountInfoCard(
    val profile: ProfileResponse?,
    val onDevicesClick: () -> Unit,
    val onPasswordClick: () -> Unit,
    val emailState: State<Any?>,
    val index: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (index) {
            0 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // 17 is bits 0 and 4. Skipping is possible only when bit 4 is set and bit 0 is
                // clear, and r.skipping returns true.
                if ((changed and 17) == 16) {
                    // Worked values: changed 16 gives 16 and 17 = 16, so skipping is tried;
                    // changed 17 gives 17 and changed 0 gives 0, so the rows are always emitted.
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // An edited e-mail takes precedence over the one from the profile
                val emailText = (emailState.value as String?)
                    ?: profile?.user?.email
                AccountComponents.InfoRow("Email", emailText, composer, 6)
                AccountComponents.InfoRow("Subscription", profile?.user?.plan, composer, 6)
                AccountComponents.NavigationRow("Devices", onDevicesClick, composer, 6)
                AccountComponents.NavigationRow("Password & Security", onPasswordClick, composer, 6)
                return Unit
            }
            else -> {
                val key = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 17) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                AccountComponents.SectionTitle("Account Info", composer, 6)
                A.d_2.a(composer, androidx.compose.foundation.layout.c_2.c(Modifier, 10f))
                // Any index other than 0 reaches this branch, so only the copy built here with
                // index 0 emits the rows.
                val lambda = c0.d_2.d(
                    1133148180,
                    AccountInfoCard(profile, onDevicesClick, onPasswordClick, emailState, 0),
                    composer
                )
                AccountComponents.CardGroup(lambda, composer, 6)
                return Unit
            }
        }
    }
}
