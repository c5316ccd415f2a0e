/*
 * Shows a centred card with a title and a message for a destination that has no other content. The
 * card is the screen's only focus target. The caller's requester lets the rail move focus into it,
 * a 1 dp accent border shows while it holds focus, and a D-pad LEFT press hands focus back through
 * onFocusRail.
 */
package app.placeholder

import android.view.KeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.focus.rememberFocusInteraction
import app.pairing.AppFontFamily

/** A destination that has no content yet: its title and a message; LEFT goes back to the rail. */
@Composable
fun PlaceholderScreen(
    title: String,
    message: String,
    focusRequester: FocusRequester,
    onFocusRail: () -> Unit,
) {
    // The same source feeds focusable and the border colour, so the border follows actual focus.
    val (interactionSource, focusedState) = rememberFocusInteraction()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF181D23)),
        contentAlignment = Alignment.Center,
    ) {
        // The caller's requester is attached ahead of focusable, so requesting focus lands on this
        // card.
        Column(
            modifier = Modifier
                .width(420.dp)
                .focusRequester(focusRequester)
                .onKeyEvent {
                    // Only the key-down of LEFT counts, so one press calls onFocusRail once
                    // instead of again on release.
                    val left = it.nativeKeyEvent.keyCode == KeyEvent.KEYCODE_DPAD_LEFT &&
                        it.nativeKeyEvent.action == KeyEvent.ACTION_DOWN
                    if (left) onFocusRail()
                    // Returning true consumes LEFT, so the default focus search does not also move
                    // focus. Every other key returns false and passes on.
                    left
                }
                .focusable(interactionSource = interactionSource)
                .clip(RoundedCornerShape(12.dp))
                .border(
                    1.dp,
                    if (focusedState.value) Color(0xFFF2BD57) else Color.Transparent,
                    RoundedCornerShape(12.dp),
                )
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title and message take their text from the caller unchanged; the title is bold
            // white and the message is a centred grey.
            Text(
                text = title,
                color = Color.White,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamily,
            )
            Spacer(Modifier.height(10.dp))
            Text(
                text = message,
                color = Color(0xFF808080),
                fontSize = 13.5.sp,
                fontFamily = AppFontFamily,
                textAlign = TextAlign.Center,
            )
        }
    }
}
