package app.pairing

import app.preferences.LatestLocationViewModel

/** What runs once the VPN permission is granted: the connect. [connType] is the caller's connect kind. */
class PermissionRequest(
    @JvmField val viewModel: LatestLocationViewModel,
    @JvmField val connType: Int,
) : () -> Unit {
    override fun invoke() = viewModel.connect()
}
