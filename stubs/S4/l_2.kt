// Stands in for the minifier's Result helpers (obfuscated S4.l_2): `l(e)` = createFailure.
package S4

object l_2 {
    @JvmStatic
    fun l(exception: Throwable): Any = Result.failure<Any?>(exception)

    /** throwOnFailure(result): rethrows the exception a failed Result carries. */
    @JvmStatic
    fun L(result: Any?) {
        if (result?.javaClass?.name == "kotlin.Result\$Failure") throw result.javaClass.getField("exception").get(result) as Throwable
    }
}
