// Stands in for an unidentified Compose entry (dispatch.Invalidation): a boolean state, a callback run while it reads false, and a dirty flag.
package dispatch

class Invalidation(val state: Value, val callback: (() -> Unit)?) {
    var dirty: Boolean = false

    class Value(private val value: Any?) {
        fun getValue(): Any? = value
    }
}
