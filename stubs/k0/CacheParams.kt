// CacheDrawScope as the minified code reads it: `d` its size and layout direction, `a` = onDrawBehind.
package k0

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

class CacheParams(private val scope: CacheDrawScope) {
    /** The packed size. */
    fun c(): Long = (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xffffffffL)

    fun getLayoutDirection(): LayoutDirection = scope.layoutDirection
}

val CacheDrawScope.d: CacheParams get() = CacheParams(this)

fun CacheDrawScope.a(block: (DrawScope) -> Unit): DrawResult = onDrawBehind { block(this) }
