// Stand-in for the app's backend (accounts, favourites, TV pairing, redeem), which can't be had: a local JDK HTTP server with in-memory state.
package stubs.backend

import app.network.api.PollRequest
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.wireguard.crypto.KeyPair
import com.zalbemex.model.account.DeleteAccountRequest
import com.zalbemex.model.device.DeviceType
import com.zalbemex.model.device.LoggedInDevice
import com.zalbemex.model.device.LoggedInDevicesResponse
import com.zalbemex.model.device.RemoveOtherDeviceRequest
import com.zalbemex.model.device.RemoveSingleDeviceRequest
import com.zalbemex.model.location.BookmarkLocationRequest
import com.zalbemex.model.location.FavoriteLocationResponse
import com.zalbemex.model.location.FavouriteLocations
import com.zalbemex.model.password.ResetPasswordRequest
import com.zalbemex.model.pilot.PairStartResponse
import com.zalbemex.model.pilot.RedeemRequest
import com.zalbemex.model.pilot.RedeemResponse
import com.zalbemex.model.pilot.RedeemedPeer
import com.zalbemex.model.profile.ProfileResponse
import com.zalbemex.model.profile.User
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.Instant

/**
 * Serves the backend contract on 127.0.0.1. Accounts are known by session token ([addAccount]);
 * pairing codes are approved by [approve] or at the verification URL `<baseUrl>/pair` (`?pc=CODE`, as the app's QR holds it, or `?code=CODE`);
 * access codes come from [codesFile] and redeem once each. [expiresIn] and [pollInterval] are in
 * seconds; [clock] gives epoch milliseconds.
 */
class BackendStandIn(private val codesFile: File = File("stubs/backend/redeem-codes.txt")) {
    var expiresIn = 600L
    var pollInterval = 5L
    var clock: () -> Long = System::currentTimeMillis

    private class Account(val token: String, val email: String, var password: String, val plan: String, val id: String, val createdAt: String) {
        val devices = LinkedHashMap<String, LoggedInDevice>()
        val favourites = LinkedHashMap<String, FavouriteLocations>()
    }

    private class Pairing(val code: String, val expiresAt: Long, var lastPoll: Long) {
        var approved = false
    }

    private class Refused(val status: Int, message: String, val error: String? = null) : Exception(message)

    private class Call(val token: String?, val body: String, val params: Map<String, String>)

