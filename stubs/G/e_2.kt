// Stands in for foundation's RoundedCornerShape (obfuscated G.e_2).
package G

typealias e_2 = androidx.compose.foundation.shape.RoundedCornerShape
