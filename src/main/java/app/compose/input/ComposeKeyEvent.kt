/*
 * Wraps an Android KeyEvent; equality, hashing and the string form all delegate to the wrapped
 * event.
 */
package app.compose.input

import android.view.KeyEvent

class ComposeKeyEvent(val keyEvent: KeyEvent) {
    override fun equals(other: Any?): Boolean {
        if (other is ComposeKeyEvent) {
            return keyEvent == other.keyEvent
        }
        return false
    }

    override fun hashCode(): Int {
        return keyEvent.hashCode()
    }

    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=$keyEvent)"
    }
}
