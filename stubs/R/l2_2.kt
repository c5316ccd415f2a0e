// Stands in for material3's SnackbarDuration (obfuscated R.l2_2).
package R

typealias l2_2 = androidx.compose.material3.SnackbarDuration
