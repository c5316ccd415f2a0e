// Stands in for Compose runtime's State interface (obfuscated U.Y0_2).
package U

typealias Y0_2 = androidx.compose.runtime.State<Any?>
