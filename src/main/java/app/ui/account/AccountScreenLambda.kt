/*
 * Draws small composable pieces chosen by caseIndex, all reading the same stateValue. Cases 0, 2
 * and 4 draw a visibility icon from a Boolean flag. Cases 1, 3 and 5 wrap that icon in a button
 * that flips the flag. Case 6 swaps a search icon for a close button, and any other index runs a
 * stored composable. The flag belongs to the caller, so a toggle here also recomposes whatever
 * else the caller reads from it. caseIndex and the state's content must agree, or the `as` cast
 * throws ClassCastException during composition.
 */
package app.ui.account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

// Composable lambda bodies shared by the account screens. caseIndex picks the body;
// stateValue holds a Boolean flag, or for the last case the content to show.
class AccountScreenLambda(private val caseIndex: Int, private val stateValue: MutableState<*>) {

    /**
     * Only valid when stateValue holds a Boolean. It reads and writes the same MutableState, so
     * every reader recomposes; for example, false becomes true.
     */
    @Suppress("UNCHECKED_CAST")
    private fun toggle() {
        val flag = stateValue as MutableState<Boolean>
        flag.value = !flag.value
    }

    @Composable
    operator fun invoke() {
        // Odd cases 1, 3 and 5 pair with the even case just below them (0, 2 and 4), passing the
        // same state, so the button and its icon always show the current flag.
        when (caseIndex) {
            // true shows Visibility and false shows VisibilityOff. A null contentDescription
            // leaves the icon out of accessibility announcements.
            0 -> {
                Icon(
                    if (stateValue.value as Boolean) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                    contentDescription = null
                )
            }
            1 -> {
                // The click flips the flag. The nested instance reads the new value on the next
                // recomposition, so the icon switches with no extra wiring.
                IconButton(onClick = { toggle() }) {
                    AccountScreenLambda(0, stateValue)()
                }
            }
            2 -> {
                Icon(
                    if (stateValue.value as Boolean) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                    contentDescription = null
                )
            }
            3 -> {
                IconButton(onClick = { toggle() }) {
                    AccountScreenLambda(2, stateValue)()
                }
            }
            4 -> {
                Icon(
                    if (stateValue.value as Boolean) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                    contentDescription = null
                )
            }
            5 -> {
                IconButton(onClick = { toggle() }) {
                    AccountScreenLambda(4, stateValue)()
                }
            }
            6 -> {
                // While the flag is false, the search icon has no click handler, so nothing in
                // this case sets the flag to true. Only the close button below changes it, setting
                // it back to false.
                if (!(stateValue.value as Boolean)) {
                    Icon(Icons.Filled.Search, contentDescription = "Search")
                } else {
                    // Modifier order matters: size fixes 48 by 48 dp, then the 3 dp start padding
                    // shrinks the inner area to 45 by 48. The rounded background paints only that
                    // inner area.
                    IconButton(
                        onClick = { toggle() },
                        modifier = Modifier.size(48.dp).padding(start = 3.dp)
                            .background(Color(0xFFFCFAFF), RoundedCornerShape(8.dp))
                    ) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                }
            }
            else -> {
                // Any unlisted index casts the value to a composable lambda and runs it inside a
                // traversal group, so accessibility services visit its contents together.
                Box(Modifier.semantics { isTraversalGroup = true }) {
                    (stateValue.value as @Composable () -> Unit)()
                }
            }
        }
    }
}
