/*
 * Builds the home screen of a VPN app in Compose: a header with a power button, a map, a
 * connection status card, three brew option cards, and a full-screen brewing overlay. HomeContent
 * collects the view model's vpnFlow and works out its connected and brewing flags from vpnState on
 * each recomposition. Every connect action goes through requestVpnPermission. It either runs the
 * action at once, or parks it in pendingAction and launches the system consent activity; the
 * launcher callback then runs the parked action on RESULT_OK. Focus links between the power button
 * and the cards are set by hand, and the last focused item is reported to the rail through
 * registerEntry, which is cleared when the screen leaves composition.
 */
package app.pairing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.VpnService
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pilot.LottieAsset as BrewingAnimation
import app.focus.focusScaleClickable
import app.focus.rememberFocusInteraction
import app.map.showVpnMap
import app.preferences.LatestLocationViewModel
import app.vpn.ui.FlagImage
import com.zalbemex.R
import com.zalbemex.model.appstate.VpnState
import com.zalbemex.model.location.ConnectedLocation
import com.zalbemex.model.location.flagUrlFor
import kotlinx.coroutines.delay
import org.koin.compose.viewmodel.koinViewModel

/**
 * Colour constants shared by the cards, the power button and the status panel; ActiveBorderColor
 * marks focus on both cards and power button and also colours the elapsed-time text.
 */
private val ActiveBorderColor = Color(0xFFF2BD57)
private val PanelColor        = Color(0xFF181D23)
private val TitleColor        = Color(0xFFFDFDFD)
private val SubtitleColor     = Color(0xFF808080)
private val InactiveBorderColor = Color(0x266B7280)
/**
 * Start and end inset used by the header, status card, section title and card row so their edges
 * line up.
 */
private val HorizontalPadding = 36.dp

/**
 * A focusable, clickable card with an icon, a one-line title and a subtitle of up to two lines.
 * The focused flag from rememberFocusInteraction switches the background tint, border width and
 * border colour together. The caller's modifier comes first, so the weight and focus requester set
 * by HomeContent apply outside the height, click, clip and border.
 */
@Composable
fun BrewOptionCard(
    @DrawableRes iconRes: Int,
    title: String,
    subtitle: String,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The same interaction source is handed to focusScaleClickable, which is how focusedState
    // learns about focus on this card.
    val (interactionSource, focusedState) = rememberFocusInteraction()
    val focused = focusedState.value

    Row(
        modifier = modifier
            .height(72.dp)
            .focusScaleClickable(interactionSource, 1.03f, "brew:$title", onClick)
            .clip(RoundedCornerShape(9.dp))
            .background(if (focused) Color(0x14F2BD57) else Color.Transparent)
            .border(
                if (focused) 2.dp else 1.dp,
                if (focused) ActiveBorderColor else InactiveBorderColor,
                RoundedCornerShape(9.dp)
            )
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
        Spacer(Modifier.width(9.dp))
        Column {
            Text(
                text = title,
                color = TitleColor,
                fontSize = 12.sp,
                fontFamily = AppFontFamily,
                lineHeight = 18.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = subtitle,
                color = SubtitleColor,
                fontSize = 10.5.sp,
                fontFamily = AppFontFamily,
                lineHeight = 15.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}

/**
 * Full-screen overlay with an animation and fixed text. Its background is PanelColor at 92% alpha,
 * so the home content stays faintly visible beneath it. HomeContent places it last in its Box so
 * it covers everything else.
 */
@Composable
fun BrewingScreen() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(PanelColor.copy(alpha = 0.92f)),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            BrewingAnimation(Modifier.size(110.dp))
            Spacer(Modifier.height(6.dp))
            Text(
                text = "Brewing a connection…",
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamily
            )
        }
    }
}


