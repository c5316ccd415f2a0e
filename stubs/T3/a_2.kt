// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons (obfuscated T3.a_2).
package T3

object a_2 {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
