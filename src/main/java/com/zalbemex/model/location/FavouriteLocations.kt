/*
 * Serializable favourite location entry; _id has a default, so decoding may omit it.
 */
package com.zalbemex.model.location

import kotlinx.serialization.Serializable

@Serializable
data class FavouriteLocations (
    val name: String,
    val iso_code: String,
    val isCity: Boolean,
    val _id: String = ""
)
