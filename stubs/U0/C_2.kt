// Stands in for ui-text's TypefaceResult.Async (obfuscated U0.C_2): not cacheable while it loads.
package U0

class C_2(@JvmField val loader: c_2) : E_2 {
    override fun b(): Boolean = false
}
