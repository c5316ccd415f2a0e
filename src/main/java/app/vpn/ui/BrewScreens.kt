package app.vpn.ui

import activity.ActivityLauncher
import android.content.Context
import androidx.compose.runtime.MutableState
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
