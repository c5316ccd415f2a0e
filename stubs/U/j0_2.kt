// Stands in for a Transition's target-state holder (obfuscated U.j0_2), read as a State.
package U

typealias j0_2 = androidx.compose.runtime.State<Any?>
