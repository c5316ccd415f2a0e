// Stands in for compose foundation's LazyListInterval (obfuscated C.f_2): key, contentType and item lambdas.
package C

class f_2(
    @JvmField val key: Any?,
    @JvmField val type: Any?,
    @JvmField val item: Any?,
    @Suppress("UNUSED_PARAMETER") flags: Int,
) {
    /** The other role R8 gave this name: a canvas holder (its key), as the label-cutout draw code reads it. */
    fun u(): a2.e_2.Canvas = key as a2.e_2.Canvas
}
