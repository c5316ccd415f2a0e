/*
 * Parses protocol text into a VpnProtocol; empty or unrecognised text yields WIREGUARD.
 */
package com.zalbemex.model.protocol

fun String.toVpnProtocol(): VpnProtocol {
    // Trimming and uppercasing make " ikev " map to IKEV2.
    return when (this.trim().uppercase()) {
        "IKEV2" -> VpnProtocol.IKEV2
        "IKEV" -> VpnProtocol.IKEV2
        "WIREGUARD" -> VpnProtocol.WIREGUARD
        "UDP" -> VpnProtocol.UDP
        "TCP" -> VpnProtocol.TCP
        else -> VpnProtocol.WIREGUARD
    }
}

enum class VpnProtocol { IKEV2, WIREGUARD, UDP, TCP }
