// Stands in for Compose UI's MeasurePolicy (obfuscated D0.Q_2).
package D0

typealias Q_2 = androidx.compose.ui.layout.MeasurePolicy
