// Stand-in for the staff backend behind BuildConfig.BASE_URL (a server this machine can't reach):
// a small HTTP server on localhost that answers the app's api/v1 calls from its own account data,
// stubs/backend/accounts.json. The app reaches it through the system property
// empleado.base_url; `mvn -q exec:java -Dexec.mainClass=backend.StubBackendKt` runs it alone.
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

class StubBackend(accountsFile: File = File("stubs/backend/accounts.json"), port: Int = 0) {

    class Account(
        val id: String = "",
        val email: String = "",
        val prefix: String = "",
        val phone: String = "",
        val password: String = ""
    )

    private val gson = Gson()
    private val accounts = gson.fromJson(accountsFile.readText(), Array<Account>::class.java).toList()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** Where the app's Retrofit base URL should point, ending in "/". */
    val baseUrl: String
        get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/api/v1/mobile_sessions") { exchange -> exchange.use { login(it) } }
        server.createContext("/api/v1/mobile_passwords") { exchange -> exchange.use { resetPassword(it) } }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun login(exchange: HttpExchange) {
        val request = gson.fromJson(exchange.requestBody.reader().readText(), JsonObject::class.java)
        val field = { name: String -> request?.get(name)?.takeUnless { it.isJsonNull }?.asString ?: "" }
        val account = find(field("email"), field("prefix"), field("phone"))
        if (account == null || account.password != field("password")) {
            return error(exchange, 401, "unauthorized", "Wrong credentials")
        }
        exchange.responseHeaders.add("Set-Cookie", "_staff_session=${UUID.randomUUID()}; path=/; expires=${expiry()}; HttpOnly")
        send(exchange, 200, mapOf("user_id" to account.id))
    }

    private fun resetPassword(exchange: HttpExchange) {
        val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { "=" in it }.associate {
            URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
        }
        val account = find(query["email"] ?: "", query["prefix"] ?: "", query["phone"] ?: "")
            ?: return error(exchange, 404, "not_found", "Account not found")
        val sentTo = if (query["email"].isNullOrEmpty()) "${account.prefix} ${account.phone}" else account.email
        send(exchange, 200, mapOf("message" to "Instructions sent to $sentTo"))
    }

    /** By email when one is given, else by prefix and phone. */
    private fun find(email: String, prefix: String, phone: String): Account? =
        if (email.isNotEmpty()) accounts.firstOrNull { it.email.equals(email, ignoreCase = true) }
        else accounts.firstOrNull { phone.isNotEmpty() && it.prefix == prefix && it.phone == phone }

    /** A day from now, in the cookie date form the app parses. */
    private fun expiry(): String =
        SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.ENGLISH)
            .apply { timeZone = TimeZone.getTimeZone("GMT") }
            .format(Date(System.currentTimeMillis() + 24 * 60 * 60 * 1000L))

    private fun error(exchange: HttpExchange, code: Int, error: String, message: String) =
        send(exchange, code, mapOf("code" to code, "error" to error, "message" to message))

    private fun send(exchange: HttpExchange, code: Int, body: Map<String, Any>) {
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}

fun main() {
    val backend = StubBackend(port = 8089)
    println("Stub backend listening at ${backend.baseUrl}")
}
