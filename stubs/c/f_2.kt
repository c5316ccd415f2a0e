// Stands in for a back callback holder (obfuscated c.f_2): `a` the callback with its cancellables, `b` its input.
package c

class f_2(@JvmField val a: Callback, @JvmField val b: Any?) {
    class Callback {
        @JvmField val a: MutableList<Any?> = ArrayList()
    }
}
