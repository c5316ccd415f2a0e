/*
 * Unit tests for RedeemService's rules, run on a ktor MockEngine. The engine records each request
 * body and answers with a fixed status and a JSON content type. The tests cover local rejection,
 * normalisation of the code before sending, and the mapping of error statuses.
 */
package app.network.api

import com.zalbemex.model.pilot.RedeemResult
import io.ktor.client.HttpClient
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.respond
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.TextContent
import io.ktor.http.headersOf
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The redeem rules of RedeemService; the network is a ktor MockEngine. */
class RedeemServiceTest {
    /**
     * One list per test instance; an empty list proves no request was sent.
     */
    private val sent = mutableListOf<String>()

    private fun service(status: HttpStatusCode, body: String) = RedeemService(HttpClient(MockEngine { request ->
        sent += (request.body as TextContent).text
        respond(body, status, headersOf(HttpHeaders.ContentType, "application/json"))
    }) { install(ContentNegotiation) { json() } })

    @Test
    fun malformedCodeFailsLocallyWithoutARequest() = runBlocking {
        // This code fails the local check, returning invalid_request with false as the third
        // field.
        val result = service(HttpStatusCode.OK, "{}").redeem("JC-12345-ABCDE-FGHJK")
        assertEquals(RedeemResult.Failure("invalid_request",
            "That doesn't look like a Lumen code (JC-XXXXX-XXXXX-XXXXX).", false), result)
        assertTrue(sent.isEmpty())
    }

    @Test
    fun goodCodeIsNormalisedAndTheConfigComesBack() = runBlocking {
        val result = service(HttpStatusCode.OK, """{"config":"[Interface]","peer":{"address":"10.0.0.2/32"}}""")
            .redeem(" jc 23456abcde fghjk ")
        // Lowercase letters, spaces and missing dashes are normalised to JC-23456-ABCDE-FGHJK
        // before sending.
        assertEquals(listOf("""{"code":"JC-23456-ABCDE-FGHJK"}"""), sent)
        assertEquals("[Interface]", (result as RedeemResult.Success).response.config)
    }

    @Test
    fun errorStatusesTakeTheBodyOrTheirDefaults() = runBlocking {
        // A 409 with a body that is not JSON still maps to code_already_used with its default
        // message.
        assertEquals(RedeemResult.Failure("code_already_used", "This code has already been used.", false),
            service(HttpStatusCode.Conflict, "not json").redeem("JC-23456-ABCDE-FGHJK"))
        // A 429 takes its message from the body, with true as the third field.
        assertEquals(RedeemResult.Failure("rate_limited", "Slow down", true),
            service(HttpStatusCode.TooManyRequests, """{"message":"Slow down"}""").redeem("JC-23456-ABCDE-FGHJK"))
    }
}
