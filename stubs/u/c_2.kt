// Stands in for animation-core's Animatable (obfuscated u.c_2): `d()` = its value.
package u

class c_2(private val value: Any?) {
    fun d(): Any? = value
}
