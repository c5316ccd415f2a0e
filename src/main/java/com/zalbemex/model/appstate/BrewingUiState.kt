/*
 * Immutable state snapshot; location and connectedSince default to null while disconnected.
 */
package com.zalbemex.model.appstate

import com.zalbemex.model.location.ConnectedLocation

data class BrewingUiState(
    val vpnState: VpnState = VpnState.Disconnected,
    val connectedLocation: ConnectedLocation? = null,
    val connectedSince: Long? = null,
)
