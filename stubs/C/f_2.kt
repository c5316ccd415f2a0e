// Stands in for compose foundation's LazyListInterval (obfuscated C.f_2): key, contentType and item lambdas.
package C

class f_2(
    @JvmField val key: Any?,
    @JvmField val type: Any?,
    @JvmField val item: Any?,
    @Suppress("UNUSED_PARAMETER") flags: Int,
)
