// Stands in for Compose runtime's MutableFloatState (obfuscated U.f0_2): i(x) sets floatValue.
package U

typealias f0_2 = androidx.compose.runtime.MutableFloatState

fun androidx.compose.runtime.MutableFloatState.i(value: Float) {
    floatValue = value
}
