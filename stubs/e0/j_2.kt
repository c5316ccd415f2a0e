// Stands in for Compose's internal SnapshotIdSet: a set of snapshot ids; `f(id)` adds one.
package e0

class j_2(val ids: Set<Int> = emptySet()) {
    fun f(id: Int): j_2 = j_2(ids + id)
}
