// Stands in for animation-core's TwoWayConverter (obfuscated u.H0).
package u

typealias H0 = androidx.compose.animation.core.TwoWayConverter<Float, androidx.compose.animation.core.AnimationVector1D>
