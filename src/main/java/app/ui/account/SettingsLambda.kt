/*
 * Twelve parameterless composable callbacks share one Function2 class, with the branch chosen by
 * screenIndex and one shared instance per index in the companion. Each call takes the current
 * Composer and an Int of change flags, then either lets the composer skip to the end of its group
 * or runs one fixed body and returns Unit. Indices 0, 1, 3, 4, 5 and 9 pass a string to T2_2.b; 2
 * and 10 call u0_2.b and 8 calls u0_2.a, each with a label string; 6 and 7 open a layout node
 * through Composer calls and emit children into it; the else branch assembles a bar from
 * CachedSpecsD values. Composer.consume is marked InternalComposeApi, hence the file-level opt-in.
 */
@file:OptIn(InternalComposeApi::class)

package app.ui.account

import n0.b
import R.T2_2
import R.g3_2
import R.j3_2
import R.k3_2
import R.u0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * screenIndex is fixed at construction; unlike the Function3 lambdas there is no scope argument,
 * only a Composer and the flags.
 */
class SettingsLambda(@JvmField val screenIndex: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // All modifier chains below start from the empty Modifier companion, so each chain carries
        // only what its own calls add.
        val modifier = Modifier
        val composer: Composer? = p1 as Composer?
        val number: Int = (p2 as Number).toInt()
        when (screenIndex) {
            0 -> {
                // Content is drawn unless the low two bits equal 2 and z() returns true. z() and
                // the cast to Composer only run when those bits are 2, so a null composer reaches the
                // drawing call only when they are not 2.
                if ((number and 3) != 2 || !(composer as Composer).skipping) {
                    T2_2.b("Enable Always on", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        6, 0, 262142)
                } else {
                    (composer as Composer).skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                if ((number and 3) != 2 || !(composer as Composer).skipping) {
                    T2_2.b("To keep your connection protected, Android requires you to enable Always-on VPN manually.\n\nClick on the setting and choose Acme  Tunnel.",
                        null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    (composer as Composer).skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                if ((number and 3) != 2 || !(composer as Composer).skipping) {
                    // Same u0_2.b argument shape as the QR branch, which passes an ImageVector
                    // first; here that value comes from k4.w_2.L() and the label is "Back".
                    u0_2.b(k4.w_2.L(), "Back", null, 0L, composer, 48, 12)
                } else {
                    (composer as Composer).skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                if ((number and 3) != 2 || !(composer as Composer).skipping) {
                    // Indices 3, 4 and 5 differ only in the literal passed to T2_2.b; their flags
                    // 6, 0 and 262142 match those of indices 0 and 1.
                    T2_2.b("Old Password", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        262142)
                } else {
                    (composer as Composer).skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                if ((number and 3) != 2 || !(composer as Composer).skipping) {
                    T2_2.b("New Password", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        262142)
                } else {
                    (composer as Composer).skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                if ((number and 3) != 2 || !(composer as Composer).skipping) {
                    T2_2.b("Confirm New Password", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 262142)
                } else {
                    (composer as Composer).skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                if ((number and 3) != 2 || !(composer as Composer).skipping) {
                    // Placeholder row: round shimmer, gap, shimmer bar.
                    val rowModifier = androidx.compose.foundation.layout.c_2.b(
                        androidx.compose.foundation.layout.b_2.g(modifier, 16f), 1.0f)
                    // A.X_2.a gets Arrangement.Start and Alignment.CenterVertically with flags 48,
                    // producing the measurePolicy attached to the node below.
                    val verticalAlignment = Alignment.CenterVertically
                    val measurePolicy = A.X_2.a(Arrangement.Start, verticalAlignment, composer, 48)
                    // Read before the node opens, then compared with the slot's remembered value
                    // further down.
                    val compositeKeyHash = U.y_2.p(composer)
                    // A non-null composer is required from here; when the low bits are not 2 the
                    // skip test never cast it, so this is the first cast on that path.
                    val composerImpl = composer as Composer
                    // Captures the composition locals in effect at this point so they can be
                    // stored on the node.
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = g0.a_2.c(composer, rowModifier)
                    val factory = F0.i_2.b
                    // Opens the node whose content is every call up to endNode; the two must pair
                    // or the composer's node structure is left unbalanced.
                    composerImpl.startReusableNode()
                    // inserting is true when this spot is composed for the first time, so the node
                    // is built from factory; on later passes useNode reuses the node already
                    // there.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // U.y_2.y is given measurePolicy, then localMap, then, after the key-hash
                    // step, materialized; all of these run on every pass that is not skipped.
                    U.y_2.y(composer, F0.i_2.e, measurePolicy)
                    U.y_2.y(composer, F0.i_2.d, localMap)
                    val setKeyHash = F0.i_2.f
                    // The hash step runs for a new node or when the remembered value no longer
                    // equals compositeKeyHash; otherwise it is skipped.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        h1.a_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    U.y_2.y(composer, F0.i_2.c, materialized)
                    // Children are emitted in call order, which under Arrangement.Start is also
                    // their start-to-end order: the 36f item, the 12f call through A.d_2.a, then
                    // the 18f item given 0.6f.
                    A.p_2.a(withClipToBounds(v2.g_2.P(androidx.compose.foundation.layout.c_2.g(modifier, 36f), G.f_2.a)),
                        composer, 0)
                    A.d_2.a(composer, androidx.compose.foundation.layout.c_2.k(modifier, 12f))
                    A.p_2.a(withClipToBounds(androidx.compose.foundation.layout.c_2.b(
                        androidx.compose.foundation.layout.c_2.c(modifier, 18f), 0.6f)), composer, 0)
                    composerImpl.endNode()
                } else {
                    (composer as Composer).skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                if ((number and 3) != 2 || !(composer as Composer).skipping) {
                    // Placeholder column: shimmer bar, divider, shorter shimmer bar.
                    val columnModifier = androidx.compose.foundation.layout.b_2.g(modifier, 16f)
                    // Arrangement.Top with Alignment.Start and flags 0 give the measurePolicy;
                    // unlike the row branch, columnModifier adds nothing beyond the 16f call.
                    val measurePolicy = A.t_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = U.y_2.p(composer)
                    val composerImpl = composer as Composer
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = g0.a_2.c(composer, columnModifier)
                    val factory = F0.i_2.b
                    // The node steps from here through the hash check follow the same order as the
                    // row branch.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    U.y_2.y(composer, F0.i_2.e, measurePolicy)
                    U.y_2.y(composer, F0.i_2.d, localMap)
                    val setKeyHash = F0.i_2.f
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        h1.a_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    U.y_2.y(composer, F0.i_2.c, materialized)
                    // Both bars use barHeight 14f so they stay the same height; the first also
                    // gets 120f via c_2.k and the last gets 0.5f via c_2.b.
                    val barHeight = 14f
                    A.p_2.a(withClipToBounds(androidx.compose.foundation.layout.c_2.k(
                        androidx.compose.foundation.layout.c_2.c(modifier, barHeight), 120f)), composer, 0)
                    // spacing 12f is used on both sides of DeviceDivider, so the divider sits
                    // midway between the two bars.
                    val spacing = 12f
                    A.d_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing))
                    DeviceDivider(composer, 0)
                    A.d_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing))
                    A.p_2.a(withClipToBounds(androidx.compose.foundation.layout.c_2.b(
                        androidx.compose.foundation.layout.c_2.c(modifier, barHeight), 0.5f)), composer, 0)
                    composerImpl.endNode()
                } else {
                    (composer as Composer).skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                if ((number and 3) != 2 || !(composer as Composer).skipping) {
                    val painter = S4.d_2.G(2131165283, 0, composer)
                    val iconModifier = androidx.compose.foundation.layout.b_2.g(
                        androidx.compose.foundation.layout.c_2.g(modifier, 22f), 2f)
                    val colorSchemeLocal = R.Q_2.a
                    // consume returns the current value of the composition local R.Q_2.a, cast to
                    // R.P; its w field goes with 0.9f to Color.b, and that result is the fourth
                    // argument of u0_2.a.
                    u0_2.a(painter, "Log out Icon", iconModifier,
                        Color.b(0.9f, ((composer as Composer).consume(colorSchemeLocal) as R.P).w), composer, 432, 0)
                } else {
                    (composer as Composer).skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                if ((number and 3) != 2 || !(composer as Composer).skipping) {
                    val typographyLocal = k3_2.a
                    // The style is read from the composition local k3_2.a on each pass that is not
                    // skipped, so it follows whatever value the enclosing composition provides.
                    val titleStyle = ((composer as Composer).consume(typographyLocal) as j3_2).e
                    T2_2.b("Account", null, 0L, 0L, FontWeight.ExtraBold, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                        1572870, 0, 131006)
                } else {
                    (composer as Composer).skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                if ((number and 3) != 2 || !(composer as Composer).skipping) {
                    // Builds the QR scanner icon once and caches it.
                    var qrCodeScanner: ImageVector? = a.a_2.c
                    if (qrCodeScanner == null) {
                        // The builder is named "Outlined.QrCodeScanner" and gets 24f for all four
                        // size arguments; the n(...) start points below all lie between 2 and 22.
                        val builder = t0.e_2("Outlined.QrCodeScanner", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = t0.G_2.a
                        val fill = n0.N(Color.Black)
                        // The call order builds the outline, so the calls must not be reordered;
                        // g() is called fifteen times and n(...) eighteen times.
                        val path = G2.c_2(3)
                        path.n(9.5f, 6.5f)
                        path.s(3.0f)
                        path.k(-3.0f)
                        path.s(-3.0f)
                        path.j(9.5f)
                        path.n(11.0f, 5.0f)
                        path.j(5.0f)
                        path.s(6.0f)
                        path.k(6.0f)
                        path.r(5.0f)
                        path.l(11.0f, 5.0f)
                        path.g()
                        path.n(9.5f, 14.5f)
                        path.s(3.0f)
                        path.k(-3.0f)
                        path.s(-3.0f)
                        path.j(9.5f)
                        path.n(11.0f, 13.0f)
                        path.j(5.0f)
                        path.s(6.0f)
                        path.k(6.0f)
                        path.r(13.0f)
                        path.l(11.0f, 13.0f)
                        path.g()
                        path.n(17.5f, 6.5f)
                        path.s(3.0f)
                        path.k(-3.0f)
                        path.s(-3.0f)
                        path.j(17.5f)
                        path.n(19.0f, 5.0f)
                        path.k(-6.0f)
                        path.s(6.0f)
                        path.k(6.0f)
                        path.r(5.0f)
                        path.l(19.0f, 5.0f)
                        path.g()
                        path.n(13.0f, 13.0f)
                        path.k(1.5f)
                        path.s(1.5f)
                        path.j(13.0f)
                        path.r(13.0f)
                        path.g()
                        path.n(14.5f, 14.5f)
                        path.j(16.0f)
                        path.r(16.0f)
                        path.k(-1.5f)
                        path.r(14.5f)
                        path.g()
                        path.n(16.0f, 13.0f)
                        path.k(1.5f)
                        path.s(1.5f)
                        path.j(16.0f)
                        path.r(13.0f)
                        path.g()
                        path.n(13.0f, 16.0f)
                        path.k(1.5f)
                        path.s(1.5f)
                        path.j(13.0f)
                        path.r(16.0f)
                        path.g()
                        path.n(14.5f, 17.5f)
                        path.j(16.0f)
                        path.r(19.0f)
                        path.k(-1.5f)
                        path.r(17.5f)
                        path.g()
                        path.n(16.0f, 16.0f)
                        path.k(1.5f)
                        path.s(1.5f)
                        path.j(16.0f)
                        path.r(16.0f)
                        path.g()
                        path.n(17.5f, 14.5f)
                        path.j(19.0f)
                        path.r(16.0f)
                        path.k(-1.5f)
                        path.r(14.5f)
                        path.g()
                        path.n(17.5f, 17.5f)
                        path.j(19.0f)
                        path.r(19.0f)
                        path.k(-1.5f)
                        path.r(17.5f)
                        path.g()
                        path.n(22.0f, 7.0f)
                        path.k(-2.0f)
                        path.r(4.0f)
                        path.k(-3.0f)
                        path.r(2.0f)
                        path.k(5.0f)
                        path.r(7.0f)
                        path.g()
                        path.n(22.0f, 22.0f)
                        path.s(-5.0f)
                        path.k(-2.0f)
                        path.s(3.0f)
                        path.k(-3.0f)
                        path.s(2.0f)
                        path.j(22.0f)
                        path.g()
                        path.n(2.0f, 22.0f)
                        path.k(5.0f)
                        path.s(-2.0f)
                        path.j(4.0f)
                        path.s(-3.0f)
                        path.j(2.0f)
                        path.r(22.0f)
                        path.g()
                        path.n(2.0f, 2.0f)
                        path.s(5.0f)
                        path.k(2.0f)
                        path.r(4.0f)
                        path.k(3.0f)
                        path.r(2.0f)
                        path.j(2.0f)
                        path.g()
                        // The finished path data and the black fill go into builder before
                        // builder.b() yields the ImageVector; the cache is assigned only after b()
                        // returns, so a throwing build leaves it null.
                        t0.e_2.a(builder, path.a, fill)
                        qrCodeScanner = builder.b()
                        a.a_2.c = qrCodeScanner
                    }
                    // Takes the cached or freshly built vector, with "Scan QR" as the label and
                    // the same flags as the Back branch.
                    u0_2.b(qrCodeScanner, "Scan QR", null, 0L, composer, 48, 12)
                } else {
                    (composer as Composer).skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Serves screenIndex 11 and every index outside 0..10.
                if ((number and 3) != 2 || !(composer as Composer).skipping) {
                    val title = CachedSpecsD.spec1
                    val actions = CachedSpecsD.spec3
                    val expandedHeight = g3_2.a
                    val colorSchemeLocal = R.Q_2.a
                    // title and actions are CachedSpecsD.spec1 and spec3; g3_2.b builds its value
                    // from the n field of the R.Q_2.a local with 62 as its flags, and that result
                    // is the seventh argument.
                    R.o_2.b(title, null, null, actions, 0.0f, null,
                        g3_2.b(((composer as Composer).consume(colorSchemeLocal) as R.P).n, 0L, composer, 62), composer, 3078,
                        182)
                } else {
                    (composer as Composer).skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    companion object {
        // Shared instances, one per screenIndex.
        @JvmField val enableAlwaysOnTitle = SettingsLambda(0)
        @JvmField val alwaysOnExplanation = SettingsLambda(1)
        @JvmField val backIcon = SettingsLambda(2)
        @JvmField val oldPasswordLabel = SettingsLambda(3)
        @JvmField val newPasswordLabel = SettingsLambda(4)
        @JvmField val confirmPasswordLabel = SettingsLambda(5)
        @JvmField val rowPlaceholder = SettingsLambda(6)
        @JvmField val columnPlaceholder = SettingsLambda(7)
        @JvmField val logOutIcon = SettingsLambda(8)
        @JvmField val accountTitle = SettingsLambda(9)
        @JvmField val scanQrIcon = SettingsLambda(10)
        /**
         * Index 11 has no case of its own and is handled by the else branch.
         */
        @JvmField val topAppBar = SettingsLambda(11)
    }
}