/** Welcome header, brew options, and the brewing transition (shown while connecting). */
@Composable
fun HomeContent(
    railVisible: Boolean,
    railRequester: FocusRequester,
    registerEntry: (FocusRequester?) -> Unit,
    viewModel: LatestLocationViewModel = koinViewModel(),
) {
    val context = LocalContext.current
    // uiState is a State, and reading uiState.value below subscribes this composable, so each
    // emission of vpnFlow recomposes the screen.
    val uiState = viewModel.vpnFlow.collectAsState()

    // The requesters are remembered so the same instances survive recomposition; brewRequesters
    // indices 0, 1 and 2 match the card order left to right.
    val powerRequester = remember { FocusRequester() }
    val brewRequesters = remember { List(3) { FocusRequester() } }
    // Starts on the power button and is updated by each item's onFocusChanged; this is the
    // requester handed to the rail as the way back in.
    val lastFocused = remember { mutableStateOf(powerRequester) }

    // Keeps the rail's way back into this screen pointed at the last focused item
    LaunchedEffect(railVisible) {
        // Runs each time railVisible changes, but registers only when it turns true; turning false
        // unregisters nothing here.
        if (railVisible) registerEntry(lastFocused.value)
    }
    LaunchedEffect(lastFocused.value) {
        // Re-registers whenever the focused item changes while the rail is shown, so the rail's
        // entry follows the most recently focused item.
        if (railVisible) registerEntry(lastFocused.value)
    }
    DisposableEffect(Unit) {
        // Clearing with null on dispose stops the rail from holding a requester for an item that
        // is no longer composed.
        onDispose { registerEntry(null) }
    }

    // Holds the connect action waiting for the VPN consent result; null when nothing is pending.
    val pendingAction = remember { mutableStateOf<(() -> Unit)?>(null) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val action = pendingAction.value
        // The action is read and cleared before the result code is checked, so a cancelled dialog
        // also discards it and a later result cannot rerun an old action.
        pendingAction.value = null
        if (result.resultCode == Activity.RESULT_OK) action?.invoke()
    }

    val vpnState = uiState.value.vpnState
    val isConnected = vpnState is VpnState.Connected
    // Both flags come from one vpnState snapshot; SelectingServer shows the overlay just as
    // Connecting does, and every other state shows the plain screen.
    val showBrewing =
        (vpnState is VpnState.Connecting) || (vpnState is VpnState.SelectingServer)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(PanelColor)
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Header
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = HorizontalPadding, top = 22.dp, end = HorizontalPadding, bottom = 16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the text column the width left over after the power button's
                // fixed 86dp.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = "Welcome Back 👋",
                        color = Color.White,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFontFamily,
                        lineHeight = 33.sp
                    )
                    Text(
                        text = if (isConnected) {
                            "You're brewing from " + (uiState.value.connectedLocation?.name ?: "the pilot server")
                        } else {
                            "Press the power button to get connected"
                        },
                        color = SubtitleColor,
                        fontSize = 13.5.sp,
                        fontFamily = AppFontFamily,
                        lineHeight = 21.sp
                    )
                }
                // enabled receives the connected flag and only picks the button's look; the button
                // stays clickable in both states, and onClick branches on isConnected.
                PowerButton(
                    enabled = isConnected,
                    modifier = Modifier
                        .focusRequester(powerRequester)
                        .onFocusChanged { if (it.isFocused) lastFocused.value = powerRequester }
                        .focusProperties {
                            // Down leads to the first card; left reaches the rail only while it is
                            // visible, otherwise default focus search decides.
                            down = brewRequesters[0]
                            if (railVisible) left = railRequester
                        },
                    onClick = {
                        if (isConnected) {
                            // Disconnecting needs no VPN consent, so it is called directly.
                            viewModel.disconnect()
                        } else {
                            // connect() runs right away when consent already exists, or later from
                            // the launcher callback after the dialog returns RESULT_OK.
                            requestVpnPermission(viewModel, context, launcher, pendingAction) {
                                viewModel.connect()
                            }
                        }
                    }
                )
            }

            // weight(1f) gives the map all the height left after the header, status card, title
            // and card row.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                showVpnMap(Modifier.fillMaxSize(), vpnState, uiState.value.connectedLocation)
            }

            // Status, location and start time all come from the same uiState value as the header.
            ConnectionStatus(
                state = vpnState,
                location = uiState.value.connectedLocation,
                connectedSince = uiState.value.connectedSince,
                modifier = Modifier.padding(start = HorizontalPadding, top = 20.dp, end = HorizontalPadding)
            )
            Spacer(Modifier.height(14.dp))
            Text(
                text = "Choose your Brew",
                modifier = Modifier.padding(horizontal = HorizontalPadding),
                color = SubtitleColor,
                fontSize = 12.sp,
                fontFamily = AppFontFamily,
                lineHeight = 18.sp
            )
            Spacer(Modifier.height(6.dp))

            // Brew options
            Row(
                modifier = Modifier.padding(start = HorizontalPadding, end = HorizontalPadding, bottom = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(9.dp)
            ) {
                // Card 0 is the target of the power button's down link; up returns to the power
                // button and left goes to the rail when it is shown.
                BrewOptionCard(
                    iconRes = R.drawable.ic_brew_gamer,
                    title = "Gamer Double Shot",
                    subtitle = "Best for gaming. (Fortnite, Roblox,& more...)",
                    modifier = Modifier
                        .weight(1f)
                        .focusRequester(brewRequesters[0])
                        .onFocusChanged { if (it.isFocused) lastFocused.value = brewRequesters[0] }
                        .focusProperties {
                            up = powerRequester
                            if (railVisible) left = railRequester
                        },
                    onClick = {
                        requestVpnPermission(viewModel, context, launcher, pendingAction) {
                            // The index passed matches the card's position in the row: 0 here, 1
                            // and 2 on the next two cards.
                            viewModel.connectWithBrew(0)
                        }
                    }
                )
                BrewOptionCard(
                    iconRes = R.drawable.ic_brew_streaming,
                    title = "Coffee while Streaming",
                    subtitle = "Best for streaming Netflix, YouTube & more...",
                    modifier = Modifier
                        .weight(1f)
                        .focusRequester(brewRequesters[1])
                        .onFocusChanged { if (it.isFocused) lastFocused.value = brewRequesters[1] }
                        .focusProperties { up = powerRequester },
                    onClick = {
                        requestVpnPermission(viewModel, context, launcher, pendingAction) {
                            viewModel.connectWithBrew(1)
                        }
                    }
                )
                BrewOptionCard(
                    iconRes = R.drawable.ic_brew_morning,
                    title = "Morning Brew",
                    subtitle = "Perfect for everyday browsing and general use.",
                    modifier = Modifier
                        .weight(1f)
                        .focusRequester(brewRequesters[2])
                        .onFocusChanged { if (it.isFocused) lastFocused.value = brewRequesters[2] }
                        .focusProperties { up = powerRequester },
                    onClick = {
                        requestVpnPermission(viewModel, context, launcher, pendingAction) {
                            viewModel.connectWithBrew(2)
                        }
                    }
                )
            }
        }

        // Drawn after the Column inside the same Box, so while showBrewing holds the overlay lies
        // on top and draws over the content.
        if (showBrewing) BrewingScreen()
    }
}


