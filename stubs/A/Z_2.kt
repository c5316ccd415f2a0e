// Stands in for the row measure policy type (obfuscated A.Z_2).
package A

typealias Z_2 = androidx.compose.ui.layout.MeasurePolicy
