// Stands in for Compose text's SpanStyle (obfuscated Q0.G_2).
package Q0

typealias G_2 = androidx.compose.ui.text.SpanStyle
