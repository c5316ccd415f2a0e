// Stands in for navigation's NavGraphBuilder (obfuscated U1.s_2); navigation is not among this build's libraries: the routes and their contents, in order.
package U1

class s_2 {
    @JvmField val routes = LinkedHashMap<String, Any>()
}
