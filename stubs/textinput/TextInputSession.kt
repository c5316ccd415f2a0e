// Stands in for Compose's TextInputServiceAndroid (renamed textinput.TextInputSession): its queued commands and input method service.
package textinput

import android.view.View
import keyboard.SoftKeyboardController

class TextInputSession(val view: View, val imeService: ImeService) {
    var frameCallback: Any? = null
    val commands: Commands = Commands()

    class ImeService(val view: View, val inputMethodManager: Lazy<Any?>, val keyboardController: SoftKeyboardController)

    class Commands {
        val items: MutableList<InputAction> = ArrayList()
        val size: Int get() = items.size

        fun clear() = items.clear()
    }
}
