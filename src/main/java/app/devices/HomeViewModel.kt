/*
 * Holds the device service, user data repository, VPN controller and app context that
 * ForceLogoutAction reads, and runs that check in viewModelScope when forceLogoutRemovedDevices is
 * called.
 */
package app.devices

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.api.DeviceService
import app.userdata.ServiceRepository
import app.vpn.tunnel.VpnController
import kotlinx.coroutines.launch

class HomeViewModel(
    val profileRepository: DeviceService,
    val userDataVpnRepository: ServiceRepository,
    val engine: VpnController,
    val appContext: Context
) : ViewModel() {
    fun forceLogoutRemovedDevices() {
        viewModelScope.launch { ForceLogoutAction(this@HomeViewModel)() }
    }
}
