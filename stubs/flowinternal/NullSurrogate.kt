// Stands in for kotlinx.coroutines' internal NULL symbol (flowinternal.NullSurrogate).
package flowinternal

object NullSurrogate {
    @JvmField val NULL = Any()
}
