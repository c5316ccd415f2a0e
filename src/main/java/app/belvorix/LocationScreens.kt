/*
 * Compose UI for choosing a VPN location: a header with search and a bookmarks button, a status
 * strip fed by the view model's VPN state flow, and a scrolling list of servers. BelvoRixScreen
 * owns the search text, the bookmark-sheet flag and the location waiting for VPN permission. It
 * turns the view model's server list into BrewLocation rows and passes click callbacks down
 * through LocationScreenLazyColumn to each LocationItem. A country tap first asks
 * VpnService.prepare whether system consent is needed, then either connects at once or launches
 * the consent dialog and connects from its result. Bookmark taps go to toggleBookmark, and the
 * sheet reads the same bookmarks flow as the main list.
 */
package app.belvorix

import android.app.Activity
import android.net.VpnService

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Cloud
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.components.ConnectingIndicator
import app.preferences.LatestLocationViewModel

import coil.compose.AsyncImage

import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.zalbemex.R
import com.zalbemex.model.appstate.VpnState
import com.zalbemex.model.location.ConnectedLocation
import com.zalbemex.model.location.flagUrlFor

import org.koin.compose.viewmodel.koinViewModel

/**
 * Bottom sheet listing only bookmarked servers. Every row is built with bookmarked = true because
 * the filter keeps nothing else, so a heart tap here always goes to toggleBookmark for a location
 * that is already saved.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showCountryPicker(
    viewModel: LatestLocationViewModel,
    onDismiss: () -> Unit,
    onCountryClick: (BrewLocation) -> Unit
) {
    // Skipping the partial state makes the sheet open straight to full expansion rather than
    // stopping halfway.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val savedCountries by viewModel.bookmarks.collectAsState()
    val countries by viewModel.pilotServers
    // Keyed on both the collected bookmarks and the server list, so the rows rebuild when either
    // changes. With no bookmarks, or with servers not yet loaded, the list comes out empty and the
    // placeholder message shows instead.
    val locations = remember(savedCountries, countries) {
        countries
            .filter { viewModel.bookmarks.value.contains(it.isoCode) }
            .map { server ->
                BrewLocation(
                    country = server.name,
                    ip = server.ip.orEmpty(),
                    flagUrl = flagUrlFor(server.isoCode),
                    bookmarked = true,
                    countryCode = server.isoCode,
                )
            }
    }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        dragHandle = null
    ) {
        // Caps the sheet content at 70% of the available height, so a long bookmark list scrolls
        // inside the sheet instead of growing it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.7f)
                .padding(16.dp)
        ) {
            Text("Bookmarks", fontSize = 18.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            if (locations.isEmpty()) {
                EmptyBookmarksMessage()
            } else {
                LocationScreenLazyColumn(
                    locations,
                    onCountryClick = onCountryClick,
                    onBookmarkClick = { viewModel.toggleBookmark(it) }
                )
            }
        }
    }
}


/**
 * Fixed 160 dp gradient banner holding the search row and the title row. It keeps no state of its
 * own and reports text edits and the bookmarks tap through its callbacks.
 */
