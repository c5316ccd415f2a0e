// Stands in for an Arrangement type (obfuscated A.c_2).
package A

typealias c_2 = androidx.compose.foundation.layout.Arrangement.Horizontal
