/*
 * Serializable request body to bookmark a named location; isCity marks a city.
 */
package com.zalbemex.model.location

import kotlinx.serialization.Serializable

@Serializable
data class BookmarkLocationRequest(
    val name: String,
    val iso_code: String,
    val isCity: Boolean,
)
