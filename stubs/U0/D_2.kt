// Stands in for ui-text's TypefaceResult.Immutable (obfuscated U0.D_2).
package U0

class D_2(@JvmField val value: Any?, private val cacheable: Boolean) : E_2 {
    override fun b(): Boolean = cacheable
}
