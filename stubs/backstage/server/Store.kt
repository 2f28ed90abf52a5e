// Part of the stand-in for the app's REST server (not reachable): the server's in-memory data.
// Every top-level array of the seed file is a table of JSON rows in the shape the API sends them
// (portals, events, attendees, ...); every top-level object is a setting (e.g. "roleRights").
// Seed times may be relative ("now", "today+2d+9h", see Times.relative), so that running, upcoming
// and past events stay so whenever the seed is loaded. Fields whose names start with "_" are the
// server's own and are never sent.
package backstage.server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.util.concurrent.CopyOnWriteArrayList

class Store(seed: JsonObject) {
    private val tables = LinkedHashMap<String, MutableList<JsonObject>>()
    private val settings = LinkedHashMap<String, JsonObject>()
    private var lastId = 7_000_000_000L

    init {
        val now = System.currentTimeMillis()
        val resolved = resolve(seed, now).asJsonObject
        for ((name, value) in resolved.entrySet()) {
            when {
                value.isJsonArray -> tables[name] = value.asJsonArray.mapTo(CopyOnWriteArrayList()) { it.asJsonObject }
                value.isJsonObject -> settings[name] = value.asJsonObject
            }
        }
        tables.values.flatten().forEach { row -> row.str("id")?.toLongOrNull()?.let { if (it > lastId) lastId = it } }
    }

    private fun resolve(e: JsonElement, now: Long): JsonElement = when {
        e.isJsonObject -> JsonObject().also { o -> e.asJsonObject.entrySet().forEach { (k, v) -> o.add(k, resolve(v, now)) } }
        e.isJsonArray -> arr(e.asJsonArray.map { resolve(it, now) })
        e.isJsonPrimitive && e.asJsonPrimitive.isString -> Times.relative(e.asString, now)?.let { JsonPrimitive(it) } ?: e
        else -> e
    }

    /** A table's rows; tests read them from their own thread while the server writes them. */
    fun table(name: String): MutableList<JsonObject> = tables.getOrPut(name) { CopyOnWriteArrayList() }

    fun setting(name: String): JsonObject = settings.getOrPut(name) { JsonObject() }

    fun newId(): String = (++lastId).toString()

    fun get(table: String, id: String?): JsonObject? = table(table).firstOrNull { it.str("id") == id }

    fun need(table: String, id: String?): JsonObject = get(table, id) ?: notFound("$table $id")

    /**
     * Rows whose fields equal the given values (compared as text; a null value matches a missing
     * or null field).
     */
    fun find(table: String, vararg match: Pair<String, Any?>): List<JsonObject> =
        table(table).filter { row -> match.all { (k, v) -> row.str(k) == v?.toString() } }

    fun first(table: String, vararg match: Pair<String, Any?>): JsonObject? = find(table, *match).firstOrNull()

    /**
     * Adds row with a new id (unless it has one) and creation/modification times; returns it.
     */
    fun add(table: String, row: JsonObject): JsonObject {
        if (row.str("id") == null) row.addProperty("id", newId())
        val now = Times.now()
        if (row.str("createdTime") == null) row.addProperty("createdTime", now)
        row.addProperty("lastModifiedTime", now)
        table(table).add(row)
        return row
    }

    /**
     * Marks row as modified now; returns it.
     */
    fun touch(row: JsonObject): JsonObject = row.put("lastModifiedTime" to Times.now())

    fun remove(table: String, predicate: (JsonObject) -> Boolean): Int {
        val rows = table(table)
        val before = rows.size
        rows.removeAll(predicate)
        return before - rows.size
    }

    companion object {
        fun parse(text: String): Store = Store(JsonParser.parseString(text).asJsonObject)
    }
}
