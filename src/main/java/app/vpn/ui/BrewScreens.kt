package app.vpn.ui

import activity.ActivityLauncher
import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalbemex.model.protocol.VpnProtocol
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PowerSettingsNew
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import app.belvorix.ServerSource
import app.devices.VpnViewModel
import app.pairing.ConnectionStatus
import app.pairing.PermissionRequest
import com.zalbemex.model.appstate.VpnState
import com.zalbemex.model.location.ConnectedLocation
import app.pairing.requestVpnPermission
import app.preferences.LatestLocationViewModel

/** Connects once the VPN permission is granted (asking for it through [launcher] first when needed). */
fun connect(
    viewModel: LatestLocationViewModel,
    context: Context,
    launcher: ActivityLauncher,
    pending: MutableState<(() -> Unit)?>,
    onGranted: PermissionRequest,
) = requestVpnPermission(viewModel, context, launcher.launcher, pending, onGranted)

/** One protocol of the protocol picker; a tap runs [onClick]. */
@Composable
fun ProtocolOption(protocol: VpnProtocol, selected: Boolean, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().selectable(selected, onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = onClick)
        Text(protocol.name)
    }
}

/** The connect/disconnect power button; a tap runs [onClick]. */
@Composable
fun VpnControls(viewModel: VpnViewModel, modifier: Modifier, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = modifier) { Icon(Icons.Default.PowerSettingsNew, contentDescription = "Connect") }
}

/** The connection status card (the home screen's). */
@Composable
fun ConnectionStatusCard(state: VpnState, location: ConnectedLocation?, connectedSince: Long?) =
    ConnectionStatus(state, location, connectedSince, Modifier)

/** The details of a running connection: its status card for [location] since [connectedSince]. */
@Composable
fun ConnectionDetails(source: ServerSource?, location: ConnectedLocation?, connectedSince: Long?) =
    ConnectionStatus(VpnState.Connected, location, connectedSince, Modifier)
