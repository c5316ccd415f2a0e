// Stands in for the minifier's lambda member of ktor's sse builders facade (io.ktor.client.plugins.sse.BuildersKt.j).
package r8.io.ktor.client.plugins.sse

import io.ktor.client.plugins.sse.SSEConfig

object BuildersKt {
    /** The SSE config lambda: applies [block] to [config]. */
    @JvmStatic
    fun j(block: kotlin.jvm.functions.Function1<Any?, Any?>, config: SSEConfig): Unit {
        block(config)
    }
}
