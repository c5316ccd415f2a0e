// Stands in for the minifier's name of Compose's FontWeight (typealias): weights `e` W400, `f` W500, `j` Bold, `k` ExtraBold; `d` the weight, `a()` compareTo.
package U0

import androidx.compose.ui.text.font.FontWeight

typealias t_2 = FontWeight

val FontWeight.Companion.e: FontWeight get() = FontWeight.W400
val FontWeight.Companion.f: FontWeight get() = FontWeight.W500
val FontWeight.Companion.j: FontWeight get() = FontWeight.Bold
val FontWeight.Companion.k: FontWeight get() = FontWeight.ExtraBold

val FontWeight.d: Int get() = weight

fun FontWeight.a(other: FontWeight): Int = compareTo(other)
