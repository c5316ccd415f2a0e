// Stands in for a Compose MutableState<Boolean> written by collectIsFocusedAsState (runtime.StateHolder).
package runtime

fun interface StateHolder {
    fun setValue(value: Boolean)
}
