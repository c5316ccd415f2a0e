// Stands in for Compose runtime's PersistentCompositionLocalMap (obfuscated U.n0_2).
package U

typealias n0_2 = androidx.compose.runtime.CompositionLocalMap
