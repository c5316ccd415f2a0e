// Stands in for foundation's Orientation (obfuscated x.j0_2).
package x

typealias j0_2 = androidx.compose.foundation.gestures.Orientation
