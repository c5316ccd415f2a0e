// Stands in for the minifier's name of Compose's FocusRequester; static `b(r)` = requestFocus.
package l0

import androidx.compose.ui.focus.FocusRequester


fun androidx.compose.ui.focus.FocusRequester.Companion.b(requester: FocusRequester) {
    requester.requestFocus()
}
