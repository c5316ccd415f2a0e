/*
 * Draws one status message row. A white 22 dp icon taken from a drawable id sits on the left,
 * followed by a 12 dp gap. Then comes a column holding the title above a grey subtitle. The icon
 * id, title and subtitle are fixed at construction, so showing a different message needs a new
 * instance. Each call either composes the row or skips it when nothing changed.
 */
package app.belvorix

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight

class StatusMessageContent(
    val `$iconRes`: Int,
    val `$title`: String,
    val `$subtitle`: String,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // This is the skip test written as its negation. For example, changed = 0 gives (0 xor 2)
        // = 2, which is not 0, so the row composes. changed = 2 composes only when the composer is
        // not skipping.
        if (((changed and 3) xor 2) != 0 || !composer.skipping) {
            val content: @Composable () -> Unit = {
            Row(
                modifier = Modifier.padding(20.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The tint paints the drawable white whatever its own colours are.
                Icon(
                    painter = painterResource(id = `$iconRes`),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = Color.White,
                )
                Spacer(Modifier.width(12.dp))
                Column {
                    Text(
                        text = `$title`,
                        color = Color.White,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    Spacer(Modifier.height(1.dp))
                    // Long subtitles stop at two lines and end with an ellipsis. Titles have no
                    // such limit.
                    Text(
                        text = `$subtitle`,
                        color = Color(0xFF9AA0A6),
                        fontSize = 13.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }
            }
            }
            // Runs the built row on the same composer that was passed in.
            @Suppress("UNCHECKED_CAST") (content as (Composer, Int) -> Unit)(composer, 1)
        } else {
            // Keeps the row drawn earlier for this group.
            composer.skipToGroupEnd()
        }
    }
}