@Composable
fun BelvoRixHeader(
    searchItem: String,
    onSearchChange: (String) -> Unit,
    onShowBookmarkList: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(160.dp)
            .background(
                brush = Brush.linearGradient(
                    listOf(
                        Color(0xFFAF5E33),
                        Color(0xFF9C3401)
                    )
                )
            )
            .padding(horizontal = 6.dp),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 20.dp),
            verticalArrangement = Arrangement.SpaceEvenly,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The clear button shows only while there is a query. It sends an empty string,
                // which hides the button again on the next composition.
                if (searchItem.isNotEmpty()) {
                    IconButton(
                        onClick = remember { { onSearchChange("") } },
                        modifier = Modifier
                            .size(48.dp)
                            .padding(start = 3.dp)
                            .background(Color(0xFFFCFAFF), RoundedCornerShape(16.dp)),
                    ) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                    Spacer(Modifier.width(8.dp))
                }
                // Weight 1 lets the field take whatever width the buttons and spacers leave in the
                // row.
                SearchField(
                    searchItem = searchItem,
                    onSearchChange = onSearchChange,
                    modifier = Modifier.weight(1f)
                )
                Spacer(Modifier.width(12.dp))
                IconButton(
                    onClick = onShowBookmarkList,
                    modifier = Modifier
                        .size(48.dp)
                        .background(Color(0xFFFCFAFF), RoundedCornerShape(16.dp)),
                ) {
                    Icon(imageVector = Icons.Filled.Favorite, contentDescription = "Bookmarks")
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(1.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 5.dp)
                ) {
                    Text(
                        text = "Brew Locations",
                        color = Color.White,
                        fontWeight = FontWeight.Black,
                        style = MaterialTheme.typography.headlineMedium,
                    )

                    Text(
                        text = "Choose a location to brew from",
                        color = Color.White.copy(alpha = 0.8f),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }

                Spacer(Modifier.width(14.dp))
                Image(
                    modifier = Modifier.size(110.dp),
                    painter = painterResource(R.drawable.city),
                    contentDescription = null,
                )
            }
        }
    }
}

/**
 * Entry screen that keeps the query, the sheet flag and the pending connection in remembered
 * state, so all three reset when the composable leaves composition.
 */
@Composable
fun BelvoRixScreen(
    modifier: Modifier = Modifier,
    viewModel: LatestLocationViewModel = koinViewModel(),
) {
    val context = LocalContext.current

    val savedCountries by viewModel.bookmarks.collectAsState()
    val searchedItem = remember { mutableStateOf("") }
    val bookmarkedCountryList = remember { mutableStateOf(false) }

    val countries = viewModel.pilotServers.value
    // The query is trimmed before matching, so " ger " becomes "ger" and keeps Algeria through the
    // case-insensitive contains. An empty query matches every server, because every string
    // contains the empty string.
    val searchQuery = searchedItem.value.trim()
    val locations = remember(searchQuery, countries) {
        countries.filter { it.name.contains(searchQuery, ignoreCase = true) }
    }

    val saved = remember(savedCountries, countries) {
        countries.filter { savedCountries.contains(it.isoCode) }
    }

    // Keyed on Unit, so the load runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadPilotServers()
    }

    // Location waiting for the VPN permission dialog.
    val connectedCountryCode = remember { mutableStateOf<String?>(null) }
    // The pending location is cleared whatever the dialog returns, and connected only on approval.
    val vpnPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val pending = connectedCountryCode.value
        connectedCountryCode.value = null
        if (result.resultCode == Activity.RESULT_OK && pending != null) viewModel.connect(context, pending)
    }

    // The sheet is composed only while the flag is set. Its dismiss callback clears the flag,
    // which removes the sheet from composition.
    if (bookmarkedCountryList.value) {
        showCountryPicker(
            viewModel = viewModel,
            onDismiss = {
                bookmarkedCountryList.value = false
            },
            onCountryClick = remember(viewModel, context, vpnPermissionLauncher) {
                { location: BrewLocation ->
                    val intent = VpnService.prepare(context)
                    // prepare returns an Intent when the user has not yet granted VPN consent, and
                    // null when the app already holds it. The code is stored before launching so
                    // the launcher callback knows which location to connect after approval.
                    if (intent != null) {
                        connectedCountryCode.value = location.countryCode
                        vpnPermissionLauncher.launch(intent)
                    } else {
                        viewModel.connect(context, location.countryCode)
                    }
                }
            },
        )
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        BelvoRixHeader(
            searchItem = searchedItem.value,
            onSearchChange = { searchedItem.value = it },
            onShowBookmarkList = { bookmarkedCountryList.value = true },
        )

        // Collected here so every VPN state change recomposes the status card below.
        val vpnFn by viewModel.vpnFlow.collectAsState()

        BrewStatusCard(
            vpnState = vpnFn.vpnState,
            location = vpnFn.connectedLocation,
        )

        // Rows are rebuilt on each recomposition from the filtered servers. The heart state comes
        // from savedCountries, so a toggle redraws the matching row once the bookmarks flow emits.
        LocationScreenLazyColumn(
            locations = locations.map { server ->
                BrewLocation(
                    country = server.name,
                    ip = server.ip.orEmpty(),
                    flagUrl = flagUrlFor(server.isoCode),
                    bookmarked = savedCountries.contains(server.isoCode),
                    countryCode = server.isoCode,
                )
            },

            onCountryClick = remember(viewModel, context, vpnPermissionLauncher) {
                { location: BrewLocation ->
                    val intent = VpnService.prepare(context)
                    // This is the same consent check as the sheet's handler. Both write the shared
                    // pending code, so the tap that launched the dialog most recently is the one
                    // connected.
                    if (intent != null) {
                        connectedCountryCode.value = location.countryCode
                        vpnPermissionLauncher.launch(intent)
                    } else {
                        viewModel.connect(context, location.countryCode)
                    }
                }
            },
            onBookmarkClick = remember(viewModel) {
                { location: BrewLocation ->
                    viewModel.toggleBookmark(location)
                }
            },
        )
    }
}

