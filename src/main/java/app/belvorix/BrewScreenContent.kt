/*
 * Lays out the main brew screen as a padded column. The connection status sits on top, then a 12
 * dp gap, then the choice area, which fills the rest of the height and scrolls. The VPN state,
 * location, start time and the three click callbacks are all fixed at construction and passed
 * straight through. The class only decides whether to compose or to skip.
 */
package app.belvorix

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.BrewChoiceScreen
import app.pairing.ConnectionStatus
import com.zalbemex.model.appstate.VpnState
import com.zalbemex.model.location.ConnectedLocation

class BrewScreenContent(
    val `$vpnState`: VpnState,
    val `$connectedLocation`: ConnectedLocation?,
    val `$connectedSince`: Long?,
    val `$onBrewClick`: () -> Unit,
    val `$onBookmarkClick`: () -> Unit,
    val `$onRemoveClick`: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Composes unless the low two bits of changed equal 2 while the composer is skipping. For
        // example, changed = 2 gives (2 and 3) xor 2 = 0 and, when skipping, goes to the else
        // branch. changed = 3 gives 1 and composes.
        if (((changed and 3) xor 2) != 0 || !composer.skipping) {
            val content: @Composable () -> Unit = {
            Column(
                modifier = androidx.compose.foundation.layout.c_2.b
                    .padding(start = 16.dp, top = 61.dp, end = 16.dp, bottom = 18.dp),
            ) {
                ConnectionStatus(`$vpnState`, `$connectedLocation`, `$connectedSince`, Modifier)
                Spacer(Modifier.height(12.dp))
                // weight(1f) gives this area all the height left after the status line and spacer.
                // verticalScroll lets its content run taller than that.
                BrewChoiceScreen(
                    onBrewClick = `$onBrewClick`,
                    onBookmarkClick = `$onBookmarkClick`,
                    onRemoveClick = `$onRemoveClick`,
                    modifier = Modifier.weight(1.0f).verticalScroll(rememberScrollState()),
                )
            }
            }
            // Runs the built content on the same composer that was passed in.
            @Suppress("UNCHECKED_CAST") (content as (Composer, Int) -> Unit)(composer, 1)
        } else {
            // Leaves the earlier output of this group in place.
            composer.skipToGroupEnd()
        }
    }
}
