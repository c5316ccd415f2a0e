@file:JvmName("ConnectedLocationKt")

package com.zalbemex.model.location

/**
 * Kept alpha-2 so flagUrlFor yields a valid flag.
 */
const val PILOT_SERVER_CODE: String = "US"
const val PILOT_SERVER_NAME: String = "United States"
/**
 * Decimal degrees; a negative longitude lies west.
 */
const val PILOT_SERVER_LATITUDE: Double = 32.7831
const val PILOT_SERVER_LONGITUDE: Double = -96.8067

/**
 * flagcdn.com CDN URL for the flag of an ISO 3166-1 alpha-2 country code. Examples:
 * `US` → `https://flagcdn.com/w320/us.png`, `JP` → `https://flagcdn.com/w320/jp.png`.
 */
fun flagUrlFor(isoCode: String): String =
    "https://flagcdn.com/w320/${isoCode.lowercase()}.png"
