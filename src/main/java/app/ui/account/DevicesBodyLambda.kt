/*
 * Emits one of several Compose content blocks that share one onClick callback, with caseIndex
 * picking the block. Cases 0 and 1 pass onClick and a cached spec from CachedSpecsA to R.r_2.k,
 * and case 3 passes it with CachedSpecsB.spec1 to R.r_2.f. The else case passes
 * TopBarSingletons.title and a case-3 instance wrapped by c0.d_2.d to R.o_2.b. Case 2 builds a
 * card by hand: a box node with a gradient background holds a row node, which holds a weighted
 * column of two texts and a button, followed by a banner image.
 */
package app.ui.account

import n0.b
import R.T2_2
import app.ui.common.TopBarSingletons
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.ContentScale

class DevicesBodyLambda(
    @JvmField val onClick: Function0<Any?>,
    @JvmField val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * o must be a Composer and o1 a Number. Every case skips only when o1 masked with 3 equals 2
     * and the composer is skipping; for example, 2 can skip, while 0, 1 or 3 run the body.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Cases 0 and 1 differ only in the cached spec passed as content: spec1 here,
                    // spec2 in case 1.
                    val content: c0.c_2 = CachedSpecsA.spec1
                    R.r_2.k(onClick, null, false, null, null, null, content, composer, 805306368, 510)
                }
            }
            1 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val content: c0.c_2 = CachedSpecsA.spec2
                    R.r_2.k(onClick, null, false, null, null, null, content, composer, 805306368, 510)
                }
            }
            2 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Card background: two-colour gradient
                    val gradientColors = arrayOfNulls<Color>(2)
                    val startColor = n0.H_2.d(4290007817L)
                    gradientColors[0] = Color(startColor)
                    val endColor = n0.H_2.d(4287774734L)
                    gradientColors[1] = Color(endColor)
                    // The two colours fill the array in order, start colour first, and that array
                    // goes through P3.m_2.R and X1.m_2.k to give the brush handed to the
                    // background call.
                    val brush: n0.A_2 = X1.m_2.k(P3.m_2.R(gradientColors))
                    val modifier: Modifier = Modifier
                    val background: Modifier = androidx.compose.foundation.a_2.a(modifier, brush, null, 6)
                    val horizontalPadding = 18f
                    val padded: Modifier = androidx.compose.foundation.layout.b_2.h(background, horizontalPadding, 12f)

                    // Outer box node
                    val boxPolicy: MeasurePolicy = A.p_2.d(Alignment.TopStart, false)
                    val boxKeyHash = U.y_2.p(composer)
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier: Modifier = g0.a_2.c(composer, padded)
                    val constructor: Function0<Any?> = F0.i_2.b
                    // Each of the three nodes follows the same sequence: startReusableNode, then
                    // createNode with the shared constructor when inserting or useNode otherwise,
                    // then the policy, locals, key hash and modifier updates. The endNode calls at
                    // the end close the nodes innermost first.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy: Function2<Any?, Any?, Unit> = F0.i_2.e
                    U.y_2.y(composer, setMeasurePolicy, boxPolicy)
                    val setLocals: Function2<Any?, Any?, Unit> = F0.i_2.d
                    U.y_2.y(composer, setLocals, boxLocals)
                    val setKeyHash: Function2<Any?, Any?, Unit> = F0.i_2.f
                    // The key hash is written only when the node is being inserted or the
                    // composer's remembered value differs from it. On a later pass where they
                    // match, the write is skipped.
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        h1.a_2.s(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier: Function2<Any?, Any?, Unit> = F0.i_2.c
                    U.y_2.y(composer, setModifier, boxModifier)

                    // Row: text column on the left, banner on the right
                    val rowSize = androidx.compose.foundation.layout.c_2.c
                    val rowAlignment: Alignment.Vertical = Alignment.CenterVertically
                    val rowPolicy: MeasurePolicy = A.X_2.a(Arrangement.Start, rowAlignment, composer, 48)
                    val rowKeyHash = U.y_2.p(composer)
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier: Modifier = g0.a_2.c(composer, rowSize)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    U.y_2.y(composer, setMeasurePolicy, rowPolicy)
                    U.y_2.y(composer, setLocals, rowLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        h1.a_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    U.y_2.y(composer, setModifier, rowModifier)
                    // The weight given to the column element must be above zero; the constant 1.0f
                    // passes, so B.a_2.a is not reached with this message.
                    if (!(1.0f > 0.0)) {
                        B.a_2.a("invalid weight; must be greater than zero")
                    }
                    val element = A.a0_2.a(A.a0_2.a, Modifier, 1.0f)

                    // Weighted text column
                    val columnPolicy: MeasurePolicy = A.t_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = U.y_2.p(composer)
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier: Modifier = g0.a_2.c(composer, element)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    U.y_2.y(composer, setMeasurePolicy, columnPolicy)
                    U.y_2.y(composer, setLocals, columnLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        h1.a_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    U.y_2.y(composer, setModifier, columnModifier)
                    val contentColor = Color.White
                    // The first text gets a colour from Color.b with 0.8f and white and a size
                    // from x0.c_2.E(12). The second uses plain white, x0.c_2.E(18) and
                    // FontWeight.Bold.
                    T2_2.b(
                        "Multiple Device Access", null, Color.b(0.8f, contentColor), x0.c_2.E(12), null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122
                    )
                    val verticalSpacing = 2f
                    A.d_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, verticalSpacing))
                    T2_2.b(
                        "Connect on Android TV", null, contentColor, x0.c_2.E(18), FontWeight.Bold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 1597830, 0, 262058
                    )
                    A.d_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, 14f))
                    // The button takes white as its colours argument, a shape from G.f_2.a(10f),
                    // the padding below and CachedSpecsC.spec4 as content, and fires the same
                    // onClick as every other case.
                    val shape: RoundedCornerShape = G.f_2.a(10f)
                    val colors: ButtonColors = R.x_2.a(contentColor, 0L, 0L, 0L, composer, 14)
                    // Reuses the card's 18f and the 2f spacing above, giving 18 start, 2 top, 18
                    // end and 2 bottom, so changing either local also changes the button.
                    val buttonPadding = A.T_2(horizontalPadding, verticalSpacing, horizontalPadding, verticalSpacing)
                    val elevation: ButtonElevation? = R.x_2.b(0, 30)
                    val buttonContent: c0.c_2 = CachedSpecsC.spec4
                    R.r_2.b(
                        onClick, null, false, shape, colors, elevation, null, buttonPadding, buttonContent, composer,
                        817889280, 326
                    )
                    // Closes the column node, so the spacer and banner image that follow become
                    // siblings of the column inside the row.
                    composer.endNode()
                    A.d_2.a(composer, androidx.compose.foundation.layout.c_2.k(modifier, 8f))
                    m2.d_2.f(
                        S4.d_2.G(2131165274, 0, composer), "Devices banner",
                        androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.c_2.b, 110f),
                        null, ContentScale.Fit, 0.0f, composer, 25008, 104
                    )
                    // Closes the row and then the outer box; removing or reordering these endNode
                    // calls would leave nodes open and place later content in the wrong parent.
                    composer.endNode()
                    composer.endNode()
                }
            }
            3 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val label: c0.c_2 = CachedSpecsB.spec1
                    R.r_2.f(onClick, null, false, null, null, label, composer, 1572864, 62)
                }
            }
            else -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The third argument is a case-3 DevicesBodyLambda with the same onClick, so
                    // the R.r_2.f call from case 3 runs inside this one.
                    R.o_2.b(
                        TopBarSingletons.title, null, c0.d_2.d(1316330630, DevicesBodyLambda(onClick, 3), composer), null,
                        0.0f, null, null, composer, 390, 250
                    )
                }
            }
        }
        return Unit
    }
}
