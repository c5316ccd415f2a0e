// Stands in for a minified merged draw lambda (obfuscated C.r_2): variant 24 runs the draw block given.
package C

import androidx.compose.ui.graphics.drawscope.DrawScope

class r_2(private val variant: Int, private val block: Function1<Any?, Any?>) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        block(scope)
    }
}
