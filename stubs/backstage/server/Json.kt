// Part of the stand-in for the app's REST server (not reachable): small Gson helpers the local
// server uses to build its answers and read its rows, and the time format of the API
// ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", UTC).
package backstage.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * An error answer: the status code and the body, by default {"errors":{"error":[message]}}, the
 * shape the app's error handling reads.
 */
class HttpError(val status: Int, message: String, val body: JsonObject? = null) : RuntimeException(message)

fun notFound(what: String): Nothing = throw HttpError(404, "$what not found")

fun bad(message: String): Nothing = throw HttpError(400, message)

/**
 * Kotlin values as JSON: null, JSON elements, strings, numbers, booleans, maps and iterables.
 */
fun json(value: Any?): JsonElement = when (value) {
    null -> JsonNull.INSTANCE
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Map<*, *> -> JsonObject().also { o -> value.forEach { (k, v) -> o.add(k.toString(), json(v)) } }
    is Iterable<*> -> JsonArray().also { a -> value.forEach { a.add(json(it)) } }
    is Array<*> -> json(value.asList())
    else -> JsonPrimitive(value.toString())
}

fun obj(vararg pairs: Pair<String, Any?>): JsonObject = json(mapOf(*pairs)) as JsonObject

fun arr(items: Iterable<Any?>): JsonArray = json(items) as JsonArray

fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString

fun JsonObject.bool(key: String): Boolean = get(key)?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false

fun JsonObject.long(key: String): Long = get(key)?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull()?.toLong() ?: 0L

fun JsonObject.num(key: String): Double = get(key)?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull() ?: 0.0

fun JsonObject.obj(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject

fun JsonObject.list(key: String): List<JsonElement> = get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.toList() ?: emptyList()

fun JsonObject.strings(key: String): List<String> = list(key).map { it.asString }

/**
 * Sets the given fields, as json() converts them, and returns the object.
 */
fun JsonObject.put(vararg pairs: Pair<String, Any?>): JsonObject {
    pairs.forEach { (k, v) -> add(k, json(v)) }
    return this
}

/**
 * A copy without the server's own bookkeeping fields (names starting with "_").
 */
fun JsonObject.pub(): JsonObject = JsonObject().also { o ->
    entrySet().forEach { (k, v) -> if (!k.startsWith("_")) o.add(k, v.deepCopy()) }
}

fun Iterable<JsonObject>.pub(): List<JsonObject> = map { it.pub() }

object Times {
    private const val FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val DAY = 24 * 60 * 60 * 1000L

    private fun format(pattern: String, zone: TimeZone = TimeZone.getTimeZone("UTC")) =
        SimpleDateFormat(pattern, Locale.US).apply { timeZone = zone }

    fun iso(ms: Long): String = format(FORMAT).format(ms)

    fun now(): String = iso(System.currentTimeMillis())

    /**
     * The time of day of ms in zone as "HHmm", the form the app reads session start times in.
     */
    fun clock(ms: Long, zone: String?): String = format("HHmm", TimeZone.getTimeZone(zone ?: "UTC")).format(ms)

    /**
     * Milliseconds of an API time, or of a number given as text; null when it is neither.
     */
    fun ms(time: String?): Long? {
        if (time.isNullOrBlank()) return null
        time.toLongOrNull()?.let { return it }
        for (pattern in listOf(FORMAT, "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd")) {
            try {
                return format(pattern).parse(time)!!.time
            } catch (e: Exception) {
            }
        }
        return null
    }

    /**
     * The day of ms in zone, as the API names days: "yyyy-MM-dd'T'00:00:00.000'Z'".
     */
    fun day(ms: Long, zone: String?): String =
        format("yyyy-MM-dd'T'00:00:00.000'Z'", TimeZone.getTimeZone(zone ?: "UTC")).format(ms)

    /**
     * The moment at "HHmm" (as the app sends check-in times) on the day of dayMs in zone.
     */
    fun at(dayMs: Long, hhmm: String, zone: String?): Long {
        val tz = TimeZone.getTimeZone(zone ?: "UTC")
        val dayStart = format("yyyy-MM-dd", tz).let { it.parse(it.format(dayMs))!!.time }
        val clock = hhmm.filter { it.isDigit() }.padStart(4, '0')
        return dayStart + (clock.take(2).toLong() * 60 + clock.takeLast(2).toLong()) * 60_000L
    }

    /**
     * A seed time relative to the moment the seed is loaded: "now" or "today" (00:00 UTC)
     * followed by any of +Nd, -Nh, +Nm; e.g. "today-2d+9h". Null for any other text.
     */
    fun relative(text: String, nowMs: Long): String? {
        val match = Regex("^(now|today)((?:[+-]\\d+[dhm])*)$").matchEntire(text) ?: return null
        var ms = if (match.groupValues[1] == "now") nowMs else nowMs - nowMs % DAY
        Regex("([+-]\\d+)([dhm])").findAll(match.groupValues[2]).forEach {
            val n = it.groupValues[1].toLong()
            ms += n * when (it.groupValues[2]) { "d" -> DAY; "h" -> 3_600_000L; else -> 60_000L }
        }
        return iso(ms)
    }
}
