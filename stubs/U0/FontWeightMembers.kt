// FontWeight's members under R8's names: `d` = weight, `a(other)` = compareTo.
package U0

import androidx.compose.ui.text.font.FontWeight

/** The numeric weight. */
val FontWeight.d: Int get() = weight

fun FontWeight.a(other: FontWeight): Int = compareTo(other)
