package app.pairing

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester

/**
 * One focus requester per rail destination (keyed by its label), shared by the rail items and the
 * content screens, and the home content's way back in (registered by the home content).
 */
class RailItemRegistry {
    val labels: Map<String, FocusRequester> =
        RailDestination.entries.associate { it.label to FocusRequester() }

    /** The home item that last held focus; null once the home content leaves composition. */
    var contentEntry: FocusRequester? by mutableStateOf(null)

    /** A rail item took focus: the rail's width follows focus by itself, so there is nothing to keep. */
    fun onRailFocused() = Unit
}
