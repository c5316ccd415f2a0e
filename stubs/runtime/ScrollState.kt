// Stands in for Compose runtime's SlotReader under its renamed name (runtime.ScrollState); no job reaches it.
package runtime

class ScrollState {
    @JvmField var currentGroup = 0

    fun anchorIndex(anchor: GroupAnchor): Int = currentGroup
    fun advanceBy(amount: Int) { currentGroup += amount }
}
