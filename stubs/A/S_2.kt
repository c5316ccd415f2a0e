// Stands in for foundation-layout's PaddingValues (obfuscated A.S_2).
package A

typealias S_2 = androidx.compose.foundation.layout.PaddingValues
