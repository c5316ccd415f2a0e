/*
 * Runs a device-pairing handshake over a shared Ktor client. startPairing posts an empty request
 * and decodes a PairStartResponse. pollPairing posts a poll token and turns each reply into a
 * PairPollResult. Neither method throws: start collapses any error to null, and poll collapses it
 * to TransientError.
 */
package app.network.api

import com.zalbemex.model.pilot.PairPollResult
import com.zalbemex.model.pilot.PairStartResponse
import com.zalbemex.model.pilot.RedeemResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType

class PairingService(private val client: HttpClient) {

    suspend fun startPairing(): PairStartResponse? = try {
        // The start request carries no body.
        client.post("https://pilot.example/api/v1/tv/pair/start") {
            contentType(ContentType.Application.Json)
        }.body<PairStartResponse>()
    } catch (_: Throwable) {
        // Network and parse errors yield null.
        null
    }

    suspend fun pollPairing(pollToken: String): PairPollResult = try {
        val response = client.post("https://pilot.example/api/v1/tv/pair/poll") {
            contentType(ContentType.Application.Json)
            setBody(PollRequest(poll_token = pollToken))
        }
        // Matches on the numeric status code, so only the listed codes get their own result. An
        // unlisted status, such as 500 or 503, falls to TransientError.
        when (response.status.value) {
            HttpStatusCode.OK.value -> {
                PairPollResult.Ready(response.body<RedeemResponse>())
            }

            // 202: still waiting
            HttpStatusCode.Accepted.value -> PairPollResult.Pending
            // Unknown or expired poll token
            HttpStatusCode.Gone.value, HttpStatusCode.NotFound.value -> PairPollResult.Expired
            // 429 gets a distinct RateLimited result instead of the TransientError that other
            // failures give.
            HttpStatusCode.TooManyRequests.value -> PairPollResult.RateLimited
            else -> PairPollResult.TransientError
        }
    } catch (_: Throwable) {
        // A 200 whose body fails to decode as RedeemResponse also lands here, since body() throws
        // inside the try.
        PairPollResult.TransientError
    }
}
