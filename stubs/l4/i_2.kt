// Stands in for kotlin's sequence helpers (obfuscated l4.i_2): `T` = generateSequence(seed, next), `V` = last().
package l4

object i_2 {
    @JvmStatic
    fun T(next: (Any?) -> Any?, seed: Any?): Sequence<Any?> = generateSequence(seed) { next(it) }

    @JvmStatic
    fun V(sequence: Sequence<Any?>): Any? = sequence.last()
}
