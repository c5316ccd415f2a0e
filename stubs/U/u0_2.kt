// Stands in for Compose runtime's Recomposer.State (obfuscated U.u0_2).
package U

typealias u0_2 = androidx.compose.runtime.Recomposer.State
