// Stands in for animation's AnimatedVisibilityScope (obfuscated S.f0_2).
package S

typealias f0_2 = androidx.compose.animation.AnimatedVisibilityScope
