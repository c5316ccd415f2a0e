// Stands in for Compose text's TextLinkStyles (obfuscated Q0.M).
package Q0

typealias M = androidx.compose.ui.text.TextLinkStyles
