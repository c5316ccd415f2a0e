// Stands in for the minifier's name of Compose's FocusRequester; static `b(r)` = requestFocus.
package l0

typealias r_2 = androidx.compose.ui.focus.FocusRequester

fun androidx.compose.ui.focus.FocusRequester.Companion.b(requester: r_2) {
    requester.requestFocus()
}
