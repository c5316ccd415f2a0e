// Stands in for Alignment.Vertical (obfuscated g0.g_2).
package g0

typealias g_2 = androidx.compose.ui.Alignment.Vertical
