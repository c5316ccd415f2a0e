// Stands in for animation-core's FiniteAnimationSpec (obfuscated u.i0_2).
package u

typealias i0_2 = androidx.compose.animation.core.FiniteAnimationSpec<Float>
