// Stands in for navigation's NavBackStackEntry (obfuscated U1.d_2); navigation is not among this build's libraries.
package U1

class d_2(@JvmField val route: String)
