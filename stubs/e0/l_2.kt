// Stands in for Compose's snapshot globals: `c` the lock, `d` the open snapshots' ids.
package e0

object l_2 {
    @JvmField val c = Any()
    @JvmField var d = j_2()
}
