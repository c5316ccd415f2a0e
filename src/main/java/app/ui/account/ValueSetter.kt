/*
 * Writes each incoming value into one shared MutableState, and caseId chooses how the value is
 * cast. Cases 0–3 and 8 store a String, case 4 stores a Boolean and case 6 stores
 * LayoutCoordinates. Cases 5 and 7, and any other id, read the value as an ActivityResult. On
 * RESULT_OK they run the function held in the state, then clear the state. A value of the wrong
 * type for the chosen case throws ClassCastException.
 */
package app.ui.account

import androidx.compose.runtime.MutableState

class ValueSetter(
    val state: MutableState<Any?>,
    val caseId: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (caseId) {
            0 -> state.value = value as String
            1 -> state.value = value as String
            2 -> state.value = value as String
            3 -> state.value = value as String
            4 -> state.value = value as Boolean
            5 -> {
                // The stored callback only runs when the launched activity returned RESULT_OK.
                if ((value as androidx.activity.result.ActivityResult).resultCode == android.app.Activity.RESULT_OK) {
                    val callback = state.value

                    (callback as (() -> Unit)?)?.invoke()
                }
                // Cleared whether or not the result was OK, so a stored callback runs at most once
                // per result.
                state.value = null
            }
            6 -> state.value = value as androidx.compose.ui.layout.LayoutCoordinates
            7 -> {
                if ((value as androidx.activity.result.ActivityResult).resultCode == android.app.Activity.RESULT_OK) {
                    val callback = state.value

                    (callback as (() -> Unit)?)?.invoke()
                }
                state.value = null
            }
            8 -> state.value = value as String
            else -> {
                if ((value as androidx.activity.result.ActivityResult).resultCode == android.app.Activity.RESULT_OK) {
                    val callback = state.value

                    (callback as (() -> Unit)?)?.invoke()
                }
                state.value = null
            }
        }
    }
}