    private class Reply(val status: Int, val body: String, val type: String = "application/json")

    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }
    private val random = SecureRandom()
    private val serverKeys = KeyPair()
    private val accounts = HashMap<String, Account>()
    private val pairings = HashMap<String, Pairing>()
    private val codes = HashSet<String>()
    private val usedCodes = HashSet<String>()
    private var nextHost = 1
    private lateinit var server: HttpServer
    lateinit var baseUrl: String
        private set

    fun start(port: Int = 0): BackendStandIn {
        codesFile.readLines().map { it.trim() }.filterTo(codes) { it.isNotEmpty() && !it.startsWith("#") }
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { handle(it) }
        server.start()
        baseUrl = "http://127.0.0.1:${server.address.port}"
        return this
    }

    fun stop() = server.stop(0)

    /** The sign-in stand-in: an account known by [token], with the calling device registered. */
    @Synchronized
    fun addAccount(
        token: String, email: String, password: String, plan: String, deviceId: String, model: String,
        manufacturer: String = "", deviceType: DeviceType = DeviceType.Phone,
    ) {
        accounts[token] = Account(token, email, password, plan, hex(12), Instant.ofEpochMilli(clock()).toString())
        addDevice(token, deviceId, model, manufacturer, deviceType)
    }

    /** Registers another device signed in to the account of [token]. */
    @Synchronized
    fun addDevice(
        token: String, deviceId: String, model: String, manufacturer: String = "",
        deviceType: DeviceType = DeviceType.Phone, androidVersion: String = "",
    ) {
        val account = requireNotNull(accounts[token]) { "No account with this token" }
        account.devices[deviceId] = LoggedInDevice(deviceId, model, manufacturer, androidVersion, clock(), "127.0.0.1", deviceType)
    }

    @Synchronized
    fun passwordOf(token: String): String? = accounts[token]?.password

    /** Codes handed out by pairing start that are neither approved nor expired. */
    @Synchronized
    fun pendingPairingCodes(): List<String> = pairings.values.filter { !it.approved && clock() < it.expiresAt }.map { it.code }

    /** What a person does at the verification URL: true if [pairingCode] was waiting and is now approved. */
    @Synchronized
    fun approve(pairingCode: String): Boolean {
        val code = pairingCode.trim().uppercase()
        val pairing = pairings.values.find { it.code == code && !it.approved && clock() < it.expiresAt } ?: return false
        pairing.approved = true
        return true
    }

    private val routes: Map<String, Pair<String, (Call) -> Reply>> = mapOf(
        "/api/v1/health" to ("GET" to { _ -> Reply(200, buildJsonObject { put("status", "ok") }.toString()) }),
        "/pair" to ("GET POST" to ::pairPage),
        "/api/v1/tv/pair/start" to ("POST" to { _ -> startPairing() }),
        "/api/v1/tv/pair/poll" to ("POST" to { c -> poll(read<PollRequest>(c).poll_token) }),
        "/api/v1/redeem" to ("POST" to ::redeem),
        "/profile/get_devices" to ("GET" to { c -> ok(LoggedInDevicesResponse(account(c).devices.values.toList())) }),
        "/profile/remove_single_device" to ("POST" to { c ->
            val account = account(c)
            account.devices.remove(read<RemoveSingleDeviceRequest>(c).targetDeviceId) ?: throw Refused(404, "No such device")
            ok(LoggedInDevicesResponse(account.devices.values.toList()))
        }),
        "/profile/remove_devices" to ("POST" to { c ->
            val account = account(c)
            val keep = read<RemoveOtherDeviceRequest>(c).currentDeviceId
            account.devices.keys.retainAll { it == keep }
            ok(LoggedInDevicesResponse(account.devices.values.toList()))
        }),
        "/profile/delete_account" to ("POST" to { c ->
            accounts.remove(read<DeleteAccountRequest>(c).token) ?: throw Refused(401, "Unknown session token")
            message(200, "Account deleted")
        }),
        "/profile/reset_password" to ("POST" to { c ->
            val account = account(c)
            val request = read<ResetPasswordRequest>(c)
            if (request.oldPassword != account.password) throw Refused(400, "The current password is wrong")
            if (request.newPassword.isBlank()) throw Refused(400, "The new password is empty")
            account.password = request.newPassword
            message(200, "Password changed")
        }),
        "/profile/get_profile" to ("GET" to { c ->
            val a = account(c)
            ok(ProfileResponse(User(_id = a.id, accessToken = a.token, created_at = a.createdAt, email = a.email, plan = a.plan, subscription_start_date = a.createdAt)))
        }),
        "/profile/get_favourite_locations" to ("GET" to { c -> ok(FavoriteLocationResponse(account(c).favourites.values.toList())) }),
        "/profile/add_favourite_location" to ("POST" to { c ->
            val account = account(c)
            val r = read<BookmarkLocationRequest>(c)
            account.favourites.getOrPut(r.iso_code) { FavouriteLocations(r.name, r.iso_code, r.isCity, hex(12)) }
            ok(FavoriteLocationResponse(account.favourites.values.toList()))
        }),
        "/profile/remove_favourite_location" to ("POST" to { c ->
            val account = account(c)
            account.favourites.remove(read<BookmarkLocationRequest>(c).iso_code) ?: throw Refused(404, "Not a favourite location")
            ok(FavoriteLocationResponse(account.favourites.values.toList()))
        }),
    )

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val (methods, action) = routes[exchange.requestURI.path] ?: throw Refused(404, "No such path")
            if (exchange.requestMethod !in methods.split(" ")) throw Refused(405, "Method not allowed")
            val body = exchange.requestBody.readBytes().decodeToString()
            val params = params(exchange.requestURI.rawQuery) + if (exchange.requestMethod == "POST") params(body) else emptyMap()
            synchronized(this) { action(Call(exchange.requestHeaders.getFirst("token"), body, params)) }
        } catch (e: Refused) {
            Reply(e.status, buildJsonObject { e.error?.let { put("error", it) }; put("message", e.message) }.toString())
        }
        val bytes = reply.body.encodeToByteArray()
        exchange.responseHeaders.set("Content-Type", reply.type)
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun account(c: Call): Account = c.token?.let { accounts[it] } ?: throw Refused(401, "Unknown session token")

    private inline fun <reified T> read(c: Call, error: String? = null): T = try {
        json.decodeFromString<T>(c.body)
    } catch (e: SerializationException) {
        throw Refused(400, "Malformed request body", error)
    } catch (e: IllegalArgumentException) {
        throw Refused(400, "Malformed request body", error)
    }

    private inline fun <reified T> ok(value: T) = Reply(200, json.encodeToString(value))

    private fun message(status: Int, text: String) = Reply(status, buildJsonObject { put("message", text) }.toString())

    private fun params(form: String?): Map<String, String> = form.orEmpty().split("&").filter { "=" in it }
        .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }

    private fun hex(bytes: Int) = ByteArray(bytes).also(random::nextBytes).joinToString("") { "%02x".format(it) }

    private fun startPairing(): Reply {
        val alphabet = "23456789ABCDEFGHJKMNPQRSTUVWXYZ"
        var code: String
        do code = (1..6).map { alphabet[random.nextInt(alphabet.length)] }.joinToString("")
        while (pairings.values.any { it.code == code })
        val pollToken = hex(16)
        pairings[pollToken] = Pairing(code, clock() + expiresIn * 1000, clock())
        return ok(PairStartResponse(code, pollToken, "$baseUrl/pair", expiresIn, pollInterval))
    }

    private fun poll(pollToken: String): Reply {
        val pairing = pairings[pollToken] ?: throw Refused(404, "Unknown poll token", "invalid_token")
        val now = clock()
        if (now >= pairing.expiresAt) throw Refused(410, "The pairing code has expired", "expired_token")
        if (now - pairing.lastPoll < pollInterval * 1000) throw Refused(429, "Poll at most every $pollInterval s", "slow_down")
        pairing.lastPoll = now
        if (!pairing.approved) return Reply(202, buildJsonObject { put("status", "pending") }.toString())
        pairings.remove(pollToken)
        return ok(issue("Paired with code ${pairing.code}"))
    }

    /** The verification page: approves `code` (or the QR's `pc`) by GET or POST, else shows a form. */
    private fun pairPage(c: Call): Reply {
        val code = (c.params["code"] ?: c.params["pc"])?.trim()?.uppercase()?.takeIf { it.isNotEmpty() }
            ?: return Reply(200, "<form method=post action=/pair>Code: <input name=code> <button>Approve</button></form>", "text/html")
        return if (approve(code)) Reply(200, "Code $code approved; the TV finishes pairing.", "text/plain")
        else Reply(404, "Code $code is unknown, expired or already approved.", "text/plain")
    }

    private fun redeem(c: Call): Reply {
        val code = read<RedeemRequest>(c, "invalid_request").code.trim().uppercase()
        val group = "[23456789ABCDEFGHJKMNPQRSTUVWXYZ]{5}"
        if (!Regex("^JC-$group-$group-$group$").matches(code)) throw Refused(400, "Codes look like JC-XXXXX-XXXXX-XXXXX.", "invalid_request")
        if (code in usedCodes) throw Refused(409, "This code has already been used.", "code_already_used")
        if (!codes.remove(code)) throw Refused(403, "That code doesn't exist. Double-check it and try again.", "invalid_code")
        usedCodes += code
        return ok(issue("Redeemed $code"))
    }

    /** A fresh WireGuard config: new client keys, the next address of 10.66.0.0/16, this server's peer key. */
    private fun issue(note: String): RedeemResponse {
        val keys = KeyPair()
        val host = nextHost++
        val address = "10.66.${host / 254}.${host % 254 + 1}/32"
        val dns = "10.66.0.1"
        val endpoint = "127.0.0.1:51820"
        val config = """
            |[Interface]
            |PrivateKey = ${keys.privateKey.toBase64()}
            |Address = $address
            |DNS = $dns
            |
            |[Peer]
            |PublicKey = ${serverKeys.publicKey.toBase64()}
            |AllowedIPs = 0.0.0.0/0, ::/0
            |Endpoint = $endpoint
            |PersistentKeepalive = 25
            |""".trimMargin()
        val peer = RedeemedPeer(address, keys.publicKey.toBase64(), endpoint, dns)
        return RedeemResponse(config, peer, Instant.ofEpochMilli(clock()).toString(), listOf(note))
    }
}

/** Starts the stand-in on the port given (or a free one) and prints its base URL. */
fun main(args: Array<String>) {
    println(BackendStandIn().start(args.firstOrNull()?.toInt() ?: 0).baseUrl)
}
