// Stands in for the minifier's lambda members a, b of io.ktor.client.request.HttpRequestKt (a real facade, which Kotlin can't name).
package r8.io.ktor.client.request

import io.ktor.http.URLBuilder

object HttpRequestKt {
    @JvmStatic fun a(@Suppress("UNUSED_PARAMETER") url: URLBuilder) {}
    @JvmStatic fun b(@Suppress("UNUSED_PARAMETER") url: URLBuilder) {}
}
