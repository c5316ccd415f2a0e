// Stands in for the minifier's lambda members of ktor's websocket builders facade (io.ktor.client.plugins.websocket.BuildersKt).
package r8.io.ktor.client.plugins.websocket

import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.request.HttpRequestBuilder

object BuildersKt {
    /** The plugin config lambda: applies [block] to [config]. */
    @JvmStatic
    fun k(block: kotlin.jvm.functions.Function1<Any?, Any?>, config: WebSockets.Config): Unit {
        block(config)
    }

    /** The request lambda: applies [block] to [request]. */
    @JvmStatic
    fun q(block: kotlin.jvm.functions.Function1<Any?, Any?>, request: HttpRequestBuilder): Unit {
        block(request)
    }

    /** The request lambda of the websocket helpers: sets the port when one is given, then applies [block]. */
    @JvmStatic
    fun m(port: Int?, block: Function1<*, *>, request: HttpRequestBuilder): Unit {
        if (port != null) request.url.port = port
        @Suppress("UNCHECKED_CAST")
        (block as (HttpRequestBuilder) -> Any?)(request)
    }
}