/**
 * Sets the status bar transparent after every successful composition. It hosts the screen in a
 * Scaffold padded for the system bars and forwards the Scaffold's inner padding to the screen's
 * modifier.
 */
@Composable
fun SystemBarsEffect() {
    val systemUiController = rememberSystemUiController()

    SideEffect {
        systemUiController.setStatusBarColor(Color.Transparent)
    }

    Scaffold(modifier = Modifier.systemBarsPadding()) { padding ->
        BelvoRixScreen(modifier = Modifier.padding(padding))
    }
}

/**
 * Maps the VPN state to a background color and a label. Connected, Connecting and Failed each have
 * their own, and every other state falls into the not-connected color and text.
 */
@Composable
fun BrewStatusCard(vpnState: VpnState, location: ConnectedLocation?) {
    val isConnecting = vpnState is VpnState.Connecting

    // The color fades over 600 ms toward the new target rather than switching at once, while the
    // label below crossfades over 400 ms.
    val brewColor by animateColorAsState(
        targetValue = when (vpnState) {
            is VpnState.Connected -> Color(0xFF32D583)
            is VpnState.Connecting -> Color(0xFF0D8137)
            is VpnState.Failed -> Color(0xFFDC2626)
            else -> Color(0xFFF2BD57)
        },
        animationSpec = tween(600),
        label = "brewColor"
    )

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(45.dp)
            .background(color = brewColor, shape = RectangleShape),
        contentAlignment = Alignment.Center,
    ) {
        // Box stacks its children, so while connecting the indicator sits behind the centered
        // status text.
        if (isConnecting) {
            ConnectingIndicator()
        }

        // Status text
        AnimatedContent(
            targetState = vpnState,
            transitionSpec = { fadeIn(tween(400)) togetherWith fadeOut(tween(400)) },
            label = "brewContent"
        ) { state ->
            val statusText = when (state) {
                is VpnState.Connected -> location?.let { "Brewing · ${it.name}" } ?: "Brewing"
                is VpnState.Connecting -> "Pouring…"
                is VpnState.Failed -> "Failed"
                else -> "Not Connected"
            }

            // Connected with a null location falls back to plain "Brewing", without a location
            // name.
            Text(
                text = statusText,
                fontSize = 13.sp,
                color = Color.White,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 10.dp),
            )
        }
    }
}

/**
 * Placeholder shown in the bookmarks sheet when its filtered list is empty.
 */
@Composable
fun EmptyBookmarksMessage() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            imageVector = Icons.Filled.Cloud,
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )

        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = "No bookmarked locations yet",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }

}

/**
 * One tappable row: the row click connects through onCountryClick, while the trailing button
 * handles only bookmarking.
 */
