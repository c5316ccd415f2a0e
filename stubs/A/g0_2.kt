// Stands in for foundation-layout's WindowInsets (obfuscated A.g0_2).
package A

typealias g0_2 = androidx.compose.foundation.layout.WindowInsets
