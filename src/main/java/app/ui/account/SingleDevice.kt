/*
 * A LogoutRequest variant carrying a single DeviceUi value.
 */
package app.ui.account

data class Single(
    val device: DeviceUi,
) : LogoutRequest