@Composable
fun LocationItem(
    location: BrewLocation,
    onCountryClick: (BrewLocation) -> Unit,
    onBookmarkClick: (BrewLocation) -> Unit,
) {
    // clickable comes before background and padding, so the whole row, padding included, receives
    // the tap.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onCountryClick(location) }
            .background(MaterialTheme.colorScheme.surface)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Coil loads the flag from the URL asynchronously. The fixed 32 by 24 dp box with clipped
        // corners keeps the layout stable while the image is missing or loading.
        AsyncImage(
            model = location.flagUrl,
            contentDescription = null,
            modifier = Modifier
                .size(width = 32.dp, height = 24.dp)
                .clip(RoundedCornerShape(4.dp)),
        )

        Spacer(modifier = Modifier.width(16.dp))

        Column(
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = location.country,
                fontWeight = FontWeight.ExtraBold,
            )
            Text(
                text = location.ip.orEmpty(),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }

        // Shows a filled heart for bookmarked rows and an outline otherwise. The description names
        // the action a tap would take, for example "Remove Albania" for a bookmarked Albania row.
        IconButton(
            onClick = { onBookmarkClick(location) },
            content = {
                Icon(
                    imageVector = if (location.bookmarked) Icons.Filled.Favorite else Icons.Outlined.FavoriteBorder,
                    contentDescription = if (location.bookmarked) {
                        "Remove ${location.country}"
                    } else {
                        "Add ${location.country}"
                    },
                    modifier = Modifier.size(32.dp),
                )
            },
        )
    }
}


/**
 * Shared by the main screen and the bookmark sheet. It only lays out rows and passes both
 * callbacks through unchanged.
 */
@Composable
fun LocationScreenLazyColumn(
    locations: List<BrewLocation>,
    onCountryClick: (BrewLocation) -> Unit,
    onBookmarkClick: (BrewLocation) -> Unit,
) {
    // Adds 50 dp of padding on all four sides of the list content, and that padding scrolls with
    // the items.
    LazyColumn(
        contentPadding = PaddingValues(50.dp),
    ) {
        items(locations) { location ->
            LocationItem(
                location = location,
                onCountryClick = onCountryClick,
                onBookmarkClick = onBookmarkClick,
            )
        }
    }
}

/**
 * Search input whose value is fully controlled by the caller. Each keystroke goes to
 * onSearchChange, and the new text appears only once the caller passes it back as searchItem.
 */
@Composable
fun SearchField(
    searchItem: String,
    onSearchChange: (String) -> Unit,
    modifier: Modifier,
) {
    val shape = RoundedCornerShape(16.dp)

    // Both border colors are transparent, so the field shows only its light filled container
    // whether or not it has focus.
    OutlinedTextField(
        value = searchItem,
        onValueChange = onSearchChange,
        modifier = modifier
            .height(49.dp)
            .padding(start = 4.dp),
        placeholder = { Text("Search") },
        shape = shape,
        trailingIcon = {
            Icon(
                imageVector = Icons.Filled.Search,
                contentDescription = "Search",
            )
        },
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = Color(0xFFF181D23),
            unfocusedTextColor = Color(0xFFF181D23),
            focusedContainerColor = Color(0xFFFCFAFF),
            unfocusedContainerColor = Color(0xFFFCFAFF),
            cursorColor = Color(0xFFF181D23),
            focusedBorderColor = Color.Transparent,
            unfocusedBorderColor = Color.Transparent,
        ),
    )
}

/**
 * A fixed list of BrewLocation values, built by name in the first entry and by position in the
 * rest. The positional entries rely on the constructor order country, ip, flagUrl, bookmarked,
 * countryCode.
 */
private val belvoRix = listOf(
    BrewLocation(country = "Algeria", ip = "203.0.113.10", flagUrl = "https://flagcdn.com/w320/dz.png", bookmarked = false, countryCode = ""),
    BrewLocation("Albania", "203.0.113.10", "https://flagcdn.com/w320/al.png", bookmarked = true, ""),
    BrewLocation("Andorra", "203.0.113.10", "https://flagcdn.com/w320/ad.png", false, ""),
    BrewLocation("Argentina", "203.0.113.10", "https://flagcdn.com/w320/ar.png", false, ""),
    BrewLocation("Australia", "203.0.113.10", "https://flagcdn.com/w320/au.png", false, ""),
    BrewLocation("Austria", "203.0.113.10", "https://flagcdn.com/w320/at.png", false, ""),
    BrewLocation("South Africa", "203.0.113.20", "https://flagcdn.com/w320/za.png", bookmarked = true, ""),
)
