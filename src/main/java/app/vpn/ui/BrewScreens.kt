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
import app.pairing.PermissionRequest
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
