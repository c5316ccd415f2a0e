// Stands in for a material3 label-size holder (obfuscated S.b0_2): get() = the size (an m0.f_2).
package S

fun interface b0_2 {
    fun get(): Any?
}
