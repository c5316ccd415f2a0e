// Stands in for animation-core's TransitionAnimationState (obfuscated State<Any?>): a State.
package u

import androidx.compose.runtime.State


/** The animated value (field m). */
val androidx.compose.runtime.State<Any?>.m: androidx.compose.runtime.State<Any?> get() = this
