// Stands in for the minifier's name of Compose's FocusState: `a()` = hasFocus, `b()` = isFocused.
package l0

typealias v_2 = androidx.compose.ui.focus.FocusState

fun v_2.a(): Boolean = hasFocus
fun v_2.b(): Boolean = isFocused
