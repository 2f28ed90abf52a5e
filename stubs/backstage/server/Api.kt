// Part of the stand-in for the app's REST server (not reachable): what the endpoints share: the
// signed-in user (the sign-in stand-in's backstage.user.zuid, default "1000") and their profile in
// each portal, event lookups with the status computed from the event's dates, and the change
// messages pushed over WmsHub.
package backstage.server

import com.google.gson.JsonObject

class Api(val server: BackstageServer) {
    val store: Store get() = server.store

    fun register(r: Router) {
        accountRoutes(r)
        eventRoutes(r)
        attendeeRoutes(r)
        participantRoutes(r)
        sessionRoutes(r)
        zoneRoutes(r)
        teamRoutes(r)
        feedRoutes(r)
        galleryRoutes(r)
        printerRoutes(r)
    }

    fun zuid(): String = System.getProperty(BackstageServer.ZUID_PROPERTY)?.takeIf { it.isNotEmpty() } ?: "1000"

    /**
     * The signed-in user's profile in portal.
     */
    fun me(portal: Long): JsonObject =
        store.first("userProfiles", "portal" to portal, "zuid" to zuid()) ?: throw HttpError(403, "not a member of portal $portal")

    fun myId(portal: Long): String = me(portal).str("id")!!

    /**
     * The event, which must belong to portal; its status follows its dates unless it is
     * unpublished (0) or trashed (-1): published before the start, running until the end, then
     * completed.
     */
    fun event(portal: Long, id: String?): JsonObject {
        val event = store.get("events", id)?.takeIf { it.long("portal") == portal } ?: notFound("event $id")
        val status = event.long("status").toInt()
        if (status >= 1) {
            val now = System.currentTimeMillis()
            val computed = when {
                now < (Times.ms(event.str("startDate")) ?: 0) -> 1
                now <= (Times.ms(event.str("endDate")) ?: Long.MAX_VALUE) -> 2
                else -> 3
            }
            event.addProperty("status", computed)
        }
        return event
    }

    /**
     * The event a row names in its "event" field.
     */
    fun eventOf(portal: Long, row: JsonObject): JsonObject = event(portal, row.str("event") ?: row.str("eventId"))

    /**
     * The day key ("yyyy-MM-dd'T'00:00:00.000'Z'") of date (epoch ms; now when null) in the event's
     * time zone.
     */
    fun day(event: JsonObject, date: Long?): String = Times.day(date ?: System.currentTimeMillis(), event.str("timezone"))

    /**
     * Sends a change message to every messaging connection, in the form WmsMessageHandler reads.
     */
    fun push(module: String, operation: String, eventId: String?, data: JsonObject) {
        server.wms.broadcast(
            obj("status" to "success", "module" to module, "operation" to operation, "eventId" to eventId, "data" to data.toString()).toString()
        )
    }

    /**
     * The profiles with the given ids, for answers that carry "userProfiles" beside their rows.
     */
    fun profiles(ids: Iterable<String?>): List<JsonObject> {
        val wanted = ids.filterNotNull().toSet()
        return store.table("userProfiles").filter { it.str("id") in wanted }.pub()
    }

    /**
     * The signed-in user's parent role in the event: their event membership, else their portal
     * membership.
     */
    fun myRole(portal: Long, eventId: String?): String {
        val me = myId(portal)
        return (store.first("eventMembers", "event" to eventId, "userProfile" to me)
            ?: store.first("portalMembers", "portal" to portal, "userProfile" to me))?.str("pRoleId") ?: "22"
    }
}
