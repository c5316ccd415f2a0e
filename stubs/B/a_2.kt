// Stands in for foundation-layout's throwIllegalArgumentException (obfuscated B.a_2).
package B

object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
