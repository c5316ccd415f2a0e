/*
 * Emits a padded column holding a caption, the DeviceRow for device and, when showLogout is true,
 * a row with an icon and a label. All three constructor fields are read on each call, but onLogout
 * reaches the row only through a remembered DelegatingAction. Every node start is paired with
 * endNode, and the row's node is closed inside the column's.
 */
@file:OptIn(InternalComposeApi::class)

package app.ui.account

import n0.b
import R.T2_2
import R.u0_2
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

// Current-device block of the account screen, with an optional "log out all other devices" row.
class LogoutSection(
    @JvmField val device: DeviceUi,
    @JvmField val showLogout: Boolean,
    @JvmField val onLogout: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // Skips only when the low two bits of p2 equal 2 and the composer can skip. For example,
        // p2 = 2 skips, while p2 = 3 composes.
        if ((p2 and 3) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            val padding = 16f
            val modifier = Modifier
            val columnModifier = androidx.compose.foundation.layout.b_2.g(modifier, padding)
            val columnPolicy = A.t_2.a(Arrangement.Top, Alignment.Start, p1, 0)
            val keyHash = U.y_2.p(p1)
            val locals: CompositionLocalMap = p1.currentCompositionLocalMap
            val materialized = g0.a_2.c(p1, columnModifier)
            val constructor = F0.i_2.b
            // The column node follows the usual order: start, create while inserting or reuse,
            // pass policy, locals, key hash and modifier, and emit children. endNode comes only
            // after the optional row.
            p1.startReusableNode()
            if (p1.inserting) {
                p1.createNode(constructor)
            } else {
                p1.useNode()
            }
            val setPolicy = F0.i_2.e
            U.y_2.y(p1, setPolicy, columnPolicy)
            val setLocals = F0.i_2.d
            U.y_2.y(p1, setLocals, locals)
            val setKeyHash = F0.i_2.f
            if (p1.inserting || p1.rememberedValue() != keyHash) {
                h1.a_2.s(keyHash, p1, keyHash, setKeyHash)
            }
            val setModifier = F0.i_2.c
            U.y_2.y(p1, setModifier, materialized)
            T2_2.b(
                "This device", null, n0.H_2.d(4288455599L), x0.c_2.E(13), null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, p1, 24966, 0, 262122,
            )
            val spacing = 10f
            A.d_2.a(p1, androidx.compose.foundation.layout.c_2.c(modifier, spacing))
            // DeviceRow gets this composer and runs inside the open column node, between the two
            // spacers.
            DeviceRow(device, p1, 48)
            A.d_2.a(p1, androidx.compose.foundation.layout.c_2.c(modifier, 8f))
            // This group is opened and closed whether or not showLogout is true, so both cases
            // leave the same group around the optional row.
            p1.startReplaceGroup(-433664522)
            if (showLogout) {
                // The inner group holds only the remembered click lambda and closes before the row
                // node opens.
                p1.startReplaceGroup(-433661716)
                val callback = onLogout
                val callbackChanged = p1.changed(callback)
                var clickLambda = p1.rememberedValue()
                // The click lambda is rebuilt only when onLogout changed or K() returns the
                // Composer.Empty marker. Otherwise the stored one is reused, so the row keeps one lambda
                // while onLogout stays the same.
                if (callbackChanged || clickLambda == Composer.Empty) {
                    // The wrapper takes code 1; the unlocked-features button builds the same class
                    // with 3.
                    clickLambda = DelegatingAction(callback, 1)
                    p1.updateRememberedValue(clickLambda)
                }
                val onClick = clickLambda as () -> Unit
                p1.endReplaceGroup()
                // onClick enters the row's own modifier chain, not the icon's or the label's, so
                // the row modifier carries the click.
                val rowModifier = androidx.compose.foundation.layout.b_2.i(
                    androidx.compose.foundation.a_2.e(modifier, null, onClick, 7),
                    0.0f,
                    6f,
                    1,
                )
                val verticalAlignment = Alignment.CenterVertically
                val rowPolicy = A.X_2.a(Arrangement.Start, verticalAlignment, p1, 48)
                val rowKeyHash = U.y_2.p(p1)
                val rowLocals: CompositionLocalMap = p1.currentCompositionLocalMap
                val rowMaterialized = g0.a_2.c(p1, rowModifier)
                p1.startReusableNode()
                // The row reuses the column's constructor and setter keys; its policy, locals, key
                // hash and modifier are computed just above.
                if (p1.inserting) {
                    p1.createNode(constructor)
                } else {
                    p1.useNode()
                }
                U.y_2.y(p1, setPolicy, rowPolicy)
                U.y_2.y(p1, setLocals, rowLocals)
                if (p1.inserting || p1.rememberedValue() != rowKeyHash) {
                    h1.a_2.s(rowKeyHash, p1, rowKeyHash, setKeyHash)
                }
                U.y_2.y(p1, setModifier, rowMaterialized)
                val icon = S4.d_2.G(2131165283, 0, p1)
                val iconModifier = androidx.compose.foundation.layout.c_2.g(modifier, 20f)
                val colorSchemeLocal: ProvidableCompositionLocal<*> = R.Q_2.a
                // Icon and label both take the w color from colorSchemeLocal. The icon first
                // passes it through Color.Black with 0.9f.
                u0_2.a(
                    icon,
                    "Log out Icon",
                    iconModifier,
                    Color.b(0.9f, (p1.consume(colorSchemeLocal) as R.P).w),
                    p1,
                    432,
                    0,
                )
                A.d_2.a(p1, androidx.compose.foundation.layout.c_2.k(modifier, spacing))
                T2_2.b(
                    "Log out all other devices", null, (p1.consume(colorSchemeLocal) as R.P).w, x0.c_2.E(13), null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, p1, 24582, 0, 262122,
                )
                // This endNode closes the row, and the one after the group closes the column,
                // reversing the order in which they were started.
                p1.endNode()
            }
            p1.endReplaceGroup()
            p1.endNode()
        }
    }
}
