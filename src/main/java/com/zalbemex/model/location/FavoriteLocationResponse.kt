/*
 * Serializable response carrying the favourite locations as a list.
 */
package com.zalbemex.model.location

import kotlinx.serialization.Serializable

@Serializable
data class FavoriteLocationResponse(
    val favouriteLocations: List<FavouriteLocations>,
)
