/*
 * Renders a full-screen legal consent page for D-pad navigation, with a scrollable terms panel on
 * the left and a QR code plus Agree and Decline buttons on the right. LegalConsentContent builds
 * ConsentNotice rows from LegalDocs.CONFIRMATIONS and two ConsentButton instances, and all three
 * share the four colours below. The Agree button stays disabled until the final highlighted notice
 * receives focus, which sets the remembered winksViewed flag through that notice's onFocused
 * callback. Focus starts on the header block through a FocusRequester that is requested once on
 * first composition. Agreeing calls the caller's onAgree, and declining finishes the hosting
 * Activity when there is one.
 */
package app.pairing

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.focus.focusClickable
import app.focus.rememberFocusState
import app.qr.QrCodeImage
import com.zalbemex.model.legal.LegalDocs

/**
 * Public top-level palette shared by every composable in this screen; colorBackground fills the
 * whole page and colorSurface fills the scrollable terms panel.
 */
val colorBackground = Color(0xFF181D23)
val colorSurface = Color(0xFF1F252D)
/**
 * colorAccent marks focus borders, bullets, numbering and highlighted text, often with a reduced
 * alpha so the emphasis stays subtle.
 */
val colorAccent = Color(0xFFF2BD57)
/**
 * colorMuted is the secondary text colour; disabled and subtitle text use it at lowered alpha.
 */
val colorMuted = Color(0xFFB6BCC4)

/**
 * One focusable numbered line of terms. The title sits in a fixed 22dp column so bodies stay
 * left-aligned whatever the number width, and the card gets a faint fill and an accent border only
 * while focused. onFocused fires each time the card gains focus; a null callback only skips that
 * call, and the card is still focusable.
 */
@Composable
fun ConsentNotice(
        title: String,
        body: String,
        winksHighlighted: Boolean = false,
        onFocused: (() -> Unit)? = null
) {
    // The first value is handed to focusable so the same interaction source drives the
    // focusedState read below.
    val (interactionSource, focusedState) = rememberFocusState()
    val focused = focusedState.value
    // Modifier order matters here: onFocusChanged sits before focusable so it observes that node's
    // focus. clip comes before background so the fill gets rounded corners. The outer 2dp padding
    // spaces cards apart, and the last padding insets the text inside the border.
    Row(
            modifier =
                    Modifier
                            .fillMaxWidth()
                            .padding(vertical = 2.dp)
                            // Notifies the caller as soon as this card receives focus
                            .onFocusChanged { if (it.isFocused) onFocused?.invoke() }
                            .focusable(interactionSource = interactionSource)
                            .clip(RoundedCornerShape(10.dp))
                            .background(
                                    if (focused) Color.White.copy(alpha = 0.06f) else Color.Transparent
                            )
                            .border(
                                    1.dp,
                                    if (focused) colorAccent.copy(alpha = 0.45f) else Color.Transparent,
                                    RoundedCornerShape(10.dp)
                            )
                            .padding(horizontal = 10.dp, vertical = 8.dp)
    ) {
        Text(
                title,
                modifier = Modifier.width(22.dp),
                color = colorAccent,
                fontSize = 13.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = AppFontFamily
        )
        // The body takes the remaining row width and wraps. winksHighlighted switches it to accent
        // colour and bold so the unlocking notice stands out from the muted confirmations.
        Text(
                body,
                color = if (winksHighlighted) colorAccent else colorMuted,
                fontSize = 13.sp,
                fontWeight = if (winksHighlighted) FontWeight.Bold else FontWeight.Medium,
                fontFamily = AppFontFamily,
                lineHeight = 20.sp
        )
    }
}

/**
 * Focusable button with a caption underneath. enabled only changes colours here and never blocks
 * onClick, so callers that need a gate must check it inside their own onClick.
 */
