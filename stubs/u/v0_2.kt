// Stands in for animation-core's TransitionAnimationState (obfuscated u.v0_2): a State.
package u

typealias v0_2 = androidx.compose.runtime.State<Any?>

/** The animated value (field m). */
val androidx.compose.runtime.State<Any?>.m: androidx.compose.runtime.State<Any?> get() = this
