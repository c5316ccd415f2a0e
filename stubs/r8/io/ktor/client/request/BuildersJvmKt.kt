// Stands in for the minifier's lambda members a..p of io.ktor.client.request.BuildersJvmKt (a real facade, which Kotlin can't name): each sets one request method.
package r8.io.ktor.client.request

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod

object BuildersJvmKt {
    private fun set(b: HttpRequestBuilder, method: HttpMethod): Unit { b.method = method }
    @JvmStatic fun a(b: HttpRequestBuilder) = set(b, HttpMethod.Get)
    @JvmStatic fun b(b: HttpRequestBuilder) = set(b, HttpMethod.Post)
    @JvmStatic fun c(b: HttpRequestBuilder) = set(b, HttpMethod.Put)
    @JvmStatic fun d(b: HttpRequestBuilder) = set(b, HttpMethod.Delete)
    @JvmStatic fun e(b: HttpRequestBuilder) = set(b, HttpMethod.Options)
    @JvmStatic fun f(b: HttpRequestBuilder) = set(b, HttpMethod.Patch)
    @JvmStatic fun g(b: HttpRequestBuilder) = set(b, HttpMethod.Head)
    @JvmStatic fun h(b: HttpRequestBuilder) = set(b, HttpMethod.Get)
    @JvmStatic fun i(b: HttpRequestBuilder) = set(b, HttpMethod.Post)
    @JvmStatic fun j(b: HttpRequestBuilder) = set(b, HttpMethod.Put)
    @JvmStatic fun k(b: HttpRequestBuilder) = set(b, HttpMethod.Delete)
    @JvmStatic fun l(b: HttpRequestBuilder) = set(b, HttpMethod.Options)
    @JvmStatic fun m(b: HttpRequestBuilder) = set(b, HttpMethod.Patch)
    @JvmStatic fun n(b: HttpRequestBuilder) = set(b, HttpMethod.Head)
    @JvmStatic fun o(b: HttpRequestBuilder) = set(b, HttpMethod.Get)
    @JvmStatic fun p(b: HttpRequestBuilder) = set(b, HttpMethod.Post)
}
