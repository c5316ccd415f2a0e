// Stands in for the minifier's name of Compose's GraphicsLayerScope: `a` alpha, `g`/`h` scaleX/scaleY, `m` transformOrigin, `o` packed size.
package n0

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin


fun GraphicsLayerScope.a(value: Float) {
    alpha = value
}

fun GraphicsLayerScope.g(value: Float) {
    scaleX = value
}

fun GraphicsLayerScope.h(value: Float) {
    scaleY = value
}

fun GraphicsLayerScope.m(origin: TransformOrigin) {
    transformOrigin = origin
}

val GraphicsLayerScope.o: Long
    get() = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
