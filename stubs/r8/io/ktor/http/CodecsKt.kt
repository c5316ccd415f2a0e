// Stands in for the minifier's lambda member io.ktor.http.CodecsKt.a (a real facade, which Kotlin can't name).
package r8.io.ktor.http

object CodecsKt {
    @JvmStatic
    fun a(block: kotlin.jvm.functions.Function1<Any?, Any?>, value: z4.a_2): Any? = block(value)
}
