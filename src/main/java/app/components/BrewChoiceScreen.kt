/*
 * Lays out the brew screen's three option cards in a column, spaced 9 dp apart. Each card is
 * handed one of the three callbacks, so the caller decides what brew, bookmarks and remove do.
 */
package app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.pairing.BrewOptionCard
import com.zalbemex.R

/** The brew screen's three choices under the status card: brew (connect), bookmarks, remove. */
@Composable
fun BrewChoiceScreen(
    onBrewClick: () -> Unit,
    onBookmarkClick: () -> Unit,
    onRemoveClick: () -> Unit,
    modifier: Modifier,
) {
    // The caller's modifier goes on the column. Every card gets its own full-width modifier, so
    // all three span the column's width.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(9.dp)) {
        BrewOptionCard(R.drawable.ic_brew_morning, "Brew", "Connect to the pilot server.", Modifier.fillMaxWidth(), onBrewClick)
        BrewOptionCard(R.drawable.ic_brew_streaming, "Bookmarks", "Your saved locations.", Modifier.fillMaxWidth(), onBookmarkClick)
        BrewOptionCard(R.drawable.ic_brew_gamer, "Remove", "Remove this location.", Modifier.fillMaxWidth(), onRemoveClick)
    }
}
