// Stands in for Compose UI's Path (obfuscated n0.h_2).
package n0

typealias h_2 = androidx.compose.ui.graphics.Path
