// Stands in for androidx.collection's LruCache (obfuscated r.t_2): `a` get, `b` put, `c` remove.
package r

class t_2 {
    private val map = LinkedHashMap<Any?, Any?>()

    fun a(key: Any?): Any? = map[key]

    fun b(key: Any?, value: Any?): Any? = map.put(key, value)

    fun c(key: Any?): Any? = map.remove(key)
}
