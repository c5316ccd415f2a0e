// Stands in for androidx.compose.ui.text.font.FontWeight (obfuscated FontWeight) and its companion weights.
package U0

import androidx.compose.ui.text.font.FontWeight


val FontWeight.Companion.i: FontWeight get() = FontWeight.SemiBold
val FontWeight.Companion.j: FontWeight get() = FontWeight.Bold
val FontWeight.Companion.e: FontWeight get() = FontWeight.W400
val FontWeight.Companion.f: FontWeight get() = FontWeight.W500
val FontWeight.Companion.k: FontWeight get() = FontWeight.ExtraBold

/** The numeric weight. */
val FontWeight.d: Int get() = weight

fun FontWeight.a(other: FontWeight): Int = compareTo(other)
