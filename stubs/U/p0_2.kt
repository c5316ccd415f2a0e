// Stands in for Compose runtime's ProduceStateScope (obfuscated U.p0_2).
package U

typealias p0_2 = androidx.compose.runtime.ProduceStateScope<Any?>
