// Stands in for material3's ButtonElevation (obfuscated R.A_2); null means no elevation.
package R

typealias A_2 = androidx.compose.material3.ButtonElevation?
