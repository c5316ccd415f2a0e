// GraphicsLayerScope's size as the minified code reads it: `o`, packed.
package n0

import androidx.compose.ui.graphics.GraphicsLayerScope

val GraphicsLayerScope.o: Long
    get() = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
