// Stands in for Alignment.Horizontal (obfuscated Alignment.Horizontal): a(size, space, layoutDirection) = align.
package g0

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection


fun Alignment.Horizontal.a(size: Int, space: Int, layoutDirection: LayoutDirection): Int = align(size, space, layoutDirection)
