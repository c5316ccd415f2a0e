// Stands in for Compose UI's ImageVector (obfuscated t0.f_2).
package t0

typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
