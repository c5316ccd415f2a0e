// Stands in for navigation's NavGraphBuilder (obfuscated U1.s_2).
package U1

typealias s_2 = androidx.navigation.NavGraphBuilder
