// Stands in for androidx.collection's MutableScatterMap (obfuscated r.I_2): `g` get, `m` put.
package r

class I_2 {
    private val map = HashMap<Any?, Any?>()

    fun g(key: Any?): Any? = map[key]

    fun m(key: Any?, value: Any?) {
        map[key] = value
    }
}
