// Stands in for the minifier's lambda member io.ktor.utils.io.ByteWriteChannelOperationsKt.a (a write channel's completion handler).
package r8.io.ktor.utils.io

object ByteWriteChannelOperationsKt {
    @JvmStatic
    fun a(block: Function0<Any?>?, cause: Throwable): Unit {
        block?.invoke()
    }
}
