// Stands in for the minifier's lambda member a of io.ktor.http.auth.HttpAuthHeaderKt (a real facade, which Kotlin can't name).
package r8.io.ktor.http.auth

object HttpAuthHeaderKt {
    @JvmStatic fun a(header: m4.j_2): String = header.toString()
}
