/*
 * Draws an unlocked-features card, picked by type. Code 0 builds the card inside a ColumnScope,
 * and any other code forwards a LazyItemScope call to UnlockedFeaturesCard with the same onClick.
 * Both branches return early when the flags mark nothing changed and the composer is skipping. The
 * card nests three nodes: a box whose modifier carries the gradient, a row inside it, and a text
 * column inside the row. The image is emitted into the row after the column closes, and onClick
 * reaches the button only through a remembered wrapper.
 */
@file:OptIn(InternalComposeApi::class)

package app.ui.account

import n0.b
import R.T2_2
import R.j3_2
import R.k3_2
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.ContentScale

/**
 * type picks the branch. onClick is used in both, wrapped for the button in branch 0 and passed on
 * unchanged otherwise.
 */
class UnlockedFeaturesLambda(
    @JvmField val onClick: () -> Unit,
    @JvmField val type: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (type) {
            0 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Returning early needs both the mask and the composer. changed = 16 returns early
                // only if composer.skipping is true, while changed = 17 masks to 17 and always
                // draws.
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // The same fillMaxSize value is the base of both the box modifier and the row
                // modifier.
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                // Three-stop gradient behind the card.
                val gradient = n0.A_2(
                    listOf(
                        Color(n0.H_2.d(4291069286L)),
                        Color(n0.H_2.d(4289682995L)),
                        Color(n0.H_2.d(4288427009L)),
                    ),
                    0L,
                    9187343241974906880L,
                )
                // cornerRadius shapes the box and also fills the second and third corner arguments
                // of the image shape, with 0.0f for the other two.
                val cornerRadius = 24f
                val boxModifier = androidx.compose.foundation.a_2.a(fillMaxSize, gradient, G.f_2.a(cornerRadius), 4)
                val boxPolicy = A.p_2.d(Alignment.TopStart, false)
                val boxKeyHash = U.y_2.p(composer)
                val boxLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                val boxMaterialized = g0.a_2.c(composer, boxModifier)
                val constructor = F0.i_2.b
                composer.startReusableNode()
                // Each of the three nodes follows the same order: start a reusable node, create it
                // while inserting or reuse it, pass policy, locals, key hash and modifier, then
                // emit children.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setPolicy = F0.i_2.e
                U.y_2.y(composer, setPolicy, boxPolicy)
                val setLocals = F0.i_2.d
                U.y_2.y(composer, setLocals, boxLocals)
                val setKeyHash = F0.i_2.f
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    h1.a_2.s(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                val setModifier = F0.i_2.c
                U.y_2.y(composer, setModifier, boxMaterialized)
                // The row node opens inside the box and stays open past the column, so the column
                // and the image are both its children.
                val rowPolicy = A.X_2.a(Arrangement.Start, Alignment.Top, composer, 0)
                val rowKeyHash = U.y_2.p(composer)
                val rowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                val rowMaterialized = g0.a_2.c(composer, fillMaxSize)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                U.y_2.y(composer, setPolicy, rowPolicy)
                U.y_2.y(composer, setLocals, rowLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    h1.a_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                U.y_2.y(composer, setModifier, rowMaterialized)
                val rowScope = A.a0_2.a
                val modifier = Modifier
                // The column modifier goes through A.a0_2.a with rowScope and 1.0f before 16f is
                // added, while the image uses the same helper with 0.4f.
                val columnModifier = androidx.compose.foundation.layout.b_2.g(A.a0_2.a(rowScope, modifier, 1.0f), 16f)
                val columnPolicy = A.t_2.a(Arrangement.Center, Alignment.Start, composer, 6)
                val columnKeyHash = U.y_2.p(composer)
                val columnLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                val columnMaterialized = g0.a_2.c(composer, columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                U.y_2.y(composer, setPolicy, columnPolicy)
                U.y_2.y(composer, setLocals, columnLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    h1.a_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                U.y_2.y(composer, setModifier, columnMaterialized)
                val textColor = Color.White
                // The label passes textColor through Color.Black with 0.7f, while the title below
                // uses textColor unchanged.
                val labelColor = Color.b(0.7f, textColor)
                val typographyLocal: ProvidableCompositionLocal<*> = k3_2.a
                T2_2.b(
                    "ALL FEATURES UNLOCKED", null, labelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    (composer.consume(typographyLocal) as j3_2).o, composer, 390, 0, 131066,
                )
                // spacing 6f is used for both gaps: label to title, and title to button.
                val spacing = 6f
                A.d_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing))
                val titleStyle: TextStyle = (composer.consume(typographyLocal) as j3_2).h
                T2_2.b(
                    "All features currently unlocked.", null, textColor, 0L, FontWeight.ExtraBold, null, 0L, null, null, 0L, 0,
                    false, 0, 0, titleStyle, composer, 1573254, 0, 131002,
                )
                A.d_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing))
                val buttonModifier = androidx.compose.foundation.layout.b_2.g(modifier, 4f)
                val contentPadding: A.T_2 = R.x_2.a
                // textColor is also the first argument of the button colors, so changing it
                // affects both the texts and the button.
                val buttonColors: ButtonColors = R.x_2.a(textColor, n0.H_2.d(4283116576L), 0L, 0L, composer, 12)
                val cornerSize = G.d_2(20f)
                // One 20f cornerSize is used for all four corners of the button.
                val buttonShape = RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize)
                // This group holds only the remembered click wrapper and closes before the button
                // call.
                composer.startReplaceGroup(-1250652126)
                val callbackChanged = composer.changed(onClick)
                var clickLambda = composer.rememberedValue()
                // The lambda is rebuilt only when onClick changed or K() returns the Composer.Empty
                // marker. Otherwise the stored one is reused.
                if (callbackChanged || clickLambda == Composer.Empty) {
                    clickLambda = DelegatingAction(onClick, 3)
                    composer.updateRememberedValue(clickLambda)
                }
                val buttonClick = clickLambda as () -> Unit
                composer.endReplaceGroup()
                // The button gets the remembered wrapper rather than onClick itself, plus
                // CachedSpecsD.spec5 among its arguments.
                R.r_2.b(
                    buttonClick, buttonModifier, false, buttonShape, buttonColors, null, null, null,
                    CachedSpecsD.spec5, composer, 805306416, 484,
                )
                // This endNode closes the column, so the image that follows is emitted into the
                // still-open row.
                composer.endNode()
                // ContentScale.Crop scales the image to fill its modifier's bounds and crops any
                // overflow.
                m2.d_2.f(
                    S4.d_2.G(2131165332, 0, composer),
                    "Get access image",
                    v2.g_2.P(
                        A.a0_2.a(
                            rowScope,
                            androidx.compose.foundation.layout.c_2.k(
                                androidx.compose.foundation.layout.c_2.c(modifier, 130f),
                                120f,
                            ),
                            0.4f,
                        ),
                        G.f_2.b(0.0f, cornerRadius, cornerRadius, 0.0f, 9),
                    ),
                    null,
                    ContentScale.Crop,
                    0.0f,
                    composer,
                    24624,
                    104,
                )
                // These two endNode calls close the row and then the box, reversing the order of
                // their starts.
                composer.endNode()
                composer.endNode()
                return Unit
            }

            else -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // This branch draws nothing itself: after the same skip test, it forwards onClick
                // with flags 0 to UnlockedFeaturesCard.
                UnlockedFeaturesCard(onClick, composer, 0)
                return Unit
            }
        }
    }
}
