// Stands in for kotlin.collections EmptyList (obfuscated P3.t_2): d = the empty list.
package P3

object t_2 {
    @JvmField val d: List<Any?> = emptyList()
}
