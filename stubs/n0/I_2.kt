// Stands in for the minifier's name of Compose's GraphicsLayerScope: `a` alpha, `g`/`h` scaleX/scaleY, `m` transformOrigin, `o` packed size.
package n0

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

typealias I_2 = GraphicsLayerScope

fun I_2.a(value: Float) {
    alpha = value
}

fun I_2.g(value: Float) {
    scaleX = value
}

fun I_2.h(value: Float) {
    scaleY = value
}

fun I_2.m(origin: TransformOrigin) {
    transformOrigin = origin
}

val I_2.o: Long
    get() = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
