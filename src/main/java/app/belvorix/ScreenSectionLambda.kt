/*
 * One class draws five fixed UI fragments and picks one by $id. Ids 0, 1 and 3 are icons, and id 2
 * is the location prompt text. Any other id draws the welcome banner. The companion holds one
 * prebuilt instance per id, and callers hand these shared objects to composables as slot content.
 * Each invocation first runs the usual skip check on the low two bits of changed.
 */
package app.belvorix

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight

class ScreenSectionLambda(val `$id`: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // For example, changed = 2 under a skipping composer gives (2 and 3) xor 2 = 0, so the
        // group is skipped. changed = 0 composes.
        if (((changed and 3) xor 2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val content: @Composable () -> Unit = {
            when (`$id`) {
                // This icon has a content description, unlike those for ids 1 and 3, so
                // accessibility services announce it as "Clear search".
                0 -> {
                    Icon(
                        imageVector = v2.g_2.b0(),
                        contentDescription = "Clear search",
                        tint = Color(0xFFF181D23),
                    )
                }

                // Uses the same tint as id 0 but has no description, so accessibility services
                // skip it.
                1 -> {
                    Icon(
                        imageVector = f4.a_2.r(),
                        contentDescription = null,
                        tint = Color(0xFFF181D23),
                    )
                }

                2 -> {
                    Text(
                        text = "Select a location to brew from",
                    )
                }

                // No tint is passed, so the icon keeps Icon's default tint.
                3 -> {
                    Icon(
                        imageVector = a.a_2.B(),
                        contentDescription = null,
                    )
                }

                else -> {
                    // Any id outside 0 to 3 lands here. In the companion only welcomeSlot, with id
                    // 4, does.
                    Row(
                        modifier = Modifier.padding(horizontal = 7.dp, vertical = 0.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The two texts stack on the left with 4 dp of padding around them.
                        Column(Modifier.padding(4.dp)) {
                            Text(
                                text = "Welcome back in",
                                color = Color.White,
                                fontSize = 22.sp,
                                fontWeight = FontWeight.Bold,
                            )
                            Spacer(Modifier.height(1.dp))
                            // The subtitle is white at 85% alpha, a little dimmer than the title.
                            Text(
                                text = "Tap the button below to get connected",
                                color = Color.White.copy(alpha = 0.85f),
                                fontSize = 13.sp,
                            )
                        }
                        // The weighted spacer takes all free width, which pushes the 85 dp image
                        // to the row's right end.
                        Spacer(
                            Modifier.weight(1.0f)
                        )
                        Image(
                            painter = painterResource(id = 2131165350),
                            contentDescription = null,
                            modifier = Modifier.size(85.dp),
                        )
                    }
                }
            }
            }
            @Suppress("UNCHECKED_CAST") (content as (Composer, Int) -> Unit)(composer, 1)
        }
    }

    /**
     * Each instance is created once when the companion is loaded and reused on every access.
     */
    companion object {
        val clearSearchSlot: ScreenSectionLambda = ScreenSectionLambda(0)
        val iconSlot: ScreenSectionLambda = ScreenSectionLambda(1)
        val selectLocationSlot: ScreenSectionLambda = ScreenSectionLambda(2)
        val brandIconSlot: ScreenSectionLambda = ScreenSectionLambda(3)
        /**
         * Id 4 has no case of its own and draws through the else branch.
         */
        val welcomeSlot: ScreenSectionLambda = ScreenSectionLambda(4)
    }
}
