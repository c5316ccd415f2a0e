/*
 * Turns a tap on a location into a connection request and asks for VPN consent first when the
 * system needs it. A fresh PermissionRequest is built on each tap. If consent is still missing,
 * the request is parked in the shared permission state and the consent screen is launched.
 * Otherwise the request runs at once.
 */
package app.belvorix

import android.content.Context
import android.content.Intent
import android.net.VpnService
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.pairing.PermissionRequest
import app.preferences.LatestLocationViewModel

class BrewLocationClickHandler(
    val `$viewModel$1`: LatestLocationViewModel,
    val `$context`: Context,
    val `$permissionLauncher$1`: ManagedActivityResultLauncher<Intent, *>,
    val `$permissionState`: MutableState<Any?>,
    val `$tag`: Int,
) : (BrewLocation) -> Unit {
    override fun invoke(location: BrewLocation) {
        // A $tag of 0 selects connType 5, and any other tag selects 4.
        val permissionRequest = PermissionRequest(
            viewModel = `$viewModel$1`,
            connType = if (`$tag` == 0) 5 else 4,
        )
        // A non-null intent means the VPN permission still has to be granted first.
        val vpnProfileIntent = VpnService.prepare(`$context`)
        if (vpnProfileIntent != null) {
            // The request is stored before the launch. On this path the handler never runs it
            // itself.
            `$permissionState`.value = permissionRequest
            `$permissionLauncher$1`.launch(vpnProfileIntent)
        } else {
            permissionRequest.invoke()
        }
    }
}
