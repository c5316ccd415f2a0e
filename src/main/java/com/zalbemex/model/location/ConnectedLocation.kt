package com.zalbemex.model.location

/**
 * A VPN endpoint location.
 *
 * [isoCode] is an ISO 3166-1 alpha-2 country code (e.g. "US", "NL"), usable with [flagUrlFor].
 */
data class ConnectedLocation(
    val name: String,
    val isoCode: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val ip: String? = null,
)
