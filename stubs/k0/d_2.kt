// Stands in for Compose UI's CacheDrawScope (obfuscated k0.d_2): `d` its size and layout direction, `a` = onDrawBehind.
package k0

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

typealias d_2 = CacheDrawScope

class CacheParams(private val scope: CacheDrawScope) {
    /** The packed size. */
    fun c(): Long = (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xffffffffL)

    fun getLayoutDirection(): LayoutDirection = scope.layoutDirection
}

val d_2.d: CacheParams get() = CacheParams(this)

fun d_2.a(block: (DrawScope) -> Unit): DrawResult = onDrawBehind { block(this) }
