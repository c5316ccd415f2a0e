// Stands in for Compose UI's Placeable (obfuscated D0.b0_2).
package D0

typealias b0_2 = androidx.compose.ui.layout.Placeable
