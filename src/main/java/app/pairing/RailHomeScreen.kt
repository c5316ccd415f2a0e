package app.pairing

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester

/**
 * The rail's Home destination: [HomeContent] with the rail's Home requester as its way left. The
 * content registers its last focused item itself ([registry]); [onFocusRail] is not handed on as that
 * callback, or every focus move inside Home would pull focus back to the rail.
 */
@Composable
fun HomeScreen(
    isHome: Boolean,
    railRequester: FocusRequester,
    onFocusRail: () -> Unit,
    registry: RailItemRegistry? = null,
) {
    HomeContent(
        railVisible = isHome,
        railRequester = railRequester,
        registerEntry = { registry?.contentEntry = it },
    )
}