@Composable
fun ConsentButton(
        title: String,
        subtitle: String,
        winksHighlighted: Boolean,
        enabled: Boolean,
        onClick: () -> Unit
) {
    val (interactionSource, focusedState) = rememberFocusState()
    val focused = focusedState.value
    // First matching branch wins. For example, focused and enabled gives solid accent;
    // highlighted, enabled and unfocused gives accent at 0.16 alpha; focused but disabled falls to
    // white at 0.1.
    val containerColor =
            if (focused && enabled) colorAccent
            else if (winksHighlighted && enabled) colorAccent.copy(alpha = 0.16f)
            else if (focused) Color.White.copy(alpha = 0.1f)
            else Color.White.copy(alpha = 0.05f)
    // A dark title is paired with the solid accent fill for contrast. A disabled button shows
    // half-alpha muted text even when it is highlighted, because the disabled branch is checked
    // before the highlight branch.
    val titleColor =
            if (focused && enabled) Color(0xFF1A0E07)
            else if (!enabled) colorMuted.copy(alpha = 0.5f)
            else if (winksHighlighted) colorAccent
            else Color.White
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // focusClickable gets the interaction source shared with focusedState, a 1.03f value and a
        // "legal:"-prefixed key built from the title, so the two buttons pass different keys.
        Box(
                modifier =
                        Modifier
                                .fillMaxWidth()
                                .height(46.dp)
                                .focusClickable(interactionSource, 1.03f, "legal:$title", onClick)
                                .clip(RoundedCornerShape(12.dp))
                                .background(containerColor)
                                .border(
                                        1.dp,
                                        if (focused) colorAccent else Color.White.copy(alpha = 0.12f),
                                        RoundedCornerShape(12.dp)
                                ),
                contentAlignment = Alignment.Center
        ) {
            Text(
                    text = title,
                    color = titleColor,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFontFamily
            )
        }
        // The subtitle is centred under the button in smaller, dimmed text and may wrap over
        // several lines.
        Spacer(Modifier.height(5.dp))
        Text(
                subtitle,
                color = colorMuted.copy(alpha = 0.8f),
                fontSize = 10.sp,
                fontFamily = AppFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 14.sp
        )
    }
}

/**
 * Full consent screen. onAgree is invoked only after winksViewed becomes true; nothing else here
 * leaves the screen except Decline.
 */
