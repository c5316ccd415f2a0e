/*
 * Chooses what the app shows from two view-model flows, then lays out a collapsible side rail
 * beside the selected destination. RailHost checks the server status first and only looks at the
 * pairing state once the server is Available, so a paired device still gets the unavailable screen
 * while the server is unreachable. RailScreen owns the selected destination and the expanded flag.
 * RailContent turns rail focus into expand or collapse requests, and RailItem draws each entry.
 * The RailItemRegistry created in RailScreen is shared by the rail items, the content screens and
 * the click handler, so all of them reach the same FocusRequester for a destination.
 */
package app.pairing

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import androidx.compose.material3.Icon
import app.focus.focusClickable
import app.focus.rememberFocusInteraction
import app.placeholder.PlaceholderScreen
import app.viewmodel.PairingState
import app.viewmodel.PairingViewModel
import app.viewmodel.ServerStatus
import app.viewmodel.ServerViewModel
import org.koin.compose.viewmodel.koinViewModel

val railBackground = Color(0xFF181D23)
val railItemBackground = Color(0xFFF2BD57)
val dividerColor = Color(0x266B7280)
val railLabelColor = Color(0xFF808080)

/**
 * Content is always inset by the collapsed width only, so the expanded rail at 172dp overlaps
 * about 126dp of content instead of pushing it aside.
 */
val collapsedWidth = 46.dp
val expandedWidth = 172.dp

/**
 * Checking and Loading both render a bare box in the rail color, so nothing else is drawn until
 * both flows have settled.
 */
@Composable
fun RailHost() {
    val pairingViewModel = koinViewModel<PairingViewModel>()
    val serverViewModel = koinViewModel<ServerViewModel>()
    val pairingState by pairingViewModel.uiState.collectAsState()
    when (serverViewModel.status.collectAsState().value) {
        ServerStatus.Checking -> Box(
            modifier = Modifier
                .fillMaxSize()
                .background(railBackground),
        )
        ServerStatus.Unavailable -> ServerUnavailableScreen({ serverViewModel.retry() })
        ServerStatus.Available -> when (pairingState) {
            PairingState.Loading -> Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(railBackground),
            )
            PairingState.Unpaired -> PairingScreens.PairingScreen()
            PairingState.Paired -> RailScreen()
        }
    }
}

/**
 * Holds no state of its own: expansion and selection come from the caller, and focus and clicks go
 * back out through the two callbacks.
 */
@Composable
fun RailContent(
    currentDestination: RailDestination,
    expanded: Boolean,
    labels: RailItemRegistry,
    onDestinationClick: (RailDestination) -> Unit,
    onToggleExpanded: (Boolean) -> Unit,
) {
    // The width and the label fade run for different times, 180ms and 140ms. On collapse the
    // labels reach zero alpha 40ms before the rail reaches 46dp.
    val railWidth by animateDpAsState(
        targetValue = if (expanded) expandedWidth else collapsedWidth,
        animationSpec = tween(durationMillis = 180),
    )
    val labelAlpha by animateFloatAsState(
        targetValue = if (expanded) 1f else 0f,
        animationSpec = tween(durationMillis = 140),
        label = "railLabelAlpha",
    )
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .width(railWidth)
            .background(railBackground)
            // The rail expands while any of its items holds focus.
            .onFocusChanged { onToggleExpanded(it.hasFocus) },
    ) {
        // The hairline divider is aligned to the rail's own right edge, so it follows the animated
        // width.
        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .fillMaxHeight()
                .width(0.5.dp)
                .background(dividerColor),
        )
        // The logo is pinned to the top, while the item column below is centered vertically on its
        // own, independent of it.
        Image(
            painter = painterResource(2131165347),
            contentDescription = "JustCoffee",
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 28.dp)
                .width(40.dp)
                .height(28.dp),
            contentScale = ContentScale.Fit,
        )
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Items appear in enum declaration order. getValue throws if the registry has no
            // requester under a destination's label, so every label must be registered.
            RailDestination.entries.forEach { destination ->
                RailItem(
                    destination = destination,
                    selected = destination == currentDestination,
                    labelAlpha = labelAlpha,
                    focusRequester = labels.labels.getValue(destination.label),
                    onFocused = { labels.onRailFocused() },
                    onClick = { onDestinationClick(destination) },
                )
                // A spacer follows every item, including the last one, so 8dp is added below the
                // final entry.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}

/**
 * Focus drives the animated highlight, while selection only changes the tint of the icon and
 * label.
 */
@Composable
fun RailItem(
    destination: RailDestination,
    selected: Boolean,
    labelAlpha: Float,
    focusRequester: FocusRequester,
    onFocused: () -> Unit,
    onClick: () -> Unit,
) {
    val label = destination.label
    val (interactionSource, focusedState) = rememberFocusInteraction()
    val isFocused = focusedState.value
    val backgroundColor by animateColorAsState(
        targetValue = if (isFocused) railItemBackground else Color.Transparent,
        label = "railItemBg",
    )
    // Focus wins over selection. A focused row gets a fixed content color on the accent fill, an
    // unselected row is gray, and the selected but unfocused row uses the accent as its tint so
    // the current destination stays marked.
    val contentColor = when {
        isFocused -> Color(0xFF1A0E07)
        !selected -> railLabelColor
        else -> railItemBackground
    }
    // onFocusEvent fires on every focus event, so onFocused runs only when the event reports this
    // row as focused. clip comes before background so the highlight gets 10dp corners, and padding
    // comes last so it insets the icon and label, not the highlight.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .focusRequester(focusRequester)
            .onFocusEvent { if (it.isFocused) onFocused() }
            .focusClickable(interactionSource, 1.02f, "rail:" + label, onClick)
            .clip(RoundedCornerShape(10.dp))
            .background(backgroundColor)
            .padding(horizontal = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = destination.icon,
            contentDescription = label,
            modifier = Modifier.size(18.dp),
            tint = contentColor,
        )
        // Labels are skipped entirely while the rail is (almost) collapsed.
        if (labelAlpha > 0.05f) {
            // The spacer leaves along with the text. In the 46dp rail, 8dp column padding and 6dp
            // row padding on each side leave exactly 18dp, the icon's size.
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = label,
                modifier = Modifier.alpha(labelAlpha),
                color = contentColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                maxLines = 1,
            )
        }
    }
}

