// Stands in for material3's ButtonColors (obfuscated R.w_2).
package R

typealias w_2 = androidx.compose.material3.ButtonColors
