// Stand-in for the app's REST server (not reachable) and its messaging push: a small working server
// in the same JVM, on 127.0.0.1 and a free port, serving the APIService endpoints on in-memory data
// (Store) seeded from a JSON file. Start it with BackstageServer.start(seedFile?); it sets the
// system property "backstage.server.url", which the sign-in stand-in's transformURL uses to point
// the app's URLs here and the messaging stand-in uses to open its WebSocket at /wms. The seed is
// the given file, else the file the system property "backstage.server.seed" names, else
// stubs/backstage/server/seed.json under the working directory (the project root).
// Requests must carry "Authorization: Zoho-oauthtoken <token>" with the sign-in stand-in's token
// (system property "backstage.user.token", default "local-token"); others get 401.
// One port serves both: each new connection is looked at once; a WebSocket upgrade to /wms goes to
// WmsHub, anything else is passed through to the JDK's com.sun.net.httpserver.HttpServer.
package backstage.server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.squareup.wire.Message
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class BackstageServer private constructor(val store: Store, private val token: String?, port: Int) {
    private val pool: ExecutorService = Executors.newCachedThreadPool { r ->
        Thread(r, "backstage-server").apply { isDaemon = true }
    }
    private val http: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val front = ServerSocket(port, 50, InetAddress.getLoopbackAddress())
    private val router = Router()

    /**
     * The connections of the messaging stand-in, and every change message pushed to them.
     */
    val wms = WmsHub()

    val api = Api(this)

    /**
     * The address the app is pointed at, e.g. "http://127.0.0.1:41234".
     */
    val url: String = "http://127.0.0.1:${front.localPort}"

    @Volatile
    private var running = true

    init {
        api.register(router)
        http.createContext("/") { exchange -> serve(exchange) }
        http.executor = pool
        http.start()
        pool.execute { acceptLoop() }
    }

    /**
     * The token requests must carry: the one given to start, else the sign-in stand-in's setting.
     */
    fun token(): String = token ?: System.getProperty(TOKEN_PROPERTY)?.takeIf { it.isNotEmpty() } ?: DEFAULT_TOKEN

    fun stop() {
        running = false
        front.close()
        wms.close()
        http.stop(0)
        pool.shutdownNow()
        if (System.getProperty(URL_PROPERTY) == url) System.clearProperty(URL_PROPERTY)
    }

    private fun acceptLoop() {
        while (running) {
            val socket = try {
                front.accept()
            } catch (e: IOException) {
                return
            }
            pool.execute { connection(socket) }
        }
    }

    /**
     * Reads the head of the first request: a WebSocket upgrade to /wms stays here, any other
     * request, and all that follow on the connection, go through to the HTTP server.
     */
    private fun connection(socket: Socket) {
        try {
            val input = socket.getInputStream()
            val head = readHead(input) ?: return socket.close()
            val lines = String(head, Charsets.ISO_8859_1).split("\r\n")
            val headers = lines.drop(1).filter { ':' in it }
                .associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
            val target = lines[0].split(' ').getOrElse(1) { "" }
            if (headers["upgrade"].equals("websocket", true) && target.substringBefore('?') == "/wms") {
                if (headers["authorization"] != "$AUTH_SCHEME ${token()}") {
                    socket.getOutputStream().write("HTTP/1.1 401 Unauthorized\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
                    return socket.close()
                }
                return wms.accept(socket, headers)
            }
            val backend = Socket(InetAddress.getLoopbackAddress(), http.address.port)
            backend.getOutputStream().apply { write(head); flush() }
            pool.execute { pump(input, backend.getOutputStream(), socket, backend) }
            pump(backend.getInputStream(), socket.getOutputStream(), socket, backend)
        } catch (e: IOException) {
            socket.close()
        }
    }

    private fun readHead(input: InputStream): ByteArray? {
        val head = ByteArrayOutputStream()
        var tail = 0
        while (tail != 0x0D0A0D0A) {
            val b = input.read()
            if (b < 0 || head.size() > 65536) return null
            head.write(b)
            tail = (tail shl 8) or b
        }
        return head.toByteArray()
    }

    private fun pump(from: InputStream, to: OutputStream, vararg ends: Socket) {
        val buffer = ByteArray(16384)
        try {
            while (true) {
                val n = from.read(buffer)
                if (n < 0) break
                to.write(buffer, 0, n)
                to.flush()
            }
        } catch (e: IOException) {
        } finally {
            ends.forEach { it.close() }
        }
    }

    private fun serve(exchange: HttpExchange) {
        val reply: Reply = try {
            val path = exchange.requestURI.rawPath.let { URLDecoder.decode(it, "UTF-8") }
            val body = exchange.requestBody.readBytes()
            if (path !in OPEN_PATHS && exchange.requestHeaders.getFirst("Authorization") != "$AUTH_SCHEME ${token()}") {
                throw HttpError(401, "INVALID_OAUTHTOKEN")
            }
            val (route, params) = router.match(exchange.requestMethod, path)
                ?: throw HttpError(404, "no such endpoint: ${exchange.requestMethod} $path")
            val call = Call(this, exchange.requestMethod, path, exchange.requestURI.rawQuery, exchange.requestHeaders, body, params)
            Reply.of(synchronized(store) { route.handler(call) })
        } catch (e: HttpError) {
            e.body?.let { Reply(e.status, JSON, it.toString().toByteArray()) } ?: Reply.error(e.status, e.message ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
            Reply.error(500, e.toString())
        }
        exchange.responseHeaders.set("Content-Type", reply.type)
        exchange.sendResponseHeaders(reply.status, reply.bytes.size.toLong().takeIf { it > 0 } ?: -1)
        exchange.responseBody.use { it.write(reply.bytes) }
    }

    class Reply(val status: Int, val type: String, val bytes: ByteArray) {
        companion object {
            fun of(result: Any?): Reply = when (result) {
                is Reply -> result
                is Message<*, *> -> Reply(200, "application/x-protobuf", result.encode())
                is JsonElement -> Reply(200, JSON, result.toString().toByteArray())
                else -> Reply(200, JSON, "{}".toByteArray())
            }

            fun error(status: Int, message: String) =
                Reply(status, JSON, obj("errors" to mapOf("error" to listOf(message))).toString().toByteArray())
        }
    }

    companion object {
        const val URL_PROPERTY = "backstage.server.url"
        const val SEED_PROPERTY = "backstage.server.seed"
        const val TOKEN_PROPERTY = "backstage.user.token"
        const val ZUID_PROPERTY = "backstage.user.zuid"
        const val EMAIL_PROPERTY = "backstage.user.email"
        const val DEFAULT_TOKEN = "local-token"
        const val DEFAULT_SEED = "stubs/backstage/server/seed.json"
        private const val AUTH_SCHEME = "Zoho-oauthtoken"
        private const val JSON = "application/json; charset=utf-8"

        /**
         * Pages a WebView loads without the app's OAuth header.
         */
        private val OPEN_PATHS = setOf("/backstage/mobileBadgePrint")

        /**
         * Starts a server on seedFile (see the top of this file for the default), on port (0: a free
         * one), accepting token (null: the sign-in stand-in's setting), and points the app at it.
         */
        @JvmStatic
        @JvmOverloads
        fun start(seedFile: File? = null, port: Int = 0, token: String? = null): BackstageServer {
            val server = BackstageServer(Store(JsonParser.parseString(seedText(seedFile)).asJsonObject), token, port)
            System.setProperty(URL_PROPERTY, server.url)
            return server
        }

        private fun seedText(seedFile: File?): String {
            val file = seedFile ?: System.getProperty(SEED_PROPERTY)?.let(::File)
                ?: listOf(DEFAULT_SEED, "target/filtered-src/backstage/server/seed.json")
                    .map { File(System.getProperty("user.dir"), it) }.firstOrNull { it.isFile }
            return file?.readText()
                ?: BackstageServer::class.java.getResource("/backstage/server/seed.json")?.readText()
                ?: throw IOException("no seed file: give one to start() or set $SEED_PROPERTY")
        }
    }
}

/**
 * One request: its path parameters, query, headers and body.
 */
class Call(
    val server: BackstageServer,
    val method: String,
    val path: String,
    rawQuery: String?,
    val headers: Headers,
    val body: ByteArray,
    private val params: Map<String, String>
) {
    private val query: Map<String, List<String>> = (rawQuery ?: "").split('&').filter { it.isNotEmpty() }
        .map { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
        .groupBy({ it.first }, { it.second })

    fun path(name: String): String = params.getValue(name)

    /**
     * The last non-empty value of a query parameter (a path may carry an empty one of its own).
     */
    fun query(name: String): String? = query[name]?.lastOrNull { it.isNotEmpty() }

    fun need(name: String): String = query(name) ?: bad("$name is required")

    fun flag(name: String): Boolean? = query(name)?.toBoolean()

    val portal: Long get() = path("portalId").toLongOrNull() ?: bad("bad portal id")

    val json: JsonObject by lazy {
        if (body.isEmpty()) JsonObject() else try {
            JsonParser.parseString(String(body, Charsets.UTF_8)).let { if (it.isJsonObject) it.asJsonObject else obj("items" to it) }
        } catch (e: Exception) {
            bad("body is not JSON")
        }
    }

    /**
     * The first file part of a multipart body: its file name and bytes.
     */
    fun filePart(): Pair<String, ByteArray> {
        val type = headers.getFirst("Content-Type") ?: bad("not multipart")
        val boundary = ("--" + type.substringAfter("boundary=", "").trim('"')).toByteArray(Charsets.ISO_8859_1)
        val text = String(body, Charsets.ISO_8859_1)
        val start = text.indexOf(String(boundary, Charsets.ISO_8859_1)).takeIf { it >= 0 } ?: bad("no part")
        val headEnd = text.indexOf("\r\n\r\n", start).takeIf { it >= 0 } ?: bad("no part")
        val end = text.indexOf("\r\n" + String(boundary, Charsets.ISO_8859_1), headEnd).takeIf { it >= 0 } ?: bad("no part end")
        val name = Regex("filename=\"([^\"]*)\"").find(text.substring(start, headEnd))?.groupValues?.get(1) ?: "file"
        return name to body.copyOfRange(headEnd + 4, end)
    }
}

class Router {
    class Route(val method: String, val regex: Regex, val names: List<String>, val handler: Call.() -> Any?)

    private val routes = ArrayList<Route>()

    /**
     * pattern is an APIService path, e.g. "/portals/{portalId}/events/{eventId}". Routes are
     * matched in the order they were added.
     */
    fun on(method: String, pattern: String, handler: Call.() -> Any?) {
        val names = Regex("\\{(\\w+)}").findAll(pattern).map { it.groupValues[1] }.toList()
        val regex = Regex("^" + pattern.trim().substringBefore('?').replace(Regex("\\{\\w+}"), "([^/]+)") + "/?$")
        routes.add(Route(method, regex, names, handler))
    }

    fun match(method: String, path: String): Pair<Route, Map<String, String>>? {
        val normal = "/" + path.trim().trimStart('/')
        for (route in routes) {
            if (route.method != method) continue
            val m = route.regex.matchEntire(normal) ?: continue
            return route to route.names.zip(m.groupValues.drop(1)).toMap()
        }
        return null
    }
}
