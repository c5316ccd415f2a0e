// Stands in for the minifier's name of Compose's FocusProperties: `e(requester)` sets the way down.
package l0

typealias l_2 = androidx.compose.ui.focus.FocusProperties

fun l_2.e(requester: androidx.compose.ui.focus.FocusRequester) {
    down = requester
}