@Composable
fun LegalConsentContent(onAgree: () -> Unit) {
    val context = LocalContext.current
    // Gate for the Agree button. It is held with remember, so it stays true while this composable
    // remains in composition and nothing here resets it.
    var winksViewed by remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    // Focus state for the header block, used only for its border.
    val (interactionSource, focusedState) = rememberFocusState()
    val focused = focusedState.value
    val scroll = rememberScrollState()

    // Keyed on Unit, so it runs once after first composition, when the focusRequester modifier is
    // already attached. D-pad navigation therefore starts at the top of the terms.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }

    Row(
            modifier =
                    Modifier.fillMaxSize()
                            .background(colorBackground)
                            .padding(horizontal = 48.dp, vertical = 36.dp)
    ) {
        // weight(1f) gives this panel all width left after the 32dp gap and the fixed 280dp right
        // column. verticalScroll comes after padding, so content scrolls inside the rounded
        // surface.
        Column(
                modifier =
                        Modifier.weight(1f)
                                .fillMaxHeight()
                                .clip(RoundedCornerShape(20.dp))
                                .background(colorSurface)
                                .padding(horizontal = 32.dp)
                                .verticalScroll(scroll)
        ) {
            Spacer(Modifier.height(24.dp))

            // Focusable header block holding the title, intro and document list. It is the initial
            // focus target, so pressing DOWN from here walks into the numbered notices.
            Column(
                    modifier =
                            Modifier.fillMaxWidth()
                                    .focusRequester(focusRequester)
                                    .focusable(interactionSource = interactionSource)
                                    .clip(RoundedCornerShape(10.dp))
                                    .border(
                                            1.dp,
                                            if (focused) colorAccent.copy(alpha = 0.45f)
                                            else Color.Transparent,
                                            RoundedCornerShape(10.dp)
                                    )
                                    .padding(10.dp)
            ) {
                Text(
                        text = "LEGAL AGREEMENT",
                        color = colorAccent,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFontFamily,
                        letterSpacing = 3.sp
                )
                Spacer(Modifier.height(6.dp))
                Text(
                        text = "Acme Tunnel",
                        color = Color.White,
                        fontSize = 26.sp,
                        fontWeight = FontWeight.ExtraBold,
                        fontFamily = AppFontFamily
                )
                Spacer(Modifier.height(16.dp))

                Text(
                        text = "Before using Acme Tunnel, please review the following documents:",
                        color = colorMuted,
                        fontSize = 14.sp,
                        fontFamily = AppFontFamily,
                        lineHeight = 21.sp
                )
                Spacer(Modifier.height(12.dp))

                // One bullet row per entry in LegalDocs.DOCUMENTS, showing only its title; an
                // empty list leaves just the catch-all bullet below.
                for (doc in LegalDocs.DOCUMENTS) {
                    Row(modifier = Modifier.padding(vertical = 3.dp)) {
                        // The bullet column is fixed at 18dp so every title lines up.
                        Text(
                                "\u2022",
                                modifier = Modifier.width(18.dp),
                                color = colorAccent,
                                fontSize = 14.sp,
                                fontFamily = AppFontFamily
                        )
                        Text(
                                doc.title,
                                color = Color.White,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = AppFontFamily
                        )
                    }
                }

                // Fixed trailing bullet that is always shown after the document list, in muted
                // colour to set it apart from the named documents.
                Row(modifier = Modifier.padding(vertical = 3.dp)) {
                    Text(
                            "\u2022",
                            modifier = Modifier.width(18.dp),
                            color = colorAccent,
                            fontSize = 14.sp,
                            fontFamily = AppFontFamily
                    )
                    Text(
                            "Any additional policies or notices incorporated into those documents",
                            color = colorMuted,
                            fontSize = 13.sp,
                            fontFamily = AppFontFamily,
                            lineHeight = 19.sp
                    )
                }
            }

            Spacer(Modifier.height(16.dp))

            Text(
                    text = "By selecting \u201cI Agree,\u201d you confirm that:",
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFontFamily
            )
            Spacer(Modifier.height(10.dp))

            // Numbers start at 1 from withIndex, so the third confirmation shows "3.". These
            // notices have no callback, so focusing them never unlocks Agree.
            for ((index, point) in LegalDocs.CONFIRMATIONS.withIndex()) {
                ConsentNotice(
                        title = "${index + 1}.",
                        body = point,
                        winksHighlighted = false,
                        onFocused = null
                )
            }

            // Reaching this last notice with the D-pad unlocks the agree button
            ConsentNotice(
                    title = "!",
                    body =
                            "Please do not select \u201cI Agree\u201d unless you accept all of the documents and terms described above.",
                    winksHighlighted = true,
                    onFocused = { winksViewed = true }
            )

            // Bottom spacing inside the scroll area, so the last notice does not sit flush against
            // the panel edge when scrolled to the end.
            Spacer(Modifier.height(28.dp))
        }

        Spacer(Modifier.width(32.dp))

        // Fixed-width action column, vertically centred, holding the QR code, the URL and both
        // buttons.
        Column(
                modifier = Modifier.width(280.dp).fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // White 150dp tile with 8dp inner padding; the QR image fills what remains.
            Box(
                    modifier =
                            Modifier.size(150.dp)
                                    .clip(RoundedCornerShape(14.dp))
                                    .background(Color.White)
                                    .padding(8.dp)
            ) {
                // QrCodeImage receives HUB_URL and 400 and fills the padded tile.
                QrCodeImage(LegalDocs.HUB_URL, 400, Modifier.fillMaxSize())
            }

            Spacer(Modifier.height(10.dp))

            Text(
                    "Scan to read the full documents on your phone",
                    color = colorMuted,
                    fontSize = 12.sp,
                    fontFamily = AppFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 17.sp
            )
            Text(
                    LegalDocs.HUB_URL.removePrefix("https://"),
                    color = colorAccent,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFontFamily
            )

            Spacer(Modifier.height(28.dp))

            // enabled only greys the button out, so the check inside onClick is what actually
            // blocks agreeing before the last notice has been focused.
            ConsentButton(
                    title = "I Agree",
                    subtitle = "I accept all documents and agree to continue.",
                    winksHighlighted = true,
                    enabled = winksViewed,
                    onClick = { if (winksViewed) onAgree() }
            )

            // Hint shown only while locked. It disappears in the same recomposition that enables
            // Agree.
            if (!winksViewed) {
                Spacer(Modifier.height(6.dp))
                Text(
                        text = "Press DOWN through the terms to enable",
                        color = colorMuted,
                        fontSize = 11.sp,
                        fontFamily = AppFontFamily,
                        textAlign = TextAlign.Center
                )
            }

            Spacer(Modifier.height(16.dp))

            // Decline is always enabled. The safe cast means that when LocalContext is not an
            // Activity, the click does nothing.
            ConsentButton(
                    title = "Decline",
                    subtitle = "I do not accept the documents and will not use the service.",
                    winksHighlighted = false,
                    enabled = true,
                    onClick = {
                        (context as? Activity)?.finish()
                    }
            )
        }
    }
}
