/*
 * Adds and removes a favourite location at the backend. Both calls share one private POST helper,
 * which puts the session token in a "token" header and sends the request as the JSON body. Both
 * return the raw response for the caller to check.
 */
package app.repository

import com.zalbemex.model.location.BookmarkLocationRequest
import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType

/** The favourite locations at the backend (FetchFavouritesJob reads them through [client]). */
class FavouriteLocationRepository(val client: HttpClient) {

    suspend fun addFavouriteLocation(token: String, request: BookmarkLocationRequest): HttpResponse =
        post("https://backend.sample-app.example/profile/add_favourite_location", token, request)

    /**
     * Same request shape as adding; only the endpoint differs.
     */
    suspend fun removeFavouriteLocation(token: String, request: BookmarkLocationRequest): HttpResponse =
        post("https://backend.sample-app.example/profile/remove_favourite_location", token, request)

    private suspend fun post(url: String, token: String, request: BookmarkLocationRequest) =
        client.post(url) {
            header("token", token)
            // The JSON content type lets the client's serialisation turn the request object into
            // the body.
            contentType(ContentType.Application.Json)
            setBody(request)
        }
}
