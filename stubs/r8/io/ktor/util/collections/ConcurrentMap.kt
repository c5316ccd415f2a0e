// Stands in for the minifier's lambda member io.ktor.util.collections.ConcurrentMap.b (computeIfAbsent's `{ _ -> block() }`).
package r8.io.ktor.util.collections

object ConcurrentMap {
    @JvmStatic
    fun b(block: Function0<Any?>?, key: Any?): Any? = block!!.invoke()
}
