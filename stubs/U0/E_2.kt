// Stands in for ui-text's TypefaceResult (obfuscated U0.E_2): `b()` = cacheable.
package U0

interface E_2 {
    fun b(): Boolean
}