/**
 * Ensures VPN permission is granted before invoking [onGranted].
 * Shows the permission dialog if the OS hasn't granted it yet and keeps
 * [onGranted] in [showDialog] until the dialog's result arrives.
 */
fun requestVpnPermission(
    viewModel: LatestLocationViewModel,
    context: Context,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    showDialog: MutableState<(() -> Unit)?>,
    onGranted: () -> Unit
) {
    with(viewModel) {
        with(context) {
            with(launcher) {
                // VpnService.prepare returns an Intent when the user must still grant VPN consent,
                // and null when this app is already prepared.
                val intent = VpnService.prepare(context)

                if (intent != null) {
                    // onGranted is stored before launching, so the launcher callback in
                    // HomeContent can find it when the result arrives.
                    showDialog.value = onGranted
                    launcher.launch(intent)
                } else {
                    // Consent is already in place, so the action runs synchronously inside the
                    // click.
                    onGranted()
                }
            }
        }
    }
}

// ─── VPN power button ──────────────────────────────────────────────────────

@Composable
fun PowerButton(
    enabled: Boolean,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Circular 86dp button whose focus shows as a 2dp border from the shared interaction source.
    // When enabled is true it draws a rounded square inside two nested circles; otherwise it draws
    // the power image, the only branch with a content description.
    val (interactionSource, focusedState) = rememberFocusInteraction()
    val focused = focusedState.value

    Box(
        modifier = modifier
            .size(86.dp)
            .focusScaleClickable(interactionSource, 1.06f, "power", onClick)
            .border(2.dp, if (focused) ActiveBorderColor else Color.Transparent, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        if (enabled) {
            Box(
                Modifier
                    .fillMaxSize()
                    .padding(4.dp)
                    .background(Color(0xFF10151C), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Box(
                    Modifier
                        .size(40.dp)
                        .background(Color(0xFF0D5B44), CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // Innermost 18dp rounded square centred in the 40dp circle, which sits inside
                    // the filled circle padded 4dp from the outer edge.
                    Box(
                        Modifier
                            .size(18.dp)
                            .clip(RoundedCornerShape(5.dp))
                            .background(Color(0xFF2E9E71))
                    )
                }
            }
        } else {
            Image(
                painter = painterResource(R.drawable.ic_power),
                contentDescription = "Connect",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit
            )
        }
    }
}

/**
 * Status card showing the connection state, with a flag, name, IP and a running timer. A
 * one-second ticker updates now while connectedSince is set, and elapsed is recomputed from it on
 * each tick. The gradient switches on the connected flag alone.
 */
@Composable
fun ConnectionStatus(
    state: VpnState,
    location: ConnectedLocation?,
    connectedSince: Long?,
    modifier: Modifier
) {
    val isConnected = state is VpnState.Connected
    // Connecting and Disconnected share the second gradient; only Connected gets the first.
    val gradient = if (isConnected) {
        Brush.horizontalGradient(listOf(Color(0xFF06281C), Color(0xFF116044)))
    } else {
        Brush.horizontalGradient(listOf(Color(0xFF260B00), Color(0xFF9B3400)))
    }

    // Current time, refreshed while a connection start time is known
    val now = remember { mutableStateOf(System.currentTimeMillis()) }
    // The effect restarts whenever connectedSince changes. A null key skips the loop; a non-null
    // key updates now every second until the key changes or the card leaves composition, either of
    // which cancels the delay.
    LaunchedEffect(connectedSince) {
        while (connectedSince != null) {
            now.value = System.currentTimeMillis()
            delay(1000)
        }
    }
    // Example: a start 3725 seconds ago gives h=1, m=2, s=5, shown as "1:02:05"; 125 seconds gives
    // "02:05".
    val elapsed = connectedSince?.let {
        var secs = (now.value - it) / 1000
        // A start time later than the device clock would give a negative count, so it is clamped
        // to show "00:00".
        if (secs < 0) secs = 0
        val h = secs / 3600
        val m = (secs % 3600) / 60
        val s = secs % 60

        // The hours field appears only from one hour upward; minutes and seconds are always two
        // digits.
        if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%02d:%02d".format(m, s)
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(109.dp)
    ) {
        Box(
            Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(18.dp))
                .background(gradient)
        ) {
            Image(
                painter = painterResource(R.drawable.ic_brew_card_bg),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                alpha = 0.12f
            )
        }
        Column(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 24.dp, end = 210.dp)
        ) {
            Text(
                text = if (isConnected) "Active Brew" else "No Active Brew",
                color = Color.White,
                fontSize = 10.5.sp,
                fontFamily = AppFontFamily,
                lineHeight = 15.sp
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (isConnected) {
                    // A flag is drawn only when connected and the location has an ISO code;
                    // otherwise the name text starts at the row's edge.
                    val isoCode = location?.isoCode
                    if (isoCode != null) {
                        FlagImage(
                            flagUrlFor(isoCode),
                            null,
                            Modifier
                                .size(27.dp, 19.dp)
                                .clip(RoundedCornerShape(3.dp))
                        )
                        Spacer(Modifier.width(8.dp))
                    }
                }
                Text(
                    text = if (isConnected) location?.name ?: "Connected"
                    else if (state is VpnState.Connecting) "Connecting…" else "Disconnected",
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFontFamily,
                    lineHeight = 24.sp
                )
                // The IP is shown whenever the location has one, without checking isConnected.
                location?.ip?.let {
                    Spacer(Modifier.width(6.dp))
                    Text(
                        it,
                        modifier = Modifier.padding(top = 3.dp),
                        color = Color.White,
                        fontSize = 10.5.sp,
                        fontFamily = AppFontFamily
                    )
                }
                // The timer is shown only when connected and a start time is known, so elapsed is
                // non-null here.
                if (isConnected && elapsed != null) {
                    Spacer(Modifier.width(8.dp))
                    Text(
                        text = "• $elapsed",
                        modifier = Modifier.padding(top = 3.dp),
                        color = ActiveBorderColor,
                        fontSize = 10.5.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFontFamily
                    )
                }
            }
        }
        // Drawn last in the outer Box, so the cup lies above the gradient background and the text
        // column at the bottom end.
        Image(
            painter = painterResource(R.drawable.ic_coffee_cup),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 19.dp)
                .height(180.dp),
            contentScale = ContentScale.Fit
        )
    }
}
