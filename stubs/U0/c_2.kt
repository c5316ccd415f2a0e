// Stands in for ui-text's AsyncFontListLoader (obfuscated U0.c_2): what an async font load needs.
package U0

class c_2(
    @JvmField val pending: List<*>,
    @JvmField val initial: Any?,
    @JvmField val request: B_2,
    @JvmField val cache: Any?,
    @JvmField val onAsyncLoaded: Function1<*, *>,
    @JvmField val platformLoader: Any?,
)
