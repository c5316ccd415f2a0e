/*
 * Shows a full-screen error with a title, an explanation and one Retry button meant for D-pad use.
 * The button takes focus as soon as the screen appears, so the remote's centre key retries without
 * any move first. The button's look follows the focus state from rememberFocusInteraction: when
 * focused it turns the accent colour, shows dark text and grows slightly; otherwise it is a faint
 * white box with white text.
 */
package app.pairing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.focus.focusClickable
import app.focus.rememberFocusInteraction

/**
 * These are the screen's background colour, the fill of the focused button, and the colour of the
 * secondary text.
 */
private val ScreenColor = Color(0xFF181D23)
private val AccentColor = Color(0xFFF2BD57)
private val MutedColor = Color(0xFF808080)

/** Shown when the server check failed; Retry (focused at once) checks again. */
@Composable
fun ServerUnavailableScreen(onRetry: () -> Unit) {
    // The requester is remembered, so the LaunchedEffect below requests focus on the same
    // requester that is attached to the button.
    val retryRequester = remember { FocusRequester() }
    val (interactionSource, focusedState) = rememberFocusInteraction()
    // Keyed on Unit, the effect requests focus once when the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { retryRequester.requestFocus() }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ScreenColor),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = "Server unavailable",
                color = Color.White,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamily,
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = "We couldn't reach the server. Check the connection and try again.",
                color = MutedColor,
                fontSize = 13.5.sp,
                fontFamily = AppFontFamily,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(24.dp))
            // Modifier order matters here. The focus requester comes before focusClickable, so it
            // targets that focusable. Clip comes before background, so the fill takes the rounded
            // 10 dp shape. At scale 1.03f, the 160 x 44 dp button draws at about 164.8 x 45.3 dp.
            Box(
                modifier = Modifier
                    .width(160.dp)
                    .height(44.dp)
                    .focusRequester(retryRequester)
                    .focusClickable(interactionSource, 1.03f, "retry", onRetry)
                    .clip(RoundedCornerShape(10.dp))
                    .background(if (focusedState.value) AccentColor else Color.White.copy(alpha = 0.1f))
                    .padding(horizontal = 12.dp),
                contentAlignment = Alignment.Center,
            ) {
                // The text is dark on the accent fill and white on the faint fill, so it stays
                // readable in both focus states.
                Text(
                    text = "Retry",
                    color = if (focusedState.value) Color(0xFF1A0E07) else Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFontFamily,
                )
            }
        }
    }
}
