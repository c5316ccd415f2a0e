// Stands in for Compose runtime's SaveableStateRegistry (obfuscated d0.i_2).
package d0

typealias i_2 = androidx.compose.runtime.saveable.SaveableStateRegistry