/**
 * Navigation state lives here, so it resets to Home and collapsed whenever RailScreen leaves
 * composition, for example when the pairing state changes.
 */
@Composable
fun RailScreen() {
    var currentDestination by remember { mutableStateOf(RailDestination.Home) }
    var railExpanded by remember { mutableStateOf(false) }
    // The registry is remembered once, so its requesters stay the same objects across
    // recompositions.
    val labels = remember { RailItemRegistry() }
    // This is recomputed on each recomposition from the current destination, so a placeholder
    // receives the requester of its own rail entry.
    val contentFocusRequester = labels.labels.getValue(currentDestination.label)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(railBackground),
    ) {
        // This box is emitted before RailContent, so the rail paints above the content and the
        // scrim.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = collapsedWidth),
        ) {
            // Home stays composed underneath the other destinations.
            HomeScreen(
                currentDestination == RailDestination.Home,
                labels.labels.getValue(RailDestination.Home.label),
                { labels.labels.getValue(RailDestination.Home.label).requestFocus() },
                labels,
            )
            // Home maps to Unit because it is already composed above. The other destinations are
            // emitted after it and so draw on top of it.
            when (currentDestination) {
                RailDestination.Home -> Unit
                // Each placeholder gets a lambda that requests focus on its own rail entry.
                RailDestination.Locations -> PlaceholderScreen(
                    "Locations",
                    "More brew locations are on the way. For now every session pours from our pilot server.",
                    contentFocusRequester,
                    { labels.labels.getValue(RailDestination.Locations.label).requestFocus() },
                )
                RailDestination.Account -> PlaceholderScreen(
                    "Account",
                    "Profile and account controls are brewing. Nothing to do here yet.",
                    contentFocusRequester,
                    { labels.labels.getValue(RailDestination.Account.label).requestFocus() },
                )
            }
            // The scrim reaches 0.62 alpha black while the rail is expanded. It lives inside the
            // padded content box, so it never covers the rail.
            val scrimAlpha by animateFloatAsState(
                targetValue = if (railExpanded) 0.62f else 0f,
                animationSpec = tween(durationMillis = 180),
                label = "railScrim",
            )
            // Below 0.01 alpha the scrim box is dropped entirely, so the collapsed state adds no
            // extra layer.
            if (scrimAlpha > 0.01f) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = scrimAlpha)),
                )
            }
        }
        // A click switches the content and then requests focus on that destination's rail item.
        // Focus stays inside the rail, so the rail stays expanded after navigating.
        RailContent(
            currentDestination = currentDestination,
            expanded = railExpanded,
            labels = labels,
            onDestinationClick = { destination ->
                currentDestination = destination
                labels.labels.getValue(destination.label).requestFocus()
            },
            onToggleExpanded = { railExpanded = it },
        )
    }
}
