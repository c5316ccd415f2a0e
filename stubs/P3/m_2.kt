// Stands in for kotlin.collections ArraysKt (obfuscated P3.m_2): R = asList.
package P3

object m_2 {
    @JvmStatic fun <T> R(array: Array<T>): List<T> = array.asList()
}
