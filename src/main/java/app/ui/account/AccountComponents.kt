/*
 * Gives the account screen's composables entry points that take an explicit composer and a changed
 * flag. Each one wraps a single composable in composer.call and ignores the flag.
 */
package app.ui.account

import U.call
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** The account screen's rows and cards (VpnScreenComponents.kt), called with the caller's composer. */
object AccountComponents {
    fun InfoRow(label: String, value: String?, composer: Composer, changed: Int) = composer.call { LabeledValue(label, value) }

    /**
     * The full name calls the top-level ActionRow, not this object's ActionRow.
     */
    fun NavigationRow(title: String, onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.call { app.ui.account.ActionRow(title, onClick) }

    /**
     * The click lambda's result is dropped; the row receives only a Unit callback.
     */
    fun ActionRow(title: String, iconRes: Int, onClick: () -> Any?, composer: Composer, changed: Int) =
        composer.call { ClickableTitleRow(title, iconRes) { onClick() } }

    fun ClickRow(onClick: () -> Unit, composer: Composer, changed: Int) = composer.call { SplitTunnelSection(onClick) }

    /**
     * The full name calls the top-level SectionTitle rather than this function itself.
     */
    fun SectionTitle(text: String, composer: Composer, changed: Int) = composer.call { app.ui.account.SectionTitle(text) }

    /**
     * The content runs inside PaddedSurface with the current composer and a changed value of 0.
     */
    fun CardGroup(content: c0.c_2, composer: Composer, changed: Int) =
        composer.call { PaddedSurface { content.invoke(this, currentComposer, 0) } }
}
