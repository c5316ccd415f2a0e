// Stands in for a material3 node (obfuscated R.z0_2) whose `A` holds a colour state read by `d()` (no job reaches it).
package R

class z0_2 {
    @JvmField var A: Value? = null

    class Value(private val value: Any?) {
        fun d(): Any? = value
    }
}
