// Stands in for kotlin.Unit (obfuscated O3.C_2); field a is the Unit value.
package O3

object C_2 {
    @JvmField val a: Unit = Unit
}
