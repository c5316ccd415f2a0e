/*
 * Draws the account screen's unlocked-features card: a full-width card 130 dp tall with 24 dp
 * rounded corners, whose content comes from UnlockedFeaturesLambda given the same onClick.
 */
package app.ui.account

import U.call
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The "ALL FEATURES UNLOCKED" card of the account screen; its button runs [onClick]. */
fun UnlockedFeaturesCard(onClick: () -> Unit, composer: Composer, changed: Int) = composer.call {
    // The transparent container lets what UnlockedFeaturesLambda draws fill the card's whole
    // background, and the fixed 130 dp height is all the room that content gets.
    Card(
        modifier = Modifier.fillMaxWidth().height(130.dp),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = Color.Transparent),
    ) { UnlockedFeaturesLambda(onClick, 0).invoke(this, currentComposer, 0) }
}
