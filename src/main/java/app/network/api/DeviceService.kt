/*
 * Wraps the account profile endpoints as suspend calls over a shared Ktor HttpClient and returns
 * each raw HttpResponse, so callers read the status and body themselves. The session-bound calls
 * put the token in a "token" header. The two removal calls and deleteAccount send their request
 * object as a JSON body.
 */
package app.network.api

import com.zalbemex.model.account.DeleteAccountRequest
import com.zalbemex.model.device.RemoveOtherDeviceRequest
import com.zalbemex.model.device.RemoveSingleDeviceRequest
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType

class DeviceService(private val httpClient: HttpClient) {

    /**
     * No status check is made here, so whether a non-2xx reply throws or comes back as a response
     * depends on how the client is configured.
     */
    suspend fun getDevices(sessionToken: String): HttpResponse {
        return httpClient.get("https://accounts.example/profile/get_devices") {
            header("token", sessionToken)
        }
    }

    /** The signed-in account's profile (e-mail, plan). */
    suspend fun getProfile(sessionToken: String): HttpResponse {
        return httpClient.get("https://accounts.example/profile/get_profile") {
            header("token", sessionToken)
        }
    }

    suspend fun removeSingleDevice(
        sessionToken: String,
        request: RemoveSingleDeviceRequest,
    ): HttpResponse {
        return httpClient.post("https://accounts.example/profile/remove_single_device") {
            header("token", sessionToken)
            // Declaring JSON tells the client's content negotiation which converter to use to
            // serialize the request object.
            contentType(ContentType.Application.Json)
            setBody(request)
        }
    }

    suspend fun removeOtherDevices(
        sessionToken: String,
        request: RemoveOtherDeviceRequest,
    ): HttpResponse {
        return httpClient.post("https://accounts.example/profile/remove_devices") {
            header("token", sessionToken)
            contentType(ContentType.Application.Json)
            setBody(request)
        }
    }

    suspend fun deleteAccount(
        request: DeleteAccountRequest,
    ): HttpResponse {
        // Unlike the other calls, no token header is attached, so only the request body goes out.
        return httpClient.post("https://accounts.example/profile/delete_account") {
            contentType(ContentType.Application.Json)
            setBody(request)
        }
    }
}
