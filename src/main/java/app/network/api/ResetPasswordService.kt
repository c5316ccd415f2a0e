/*
 * Sends a password reset request to the accounts backend as a JSON POST, with the session token in
 * a "token" header.
 */
package app.network.api

import com.zalbemex.model.password.ResetPasswordRequest
import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType

class ResetPasswordService(private val httpClient: HttpClient) {

    /** The raw response; the caller reads its status. */
    suspend fun resetPassword(sessionToken: String, request: ResetPasswordRequest): HttpResponse {
        return httpClient.post("https://accounts.example/profile/reset_password") {
            // The session token travels in this header, and the request object becomes the body.
            header("token", sessionToken)
            // Setting the JSON content type lets the client's content negotiation serialise the
            // request object.
            contentType(ContentType.Application.Json)
            setBody(request)
        }
    }
}
