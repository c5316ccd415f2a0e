// Stands in for Compose runtime's DisposableEffectScope (obfuscated U.I_2).
package U

typealias I_2 = androidx.compose.runtime.DisposableEffectScope
