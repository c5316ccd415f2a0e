package app.devices

import android.content.Context
import androidx.lifecycle.ViewModel
import app.network.api.DeviceService
import app.userdata.ServiceRepository
import app.vpn.tunnel.VpnController

/**
 * Holds only the dependencies that ForceLogoutAction reads directly.
 */
class HomeViewModel(
    val profileRepository: DeviceService,
    val userDataVpnRepository: ServiceRepository,
    val engine: VpnController,
    val appContext: Context
) : ViewModel()
