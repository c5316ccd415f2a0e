// Stands in for the column measure policy type (obfuscated A.v_2).
package A

typealias v_2 = androidx.compose.ui.layout.MeasurePolicy
