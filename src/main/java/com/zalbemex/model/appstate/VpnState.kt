/*
 * Closed set of VPN connection phases; only Failed carries a value.
 */
package com.zalbemex.model.appstate

sealed interface VpnState {
    data object Disconnected : VpnState
    data object Connecting : VpnState
    data object Connected : VpnState
    data object Disconnecting : VpnState
    data object NoInternet : VpnState
    data object SelectingServer : VpnState
    /**
     * Reason is nullable, so a failure may carry no message at all.
     */
    data class Failed(val reason: String?) : VpnState
    data object Idle : VpnState
}
