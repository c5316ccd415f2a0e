// Stands in for Compose UI's Modifier (obfuscated Modifier).
package g0

import androidx.compose.ui.Modifier


/** then(other) */
fun androidx.compose.ui.Modifier.e(other: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = then(other)
