package app.ui.account

import n0.b
import U.z
import U.Q
import U.V
import U.p
import U.K
import U.g0
import U.f
import U.Z
import U.S
import U.k
import U.j0
import U.l
import U.j
import R.T2_2
import R.u0_2
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Composer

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
        // The body is skipped only when the low two bits of p2 equal 2 (p2 = 6 gives 6 and 3 = 2)
        // and z() is true. Any other value rebuilds everything below.
        if ((p2 and 3) == 2 && (p1 as U.r_2).z()) {
            p1.Q()
        } else {
            val padding = 16f
            val modifier = g0.m_2.b
            val columnModifier = androidx.compose.foundation.layout.b_2.g(modifier, padding)
            val columnPolicy = A.t_2.a(A.k.c, g0.c_2.o, p1, 0)
            val keyHash = U.y_2.p(p1)
            val composer = p1 as U.r_2
            val locals: CompositionLocalMap = composer.l()
            val materialized = g0.a_2.c(p1, columnModifier)
            val constructor = F0.i_2.b
            // This opens the column. Its matching p(true) is the last call of the else branch, and
            // the logout row nests one more Z()/p(true) pair inside it. Keep the pairs balanced
            // when moving code.
            composer.Z()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.j0()
            }
            val setPolicy = F0.i_2.e
            U.y_2.y(p1, setPolicy, columnPolicy)
            val setLocals = F0.i_2.d
            U.y_2.y(p1, setLocals, locals)
            val setKeyHash = F0.i_2.f
            // The key hash is written only when S is set or the stored K() differs from keyHash,
            // so an unchanged key skips the setter.
            if (composer.S || composer.K() != keyHash) {
                h1.a_2.s(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = F0.i_2.c
            U.y_2.y(p1, setModifier, materialized)
            T2_2.b(
                "This device", null, n0.H_2.d(4288455599L), x0.c_2.E(13), null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, p1, 24966, 0, 262122,
            )
            val spacing = 10f
            A.d_2.a(p1, androidx.compose.foundation.layout.c_2.c(modifier, spacing))
            DeviceRow(device, p1, 48)
            A.d_2.a(p1, androidx.compose.foundation.layout.c_2.c(modifier, 8f))
            // This V(...) runs whether or not showLogout is set, and the p(false) before the
            // column closes matches it. Both outcomes therefore keep the same V/p pairing.
            composer.V(-433664522)
            if (showLogout) {
                composer.V(-433661716)
                val callback = onLogout
                val callbackChanged = composer.f(callback)
                var clickLambda = composer.K()
                // The click lambda is rebuilt only when onLogout changed or K() returns the
                // U.l_2.a marker. Otherwise the stored one is reused, so the row keeps one lambda
                // while onLogout stays the same.
                if (callbackChanged || clickLambda == U.l_2.a) {
                    clickLambda = DelegatingAction(callback, 1)
                    composer.g0(clickLambda)
                }
                val onClick = clickLambda as () -> Unit
                composer.p(false)
                val rowModifier = androidx.compose.foundation.layout.b_2.i(
                    androidx.compose.foundation.a_2.e(modifier, null, onClick, 7),
                    0.0f,
                    6f,
                    1,
                )
                val verticalAlignment = g0.c_2.n
                val rowPolicy = A.X_2.a(A.k.a, verticalAlignment, p1, 48)
                val rowKeyHash = U.y_2.p(p1)
                val rowLocals: CompositionLocalMap = composer.l()
                val rowMaterialized = g0.a_2.c(p1, rowModifier)
                composer.Z()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.j0()
                }
                U.y_2.y(p1, setPolicy, rowPolicy)
                U.y_2.y(p1, setLocals, rowLocals)
                if (composer.S || composer.K() != rowKeyHash) {
                    h1.a_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                U.y_2.y(p1, setModifier, rowMaterialized)
                val icon = S4.d_2.G(2131165283, 0, p1)
                val iconModifier = androidx.compose.foundation.layout.c_2.g(modifier, 20f)
                val colorSchemeLocal: ProvidableCompositionLocal<*> = R.Q_2.a
                // Icon and label both take the w color from colorSchemeLocal. The icon first
                // passes it through n0.r_2.b with 0.9f.
                u0_2.a(
                    icon,
                    "Log out Icon",
                    iconModifier,
                    n0.r_2.b(0.9f, (composer.j(colorSchemeLocal) as R.P).w),
                    p1,
                    432,
                    0,
                )
                // This uses the same 10f spacing as the gap above DeviceRow.
                A.d_2.a(p1, androidx.compose.foundation.layout.c_2.k(modifier, spacing))
                T2_2.b(
                    "Log out all other devices", null, (composer.j(colorSchemeLocal) as R.P).w, x0.c_2.E(13), null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, p1, 24582, 0, 262122,
                )
                composer.p(true)
            }
            composer.p(false)
            composer.p(true)
        }
    }
}
