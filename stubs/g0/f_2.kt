// Stands in for Alignment.Horizontal (obfuscated g0.f_2): a(size, space, layoutDirection) = align.
package g0

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

typealias f_2 = Alignment.Horizontal

fun Alignment.Horizontal.a(size: Int, space: Int, layoutDirection: LayoutDirection): Int = align(size, space, layoutDirection)
