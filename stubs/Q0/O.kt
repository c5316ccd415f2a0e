// Stands in for Compose UI's TextStyle (obfuscated Q0.O).
package Q0

typealias O = androidx.compose.ui.text.TextStyle
