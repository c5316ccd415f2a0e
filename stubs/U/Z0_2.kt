// Stands in for Compose runtime's ProvidableCompositionLocal (obfuscated U.Z0_2).
package U

typealias Z0_2 = androidx.compose.runtime.ProvidableCompositionLocal<*>
