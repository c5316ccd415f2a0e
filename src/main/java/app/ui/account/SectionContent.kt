/*
 * Emits one of several small composable bodies, chosen by caseIndex, from a two-argument lambda
 * that receives the Composer and a changed bit mask. Each case first decides from the low bits of
 * changed and the composer whether to run, and otherwise calls skipToGroupEnd. Cases 1 to 4 each
 * open a reusable node and write the value named measure, the current CompositionLocalMap, the
 * compound key hash and a modifier into it. They then run their child content and close the node.
 * The other cases hand a captured snackbar state, text, interaction source or location item to a
 * single call.
 */
@file:OptIn(InternalComposeApi::class)

package app.ui.account

import androidx.compose.foundation.layout.WindowInsets
import A.l0_2
import R.P1_2
import R.T2_2
import R.b2_2
import R.j3_2
import R.k2_2
import R.u0_2
import R.x1
import R.y1_2
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Composer
import U.shouldExecute
import n0.b
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * Composable body shared by several call sites; [caseIndex] picks which content is emitted
 * and [captured] holds the value that content needs.
 */
class SectionContent(
    val caseIndex: Int,
    val captured: Any?
) : (Any?, Any?) -> Any? {

    /**
     * Values built through this constructor always land in case 5, which passes the j field of the
     * j3_2 to T2_2.a.
     */
    constructor(style: j3_2) : this(5, style)

    /**
     * Every branch casts captured to its own type, so caseIndex and the type of captured must
     * agree or the cast throws. Every path returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both arguments are cast without checks, so the caller must pass a Composer first and a
        // Number second.
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        when (caseIndex) {
            0 -> {
                // The body is skipped only when the low two bits of changed equal 2 and r.skipping also
                // returns true. Otherwise the content is emitted.
                if ((changed and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                R.r_2.j(captured as SnackbarHostState, null, null, composer, 6)
                return Unit
            }
            1 -> {
                // skip is true when the low two bits differ from 2, as for changed 3 or 0. Changed
                // 2 or 6 make it false.
                val skip = (changed and 3) != 2
                // composer.shouldExecute gets whether the low two bits differ from 2 and bit 0 of changed. When it
                // returns false the body is skipped through composer.skipToGroupEnd().
                if (composer.shouldExecute(skip, changed and 1)) {
                    val content = captured as c0.c_2
                    // A.t_2.a receives Arrangement.Top, Alignment.Start and flag 0. Its result is
                    // written under F0.i_2.e once the node is open.
                    val measure = A.t_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    // The steps from here to composer.endNode() must keep their order. composer.startReusableNode() opens the node.
                    // composer.createNode runs when composer.inserting is set, otherwise composer.useNode runs. Then the measure, parent
                    // context, hash and modifier are written. The content runs before composer.endNode() so
                    // its children land inside this node.
                    val hash = composer.compoundKeyHash
                    val parentCtx: CompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = g0.a_2.c(composer, Modifier)
                    composer.startReusableNode()
                    // createNode with F0.i_2.b runs only while inserting, so the node is made when
                    // this spot is first composed and reused on later passes.
                    if (composer.inserting) composer.createNode(F0.i_2.b) else composer.useNode()
                    U.y_2.y(composer, F0.i_2.e, measure)
                    U.y_2.y(composer, F0.i_2.d, parentCtx)
                    // The hash is written only when composer.inserting is set or the stored slot differs from it.
                    // This avoids a write when nothing changed.
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        h1.a_2.s(hash, composer, hash, F0.i_2.f)
                    }
                    U.y_2.y(composer, F0.i_2.c, modifier)
                    content.invoke(A.t_2.a, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // captured must be a C1.p_2. Its e field supplies the base Modifier and its g
                // field the child content, and both are cast without checks.
                val pair = captured as C1.p_2
                val skip = (changed and 3) != 2
                if (composer.shouldExecute(skip, changed and 1)) {
                    // This string is the only input that can rebuild the remembered block below.
                    val description = S.W_2.f(composer, 2131689552)
                    // pair.e passes through c_2.j with R.j_2.a, R.j_2.b and 10 first, and the
                    // semantics modifier is chained after it with then.
                    val base = androidx.compose.foundation.layout.c_2.j(pair.e as Modifier, R.j_2.a, R.j_2.b, 10)
                    // Remembered semantics block, rebuilt when the description changes
                    val descriptionChanged = composer.changed(description)
                    var semantics = composer.rememberedValue()
                    // Composer.Empty marks a slot with nothing stored yet, so the first pass always
                    // builds the block.
                    if (descriptionChanged || semantics == Composer.Empty) {
                        // D3.l_2 receives the description and 3. Its result is cast below to
                        // (Any?) -> Unit, so it must be a one-argument lambda.
                        semantics = D3.l_2(description, 3)
                        composer.updateRememberedValue(semantics)
                    }
                    val p = base.then(
                        N0.m_2.a(
                            Modifier,
                            false,
                            semantics as (Any?) -> Unit
                        )
                    )
                    // Unlike cases 1, 3 and 4, the value named measure comes from A.p_2.d with
                    // Alignment.TopStart and true, without the composer.
                    val measure = A.p_2.d(Alignment.TopStart, true)
                    val hash = composer.compoundKeyHash
                    val parentCtx: CompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = g0.a_2.c(composer, p)
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(F0.i_2.b) else composer.useNode()
                    U.y_2.y(composer, F0.i_2.e, measure)
                    U.y_2.y(composer, F0.i_2.d, parentCtx)
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        h1.a_2.s(hash, composer, hash, F0.i_2.f)
                    }
                    U.y_2.y(composer, F0.i_2.c, modifier)
                    (pair.g as c0.c_2).invoke(composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // captured must be a y1_2. Its e field gives the WindowInsets folded into the
                // modifier, and its f field the content.
                val column = captured as y1_2
                val skip = (changed and 3) != 2
                if (composer.shouldExecute(skip, changed and 1)) {
                    val fill = androidx.compose.foundation.layout.c_2.b(Modifier, 1.0f)
                    val insets: WindowInsets = column.e
                    // The modifier is built inside out: c_2.b with 1.0f on Modifier, then g0.a_2.a
                    // with l0_2(2, insets), then c_2.a with Float.NaN and x1.a, and last N0.m_2.a
                    // with false and F.a_2.d.
                    val modifier = N0.m_2.a(
                        androidx.compose.foundation.layout.c_2.a(g0.a_2.a(fill, l0_2(2, insets)), Float.NaN, x1.a),
                        false,
                        F.a_2.d
                    )
                    val arrangement = A.h_2(x1.b)
                    val align = Alignment.CenterVertically
                    val content = column.f
                    val measure = A.X_2.a(arrangement, align, composer, 54)
                    val hash = composer.compoundKeyHash
                    val parentCtx: CompositionLocalMap = composer.currentCompositionLocalMap
                    val mod = g0.a_2.c(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(F0.i_2.b) else composer.useNode()
                    U.y_2.y(composer, F0.i_2.e, measure)
                    U.y_2.y(composer, F0.i_2.d, parentCtx)
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        h1.a_2.s(hash, composer, hash, F0.i_2.f)
                    }
                    U.y_2.y(composer, F0.i_2.c, mod)
                    // Cases 3 and 4 invoke their content with A.a0_2.a, while case 1 uses A.t_2.a.
                    content.invoke(A.a0_2.a, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val skip = (changed and 3) != 2
                if (composer.shouldExecute(skip, changed and 1)) {
                    val arrangement = Arrangement.SpaceBetween
                    val align = Alignment.CenterVertically
                    // captured must be a k2_2. Only its f field is read, and the node gets a plain
                    // Modifier.
                    val content = (captured as k2_2).f
                    val measure = A.X_2.a(arrangement, align, composer, 54)
                    val hash = composer.compoundKeyHash
                    val parentCtx: CompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = g0.a_2.c(composer, Modifier)
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(F0.i_2.b) else composer.useNode()
                    U.y_2.y(composer, F0.i_2.e, measure)
                    U.y_2.y(composer, F0.i_2.d, parentCtx)
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        h1.a_2.s(hash, composer, hash, F0.i_2.f)
                    }
                    U.y_2.y(composer, F0.i_2.c, modifier)
                    content.invoke(A.a0_2.a, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val skip = (changed and 3) != 2
                if (composer.shouldExecute(skip, changed and 1)) {
                    // A captured value that is not a j3_2 throws here, whether it came through the
                    // secondary constructor or a direct caseIndex of 5.
                    val text = (captured as j3_2).j
                    T2_2.a(text, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val skip = (changed and 3) != 2
                if (composer.shouldExecute(skip, changed and 1)) {
                    // The tag "indicatorRipple" is attached through
                    // androidx.compose.ui.layout.a_2.c, and that result is combined by v2.g_2.P
                    // with b2_2.b(T.v_2.a, composer).
                    val modifier = v2.g_2.P(
                        androidx.compose.ui.layout.a_2.c(
                            Modifier,
                            "indicatorRipple"
                        ),
                        b2_2.b(T.v_2.a, composer)
                    )
                    // captured must be a MutableInteractionSource. It goes with the modifier and
                    // P1_2.a(0.0f, 7) into androidx.compose.foundation.c_2.a, and that result goes
                    // to A.p_2.a.
                    val interactionSource = captured as MutableInteractionSource
                    A.p_2.a(
                        androidx.compose.foundation.c_2.a(
                            modifier,
                            interactionSource,
                            P1_2.a(0.0f, 7)
                        ),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val skip = (changed and 3) != 2
                if (composer.shouldExecute(skip, changed and 1)) {
                    // captured must be a String. Apart from it and the composer, every argument to
                    // T2_2.b is a null, zero or false, plus the trailing 262142.
                    val text = captured as String
                    T2_2.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val skip = (changed and 3) != 2
                if (composer.shouldExecute(skip, changed and 1)) {
                    throw NullPointerException()
                }
                composer.skipToGroupEnd()
                return Unit
            }
            else -> {
                // Every caseIndex outside 0 to 8 reaches here, and captured must then be a
                // BrewLocation.
                val item = captured as app.belvorix.BrewLocation
                // This uses the same skip rule as case 0: only a changed value whose low two bits
                // are 2, such as 2 or 6, lets the composer skip.
                if ((changed and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                val icon: ImageVector = if (item.bookmarked) {
                    // The bookmark vector is built once and cached
                    k4.w_2.b ?: t0.e_2(
                        "Rounded.Bookmark", 24.0f, 24.0f, 24.0f, 24.0f, 0L,
                        0, false, 96
                    ).also { builder ->
                        val fill = n0.N(Color.Black)
                        // The path is built from fixed coordinates and added to builder with a
                        // black fill through t0.e_2.a. The build runs only while k4.w_2.b is null,
                        // and the result of b() is stored there, so later bookmarked items reuse
                        // it.
                        val path = G2.c_2(3).apply {
                            n(17.0f, 3.0f)
                            j(7.0f)
                            i(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                            s(16.0f)
                            m(7.0f, -3.0f)
                            m(7.0f, 3.0f)
                            r(5.0f)
                            i(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                            g()
                        }
                        t0.e_2.a(builder, path.a, fill)
                    }.b().also { k4.w_2.b = it }
                } else {
                    f4.a_2.r()
                }
                // Opens a group keyed -63687571 around the tint read. It must stay paired with
                // composer.endReplaceGroup() below, in both tint branches.
                composer.startReplaceGroup(-63687571)
                // The bookmarked branch uses a fixed constant. The other branch calls
                // composer.consume(R.Q_2.a) and reads s from the R.P it returns, so only
                // unbookmarked items read that value.
                val tint = if (item.bookmarked) {
                    n0.H_2.d(4294626325L)
                } else {
                    (composer.consume(R.Q_2.a) as R.P).s
                }
                composer.endReplaceGroup()
                // icon and tint go to u0_2.b, with null for the two arguments between them and
                // flags 48 and 4.
                u0_2.b(icon, null, null, tint, composer, 48, 4)
                return Unit
            }
        }
    }
}
