// Stands in for Compose runtime's snapshot MutableState (obfuscated U.b0_2).
package U

typealias b0_2 = androidx.compose.runtime.MutableState<Any?>
