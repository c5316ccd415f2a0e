// Stands in for androidx.core's SoftwareKeyboardControllerCompat (renamed keyboard.SoftKeyboardController).
package keyboard

import android.view.View
import androidx.core.view.SoftwareKeyboardControllerCompat

/**
 * delegate is ignored; each call wraps the view afresh.
 */
class SoftKeyboardController(private val view: View, val delegate: Any? = null) {
    fun show() = SoftwareKeyboardControllerCompat(view).show()

    fun hide() = SoftwareKeyboardControllerCompat(view).hide()
}
