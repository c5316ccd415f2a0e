// Stands in for Compose UI's Modifier (obfuscated g0.p_2).
package g0

typealias p_2 = androidx.compose.ui.Modifier

/** then(other) */
fun androidx.compose.ui.Modifier.e(other: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = then(other)
