// Stands in for Composer.Companion (obfuscated U.l_2); field a is Composer.Empty.
package U

object l_2 {
    @JvmField val a: Any = androidx.compose.runtime.Composer.Empty
}
