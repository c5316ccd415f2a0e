// Stands in for navigation's NavOptionsBuilder (obfuscated U1.x_2): `a` its animations, `d` pop-up-to id, `e` save state.
package U1

class x_2 {
    @JvmField val a = Anim()
    @JvmField var d: Int = -1
    @JvmField var e: Boolean = false

    class Anim {
        @JvmField var a: Int = -1
        @JvmField var b: Int = -1
    }
}
