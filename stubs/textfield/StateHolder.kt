// Stands in for a Compose state read lambda target (renamed textfield.StateHolder).
package textfield

import androidx.compose.runtime.State

class StateHolder(private val state: State<Any?>) {
    fun read(): Any? = state.value
}
