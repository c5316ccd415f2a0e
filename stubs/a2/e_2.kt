// Stands in for the draw-context holder of an outlined text field's label cutout (obfuscated a2.e_2); no job reaches it.
package a2

import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class e_2(@JvmField val scope: ContentDrawScope) {
    /** The draw size, packed (width in the high 32 bits). */
    fun c(): Long = scope.size.let { (it.width.toRawBits().toLong() shl 32) or (it.height.toRawBits().toLong() and 0xffffffffL) }
    fun B(): Long = c()
    fun u(): Canvas = Canvas(scope.drawContext.canvas)
    val e: e_2 get() = this

    class Canvas(@JvmField val canvas: androidx.compose.ui.graphics.Canvas) {
        fun l() = canvas.save()
        fun h(left: Float, top: Float, right: Float, bottom: Float, op: Int) =
            canvas.clipRect(left, top, right, bottom, if (op == 0) ClipOp.Difference else ClipOp.Intersect)
    }
}
