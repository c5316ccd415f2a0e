// Stands in for material3's SheetState under its renamed name (material.AnimatedStateHolder): state.confirmChange; no job reaches it.
package material

class AnimatedStateHolder(@JvmField val state: State) {
    class State(@JvmField val confirmChange: (Any?) -> Boolean)
}
