// Stands in for Compose runtime's Composer (obfuscated U.m_2).
package U

typealias m_2 = androidx.compose.runtime.Composer
