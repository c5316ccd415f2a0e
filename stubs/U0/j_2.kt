// Stands in for ui-text's FontFamilyResolverImpl (obfuscated U0.j_2): `d` the async loader, `a_3` the platform loader, `f` the fallback, `e.e` the platform typefaces.
package U0

import kotlinx.coroutines.CoroutineScope

class j_2(
    @JvmField val d: AsyncLoader,
    @JvmField val a_3: PlatformLoader,
    @JvmField val f: (Any?) -> Any?,
    @JvmField val e: Adapter,
) {
    /** `a` the typeface cache, `b` the scope async loads run in. */
    class AsyncLoader(@JvmField val a: TypefaceCache, @JvmField val b: CoroutineScope)

    /** `g` the lock, `e` the loaded typefaces, `f` the fonts known to fail. */
    class TypefaceCache(@JvmField val g: Any, @JvmField val e: Any, @JvmField val f: Any)

    fun interface PlatformLoader {
        fun b(font: Any?): Any?
    }

    class Adapter(@JvmField val e: Any?)
}
