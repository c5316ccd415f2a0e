// Stands in for the minifier's Result helpers (obfuscated S4.l_2): `l(e)` = createFailure.
package S4

object l_2 {
    @JvmStatic
    fun l(exception: Throwable): Any = Result.failure<Any?>(exception)
}
