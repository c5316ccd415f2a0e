// Stands in for Compose runtime's Recomposer (obfuscated U.A0_2): `b` its lock, `d` the close cause, `t` its state.
package U

class A0_2 {
    @JvmField val b = Any()
    @JvmField var d: Throwable? = null
    @JvmField val t = StateSlot()

    class StateSlot(var value: Any? = null) {
        /** updateState(expected, new): the state becomes [update]. */
        fun i(expected: Any?, update: Any?) {
            value = update
        }
    }
}
