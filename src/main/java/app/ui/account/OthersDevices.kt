/*
 * A LogoutRequest variant that carries only the current device's id.
 */
package app.ui.account

data class Others(
    val currentDeviceId: String,
) : LogoutRequest
