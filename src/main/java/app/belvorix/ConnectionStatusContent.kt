/*
 * Draws the status line for one VPN state as the content block of an animated switch. The block
 * receives the target state on each call and picks a branch from it. Connecting and Failed show
 * one text, Connected shows the location name and, when the ISO code is known, a flag. Every other
 * state shows the idle text. The content is composed on every call, and changed is not read.
 */
package app.belvorix

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.vpn.ui.FlagImage
import com.zalbemex.model.appstate.VpnState
import com.zalbemex.model.location.ConnectedLocation
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

class ConnectionStatusContent(val `$connectedLocation`: ConnectedLocation?) :
    Function4<AnimatedContentScope, VpnState, Composer, Int, Unit> {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        vpnState: VpnState,
        composer: Composer,
        changed: Int
    ) {
        val content: @Composable () -> Unit = {
        when (vpnState) {
            is VpnState.Connecting -> {
                // In this branch the text is drawn in black, while every other branch uses white.
                Text(
                    text = "Brewing…",
                    modifier = Modifier.padding(start = 14.dp),
                    color = Color.Black,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }

            is VpnState.Connected -> {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "Now brewing from: ",
                        modifier = Modifier.padding(start = 14.dp),
                        color = Color.White,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    Spacer(Modifier.width(4.dp))
                    // Shows "Connected" when either the location or its name is null.
                    Text(
                        text = `$connectedLocation`?.name ?: "Connected",
                        color = Color.White,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    // The 8 dp spacer and the flag appear only when an ISO code is present.
                    // Without one, the row ends after the name.
                    val iso = `$connectedLocation`?.isoCode
                    if (iso != null) {
                        Spacer(Modifier.width(8.dp))
                        // The image URL takes the code in lower case, so "DE" gives
                        // .../w320/de.png. The image is shown at 28 by 20 dp with its corners
                        // rounded by 4 dp.
                        FlagImage(
                            "https://flagcdn.com/w320/${iso.lowercase()}.png",
                            null,
                            Modifier.size(28.dp, 20.dp).clip(RoundedCornerShape(4.dp)),
                        )
                    }
                }
            }

            is VpnState.Failed -> {
                // Falls back to "Connection failed" when the state carries no reason.
                Text(
                    text = vpnState.reason ?: "Connection failed",
                    modifier = Modifier.padding(start = 14.dp),
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }

            else -> {
                // Reached by every VpnState that is not Connecting, Connected or Failed.
                Text(
                    text = "No Active Brew",
                    modifier = Modifier.padding(start = 14.dp),
                    color = Color.White,
                    fontSize = 13.sp,
                )
            }
        }
        }
        @Suppress("UNCHECKED_CAST") (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
