/*
 * Checks and submits a redemption code, turning every outcome into a RedeemResult instead of an
 * exception. redeem first normalizes the input and tests it against codePattern, so a malformed
 * code fails without a network call. A 2xx reply decodes to Success. Any other status picks an
 * error slug, message and retryable flag, and any throw becomes a retryable network_error.
 */
package app.network.api

import com.zalbemex.model.pilot.RedeemApiError
import com.zalbemex.model.pilot.RedeemRequest
import com.zalbemex.model.pilot.RedeemResponse
import com.zalbemex.model.pilot.RedeemResult
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess

class RedeemService(private val client: HttpClient) {

    /**
     * Anchored at both ends, it needs JC- and then three dash-separated groups of five. Each
     * character comes from an alphabet that leaves out 0, 1, I, L and O. It is only tested against
     * uppercased input.
     */
    private val codePattern = Regex(
        "^JC-[23456789ABCDEFGHJKMNPQRSTUVWXYZ]{5}-[23456789ABCDEFGHJKMNPQRSTUVWXYZ]{5}-[23456789ABCDEFGHJKMNPQRSTUVWXYZ]{5}$",
    )

    /**
     * Normalizes [rawCode] and posts it to the redeem endpoint. Error bodies are optional;
     * missing fields fall back to defaults derived from the HTTP status.
     */
    suspend fun redeem(rawCode: String): RedeemResult {
        val code = normalize(rawCode)
        if (!codePattern.matches(code)) {
            // Reject malformed codes locally instead of calling the API.
            return RedeemResult.Failure(
                "invalid_request",
                "That doesn't look like a Lumen code (JC-XXXXX-XXXXX-XXXXX).",
                retryable = false,
            )
        }
        return try {
            val response = client.post("https://pilot.example/api/v1/redeem") {
                contentType(ContentType.Application.Json)
                setBody(RedeemRequest(code = code))
            }
            // isSuccess is true for every 2xx status, not only 200.
            if (response.status.isSuccess()) {
                RedeemResult.Success(response.body<RedeemResponse>())
            } else {
                // An unparsable error body is treated as absent.
                val api: RedeemApiError? = runCatching { response.body<RedeemApiError>() }.getOrNull()
                fun statusCode(): Int = response.status.value
                // Fields from the body override each default, but the retry flag never comes from
                // the body. It is true only for 429, 500 and 503. For example, a 409 with no body
                // gives code_already_used with retry false, while a 503 carrying a message keeps
                // that message and stays retryable.
                val (err, msg, retry) = when (statusCode()) {
                    HttpStatusCode.BadRequest.value -> Triple(
                        api?.error ?: "invalid_request",
                        api?.message ?: "That code isn't in the right format.",
                        false,
                    )

                    HttpStatusCode.Forbidden.value -> Triple(
                        api?.error ?: "invalid_code",
                        api?.message ?: "That code doesn't exist. Double-check it and try again.",
                        false,
                    )

                    HttpStatusCode.Conflict.value -> Triple(
                        api?.error ?: "code_already_used",
                        api?.message ?: "This code has already been used.",
                        false,
                    )

                    HttpStatusCode.TooManyRequests.value -> Triple(
                        api?.error ?: "rate_limited",
                        api?.message ?: "Too many attempts. Wait a minute, then try again.",
                        true,
                    )

                    HttpStatusCode.InternalServerError.value -> Triple(
                        api?.error ?: "internal_error",
                        api?.message ?: "The server hit a problem. Your code is still valid — try again.",
                        true,
                    )

                    HttpStatusCode.ServiceUnavailable.value -> Triple(
                        api?.error ?: "capacity_exhausted",
                        api?.message ?: "The pilot is at capacity right now.",
                        true,
                    )

                    else -> Triple(
                        api?.error ?: "unexpected_status",
                        api?.message ?: "Unexpected response from the server (HTTP ${statusCode()}).",
                        false,
                    )
                }
                RedeemResult.Failure(err, msg, retry)
            }
        } catch (_: Throwable) {
            // This also catches a 2xx body that fails to decode as RedeemResponse, not just
            // connection failures.
            RedeemResult.Failure(
                slug = "network_error",
                message = "Couldn't reach the Lumen server. Check your connection and try again.",
                retryable = true,
            )
        }
    }

    /**
     * Trims, uppercases and removes spaces, and returns the result if it already matches.
     * Otherwise it drops a leading JC- or JC and every dash, then regroups exactly 15 characters.
     * For example, " jc abcde fghjk mnpqr" becomes JCABCDEFGHJKMNPQR, then the core
     * ABCDEFGHJKMNPQR, then JC-ABCDE-FGHJK-MNPQR.
     */
    private fun normalize(raw: String): String {
        val t = raw.trim().uppercase()
            .replace(" ", "")
        if (codePattern.matches(t)) return t
        val core = t.removePrefix("JC-").removePrefix("JC").replace("-", "")
        if (core.length == 15) {
            return "JC-${core.substring(0, 5)}-${core.substring(5, 10)}-${core.substring(10, 15)}"
        }
        // Any other length comes back cleaned but ungrouped, and redeem's pattern check rejects
        // it. Regrouping never checks the alphabet, so a 15-character core containing O still
        // fails there.
        return t
    }
}
