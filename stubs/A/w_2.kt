// Stands in for foundation-layout's ColumnScope (obfuscated A.w_2).
package A

typealias w_2 = androidx.compose.foundation.layout.ColumnScope
