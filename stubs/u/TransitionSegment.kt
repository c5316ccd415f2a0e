// Transition's segment read under R8's name `f()`, whose value the caller drops.
package u

import androidx.compose.animation.core.Transition

/** A segment read whose value R8's caller drops. */
fun Transition<Any?>.f() = Unit
