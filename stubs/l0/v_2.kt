// Stands in for the minifier's name of Compose's FocusState: `a()` = hasFocus, `b()` = isFocused.
package l0

import androidx.compose.ui.focus.FocusState


fun FocusState.a(): Boolean = hasFocus
fun FocusState.b(): Boolean = isFocused
