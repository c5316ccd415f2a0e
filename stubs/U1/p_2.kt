// Stands in for navigation's NavDestination (obfuscated U1.p_2): `e.a` its id, `f` its parent.
package U1

open class p_2 {
    @JvmField val e = Impl()
    @JvmField var f: Any? = null

    class Impl {
        @JvmField var a: Int = 0
    }
}
