// Stands in for the minifier's name of Compose's FocusProperties: `e(requester)` sets the way down.
package l0

import androidx.compose.ui.focus.FocusProperties


fun FocusProperties.e(requester: androidx.compose.ui.focus.FocusRequester) {
    down = requester
}
