// Stand-in for the staff backend behind BuildConfig.BASE_URL (a server this machine can't reach):
// a small HTTP server on localhost (okhttp's MockWebServer does the HTTP part) that answers the
// app's api/v1 calls from its own account data, stubs/backend/accounts.json. The app reaches it
// through the system property empleado.base_url. Built with the tests; the README tells how to run
// it alone.
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.net.InetAddress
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
    private val server = MockWebServer()

    /** Where the app's Retrofit base URL should point, ending in "/". */
    val baseUrl: String
        get() = server.url("/").toString()

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl?.encodedPath) {
                "/api/v1/mobile_sessions" -> login(request)
                "/api/v1/mobile_passwords" -> resetPassword(request)
                else -> error(404, "not_found", "No such path")
            }
        }
        server.start(InetAddress.getLoopbackAddress(), port)
    }

    fun stop() = server.shutdown()

    private fun login(request: RecordedRequest): MockResponse {
        val body = gson.fromJson(request.body.readUtf8(), JsonObject::class.java)
        val field = { name: String -> body?.get(name)?.takeUnless { it.isJsonNull }?.asString ?: "" }
        val account = find(field("email"), field("prefix"), field("phone"))
        if (account == null || account.password != field("password")) {
            return error(401, "unauthorized", "Wrong credentials")
        }
        return json(200, mapOf("user_id" to account.id))
            .addHeader("Set-Cookie", "_staff_session=${UUID.randomUUID()}; path=/; expires=${expiry()}; HttpOnly")
    }

    private fun resetPassword(request: RecordedRequest): MockResponse {
        val query = { name: String -> request.requestUrl?.queryParameter(name) ?: "" }
        val account = find(query("email"), query("prefix"), query("phone"))
            ?: return error(404, "not_found", "Account not found")
        val sentTo = if (query("email").isEmpty()) "${account.prefix} ${account.phone}" else account.email
        return json(200, mapOf("message" to "Instructions sent to $sentTo"))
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

    private fun error(code: Int, error: String, message: String) =
        json(code, mapOf("code" to code, "error" to error, "message" to message))

    private fun json(code: Int, body: Map<String, Any>) = MockResponse()
        .setResponseCode(code)
        .addHeader("Content-Type", "application/json")
        .setBody(gson.toJson(body))
}

fun main() {
    val backend = StubBackend(port = 8089)
    println("Stub backend listening at ${backend.baseUrl}")
}
