/*
 * Plain, non-serializable server record pairing a name and ISO code with a nullable ip.
 */
package com.zalbemex.model.location

data class PilotServer(
    val name: String,
    val isoCode: String,
    val ip: String?
)
