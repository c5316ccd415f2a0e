/*
 * Compose building blocks for an account screen, and the screen that uses some of them.
 * AccountScreen collects profile and reset state from VpnViewModel flows. It shows a tap-only
 * ActionCard once a profile has loaded successfully, and a split-tunnel row inside a
 * PaddedSurface. The row helpers share one pattern: a full-width Row with 16dp padding, followed
 * by a HorizontalDivider emitted as a sibling in the caller's layout.
 */
package app.ui.account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.devices.VpnViewModel
import com.zalbemex.model.appstate.ResponseState
import com.zalbemex.model.profile.ProfileResponse
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

/**
 * Full-width card with 20dp corners in the surface color; content gets ColumnScope because Card
 * stacks its children in a column.
 */
@Composable
fun PaddedSurface(content: @Composable ColumnScope.() -> Unit) = Card(
    modifier = Modifier.fillMaxWidth(),
    shape = RoundedCornerShape(20.dp),
    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
) { content() }

@Composable
fun ClickableTitleRow(
    title: String,
    iconRes: Int,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the touch area covers the padded 16dp region as well.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(16.dp),
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = title,
            modifier = Modifier.size(20.dp),
            tint = MaterialTheme.colorScheme.error,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            title,
            color = MaterialTheme.colorScheme.error,
            fontWeight = FontWeight.Medium,
        )
    }
    // Emitted outside the Row, so inside a Column the divider lands below the row.
    HorizontalDivider()
}

@Composable
fun LabeledValue(label: String, value: String?) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(label, fontWeight = FontWeight.Medium)
        Text(
            value.orEmpty(),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
    HorizontalDivider()
}

@Composable
fun ActionRow(title: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, fontWeight = FontWeight.Medium)
        // The arrow reuses the title as its description, so accessibility services announce the
        // action's name.
        Icon(
            Icons.Default.ArrowForward,
            contentDescription = title,
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
    HorizontalDivider()
}

@Composable
fun SplitTunnelSection(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all width left after the arrow, which keeps the arrow
        // at the end even when the text wraps.
        Column(modifier = Modifier.weight(1f)) {
            Text("Split tunnel", fontWeight = FontWeight.Medium)
            Text(
                "Select apps that bypass the VPN tunnel",
                modifier = Modifier.padding(bottom = 2.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }

        Icon(
            Icons.Default.ArrowForward,
            contentDescription = "Split tunnel",
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
    HorizontalDivider()
}

/**
 * Transparent card that draws nothing visible and only offers a tap target. The 2dp padding is
 * applied after the 130dp height, so the clickable area is 126dp tall.
 */
@Composable
fun ActionCard(onClick: () -> Unit) = Card(
    modifier = Modifier
        .fillMaxWidth()
        .height(130.dp)
        .padding(2.dp),
    shape = RoundedCornerShape(24.dp),
    colors = CardDefaults.cardColors(containerColor = Color.Transparent),
) {
    // fillMaxSize makes the whole card area respond to taps.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(onClick = onClick),
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountScreen(
    onBack: () -> Unit,
    onEditProfile: () -> Unit,
    onDevicesClick: () -> Unit,
    onSupportClick: () -> Unit,
    onSubscriptionClick: () -> Unit = {},
    onSignOut: () -> Unit = {},
    vpnViewModel: VpnViewModel = koinViewModel(),
) {
    var showSignOutConfirmation by remember { mutableStateOf(false) }
    var showDeleteConfirmation by remember { mutableStateOf(false) }
    var showDeleteError by remember { mutableStateOf(false) }
    // Kept in composition but not read by this screen.
    var showInfoDialog by remember { mutableStateOf(false) }
    val pendingActivationState = vpnViewModel._configStateFlow.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    vpnViewModel._authState.collectAsState()
    val profileState = vpnViewModel._profileState.collectAsState()
    val resetState = vpnViewModel._resetState.collectAsState()
    // Non-null only when profileState is Success. Loading or error states give null, which hides
    // the ActionCard. A Success whose data is a different non-null type throws at this cast.
    val profile = (profileState.value as? ResponseState.Success<*>)?.data as ProfileResponse?
    val coroutineScope = rememberCoroutineScope()

    // Keyed on the reset state, so the effect reruns each time it changes. It dismisses any
    // visible snackbar once both the reset and the profile load have succeeded. profileState is
    // read as it stands when the effect starts.
    LaunchedEffect(resetState.value) {
        if (resetState.value is ResponseState.Success && profileState.value is ResponseState.Success) {
            // Runs on the composition-remembered scope rather than the effect's own, so a later
            // resetState change does not cancel the dismissal.
            coroutineScope.launch { snackbarHostState.currentSnackbarData?.dismiss() }
        }
    }

    // innerPadding clears the top bar and the snackbar host, and the extra 16dp is added inside
    // that.
    Scaffold(
        topBar = { CenterAlignedTopAppBar(title = { Text("Account") }) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The edit-profile card appears only after the profile has loaded.
            if (profile != null) {
                ActionCard(onClick = onEditProfile)
            }
            PaddedSurface {
                // Tapping the split-tunnel row calls onDevicesClick.
                SplitTunnelSection(onClick = onDevicesClick)
            }
        }
    }
}

/**
 * Uppercased with String.uppercase(), whose rules do not depend on the device locale.
 */
@Composable
fun SectionTitle(text: String) = Text(
    text.uppercase(),
    modifier = Modifier.padding(start = 4.dp),
    color = MaterialTheme.colorScheme.onSurfaceVariant,
    fontWeight = FontWeight.SemiBold,
    style = MaterialTheme.typography.labelSmall,
)
