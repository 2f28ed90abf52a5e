// Part of the stand-in for the app's REST server (not reachable): events and what an event
// workspace loads: the event list with its related rows, details, flags (the pricing flags as
// Base64 protobuf), the signed-in user's rights, module counts, ticket classes and settings,
// payment options, orders, badges, booth categories, sponsorship types, sales figures, the ticket
// form (protobuf) and the check-in settings.
package backstage.server

import com.google.gson.JsonObject
import com.zoho.eventz.proto.form.CFormDataFormatWrapper
import com.zoho.eventz.proto.pricing.EventFlags
import java.util.Base64

internal fun Api.eventRoutes(r: Router) {
    r.on("GET", "/portals/{portalId}/events") {
        val brand = query("brandId")
        val search = query("searchString")?.lowercase()
        val statuses = when (query("status")) {
            "running" -> setOf(2)
            "live" -> setOf(1, 2)
            "past" -> setOf(3)
            "upcoming" -> setOf(1)
            else -> setOf(0, 1, 2, 3)
        }
        val sortBy = query("sortBy")?.takeIf { it in setOf("createdTime", "startDate", "lastModifiedTime") } ?: "lastModifiedTime"
        var events = store.find("events", "portal" to portal).map { event(portal, it.str("id")) }
            .filter { it.long("status").toInt() in statuses && (brand == null || it.str("brand") == brand) }
            .filter { e -> search == null || translation(e)?.str("name")?.lowercase()?.contains(search) == true }
            .sortedBy { Times.ms(it.str(sortBy)) ?: 0 }
        if (query("sortOrder") == "desc") events = events.reversed()
        val size = query("pageSize")?.toIntOrNull() ?: 10
        val page = (query("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
        eventList(events.drop((page - 1) * size).take(size), events.size)
    }
    r.on("GET", "/portals/{portalId}/events/{eventId}") {
        val event = event(portal, path("eventId"))
        obj("event" to withExtraData(event), "eventMetas" to store.find("eventMetas", "event" to event.str("id")).pub())
    }
    r.on("GET", "/portals/{portalId}/eventFlagsJson/{eventId}") {
        val flags = store.first("eventFlags", "event" to event(portal, path("eventId")).str("id")) ?: JsonObject()
        val pricing = flags.obj("pricing") ?: JsonObject()
        obj("allowAnnouncements" to pricing.bool("allowAnnouncements"), "allowGallery" to pricing.bool("allowGallery"),
            "allowStaffAddition" to flags.bool("allowStaffAddition"), "allowBadgeBuilder" to flags.bool("allowBadgeBuilder"))
    }
    r.on("GET", "/portals/{portalId}/userModulesJson/{eventId}") {
        val role = myRole(portal, event(portal, path("eventId")).str("id"))
        store.setting("roleRights").obj(role) ?: throw HttpError(403, "no rights for role $role")
    }
    r.on("GET", "/portals/{portalId}/eventModuleCounts/{eventId}") {
        val id = event(portal, path("eventId")).str("id")
        obj("eventModuleCount" to obj(
            "sessions" to store.find("sessions", "event" to id).size,
            "eventMembers" to store.find("eventMembers", "event" to id, "status" to 1).size,
            "speakers" to store.find("participants", "event" to id, "module" to 4).size,
            "sponsors" to store.find("participants", "event" to id, "module" to 5).size
        ))
    }
    r.on("GET", "/portals/{portalId}/tickets") {
        tickets(event(portal, need("eventId")))
    }
    r.on("GET", "/portals/{portalId}/eventPaymentOptions") {
        val id = event(portal, need("eventId")).str("id")
        obj("eventPaymentOptions" to store.find("eventPaymentOptions", "event" to id).pub(),
            "paymentOptions" to store.find("paymentOptions", "portal" to portal).pub())
    }
    r.on("GET", "/portals/{portalId}/eventOrders/{eventOrderId}") {
        val order = store.need("eventOrders", path("eventOrderId"))
        eventOf(portal, order)
        val tickets = store.find("attendees", "orderId" to order.str("id")).map { orderTicket(it) }
        val unpaid = store.find("attendees", "orderId" to order.str("id")).any { it.long("paymentStatus") == 2L }
        obj("orderTickets" to tickets, "eventOrder" to order.pub().put("eventId" to order.str("event"), "paymentStatus" to if (unpaid) 2 else 1))
    }
    r.on("GET", "/portals/{portalId}/events/{eventId}/badgeDetails") {
        badgeDetails(event(portal, path("eventId")))
    }
    r.on("GET", "/portals/{portalId}/boothCategories") {
        obj("boothCategories" to store.find("boothCategories", "event" to event(portal, need("eventId")).str("id")).pub())
    }
    r.on("GET", "/portals/{portalId}/sponsorshipLinks") {
        obj("sponsorshipTypeTranslations" to store.find("sponsorshipTypeTranslations", "event" to event(portal, need("eventId")).str("id")).pub())
    }
    r.on("GET", "/backstage/portals/{portalId}/ticketSalesMeta") {
        ticketSales(event(portal, need("eventId")))
    }
    r.on("GET", "/portals/{portalId}/getTicketFormDataFormat/{eventId}") {
        val event = event(portal, path("eventId"))
        ProtoJson.build(CFormDataFormatWrapper::class.java, ticketForm(event))
    }
    r.on("GET", "/portals/{portalId}/eventCheckInSettings") {
        obj("eventCheckInSetting" to checkInSetting(event(portal, need("eventId"))).pub())
    }
    r.on("PUT", "/portals/{portalId}/eventCheckInSettings/{eventSettingsId}") {
        val setting = store.need("eventCheckInSettings", path("eventSettingsId"))
        eventOf(portal, setting)
        val given = json.obj("eventCheckInSetting") ?: bad("eventCheckInSetting is required")
        for (key in listOf("allowMultiDayCheckIn", "allowEventCheckOut", "allowPreEventCheckIn", "preEventStartDate", "allowAllSessionCheckIn", "allowPreference")) {
            if (given.has(key)) setting.add(key, given.get(key))
        }
        store.touch(setting)
        push("checkInSetting", "update", setting.str("event"), setting.pub())
        obj("eventCheckInSetting" to setting.pub())
    }
}

internal fun Api.translation(event: JsonObject): JsonObject? {
    val id = event.str("id")
    val language = store.find("eventLanguages", "event" to id).let { all -> all.firstOrNull { it.bool("isDefault") } ?: all.firstOrNull() }
    return store.first("eventTranslations", "event" to id, "eventLanguage" to language?.str("id"))
}

private fun Api.withExtraData(event: JsonObject): JsonObject {
    val id = event.str("id")
    return event.pub().put("extraData" to obj(
        "attendeesCount" to store.find("attendees", "event" to id, "status" to 1).size,
        "eventMembersCount" to store.find("eventMembers", "event" to id, "status" to 1).size
    ))
}

/**
 * The event list answer: events and, in separate arrays, the rows EventListDeserializer joins to
 * them by event id.
 */
private fun Api.eventList(events: List<JsonObject>, total: Int): JsonObject {
    val ids = events.map { it.str("id") }.toSet()
    fun rows(table: String) = store.table(table).filter { it.str("event") in ids }.pub()
    val members = rows("eventMembers")
    val venues = rows("venues")
    val venueIds = venues.map { it.str("id") }.toSet()
    return obj(
        "events" to events.map { withExtraData(it) },
        "eventMembers" to members.map { it.put("email" to (it.str("email") ?: "")) },
        "userProfiles" to profiles(members.map { it.str("userProfile") }),
        "eventTranslations" to rows("eventTranslations"),
        "eventLanguages" to rows("eventLanguages"),
        "venues" to venues,
        "venueTranslations" to store.table("venueTranslations").filter { it.str("venue") in venueIds }.pub(),
        "eventMetas" to rows("eventMetas"),
        "eventFlags" to rows("eventFlags").map { flags ->
            val proto = ProtoJson.build(EventFlags::class.java, flags.obj("pricing") ?: JsonObject())
            obj("id" to flags.str("id"), "event" to flags.str("event"), "flagsProtoString" to Base64.getEncoder().encodeToString(proto.encode()))
        },
        "liveEvents" to rows("liveEvents"),
        "meta" to obj("total" to total)
    )
}

/**
 * The event's ticket setting; one with defaults is made when the seed has none.
 */
internal fun Api.ticketSetting(event: JsonObject): JsonObject =
    store.first("ticketSettings", "event" to event.str("id")) ?: store.add("ticketSettings", obj(
        "event" to event.str("id"), "currencyCode" to "USD", "allowUnpaidCheckin" to false, "maxCapacity" to 0,
        "maxCapacityEnabled" to false, "issueTicket" to 1, "needApproval" to false
    ))

/**
 * A ticket class as sent: its sold count is the number of active attendees holding it, and a
 * limited class that has sold its quantity is sold out (status 4).
 */
internal fun Api.ticketClass(row: JsonObject): JsonObject {
    val sold = store.find("attendees", "ticketClass" to row.str("id"), "status" to 1).size
    val soldOut = !row.bool("unlimited") && sold >= row.long("quantity")
    val status = row.long("status").toInt().let { if (it == 0 && soldOut) 4 else if (it == 4 && !soldOut) 0 else it }
    return row.pub().put("sold" to sold, "status" to status)
}

internal fun Api.tickets(event: JsonObject): JsonObject {
    val id = event.str("id")
    val classes = store.find("ticketClasses", "event" to id).sortedBy { it.long("index") }
    val classIds = classes.map { it.str("id") }.toSet()
    return obj(
        "ticketClasses" to classes.map { ticketClass(it) },
        "eventTicketingLookups" to if (classes.isEmpty()) emptyList() else listOf(obj("id" to "$id-ticketing", "event" to id)),
        "ticketSettings" to listOf(ticketSetting(event).pub()),
        "ticketClassTranslations" to store.table("ticketClassTranslations").filter { it.str("ticketClass") in classIds }.pub(),
        "eventPaymentOptions" to store.find("eventPaymentOptions", "event" to id).pub(),
        "paymentOptions" to store.find("paymentOptions", "portal" to event.str("portal")).pub()
    )
}

/**
 * An order ticket as the app reads it, from the attendee that holds it.
 */
internal fun orderTicket(attendee: JsonObject): JsonObject = obj(
    "id" to attendee.str("orderTicket"), "ticketId" to attendee.str("ticketId"),
    "status" to attendee.long("status"), "paymentStatus" to attendee.long("paymentStatus"),
    "ticketClass" to attendee.str("ticketClass"), "eventOrder" to attendee.str("orderId"),
    "issueTicket" to attendee.bool("issueTicket"), "totalPrice" to attendee.num("totalPrice"),
    "canceledBy" to if (attendee.long("status") == 0L) attendee.str("_canceledBy") ?: "organizer" else null
)

private fun Api.badgeDetails(event: JsonObject): JsonObject {
    val id = event.str("id")
    val badges = store.find("badges", "event" to id)
    val ticketClassMap = LinkedHashMap<String, String>()
    val moduleMap = LinkedHashMap<String, MutableMap<String, String>>()
    for (badge in badges) {
        val badgeId = badge.str("id")!!
        val classes = badge.strings("ticketClasses")
        for (module in badge.strings("modules")) {
            val map = moduleMap.getOrPut(module) { LinkedHashMap() }
            if (classes.isEmpty()) map["default"] = badgeId
            classes.forEach { map[it] = badgeId }
        }
        if ("ATTENDEE" in badge.strings("modules")) {
            if (classes.isEmpty()) ticketClassMap["COMMON"] = badgeId
            classes.forEach { ticketClassMap[it] = badgeId }
        }
    }
    val venue = store.first("venues", "event" to id)
    val venueTranslation = store.first("venueTranslations", "venue" to venue?.str("id"))
    val logo = store.first("eventMetas", "event" to id)?.str("logoResourceId")
    return obj(
        "ticketClassMap" to ticketClassMap,
        "badgeModuleMap" to moduleMap,
        "customFields" to store.find("badgeCustomFields", "event" to id).pub(),
        "eventMeta" to obj(
            "name" to translation(event)?.str("name"), "startDate" to event.str("startDate"), "endDate" to event.str("endDate"),
            "eventLogo" to (logo ?: ""), "timezone" to event.str("timezone"),
            "venue" to obj("country" to (venue?.str("country") ?: ""), "translationModel" to venueTranslation?.pub()),
            "eventId" to id, "portalId" to event.str("portal")
        ),
        "badges" to badges.map { it.pub().also { b -> b.remove("modules"); b.remove("ticketClasses") } }
    )
}

/**
 * Sales figures computed from the event's attendees: a paid ticket adds its price to the gross,
 * an unpaid one to the unpaid amount, a cancelled one counts as cancelled.
 */
private fun Api.ticketSales(event: JsonObject): JsonObject {
    val id = event.str("id")
    val attendees = store.find("attendees", "event" to id)
    val active = attendees.filter { it.long("status") == 1L }
    val paid = active.filter { it.long("paymentStatus") != 2L }
    val monthStart = Times.iso(System.currentTimeMillis()).take(8) + "01"
    val classSales = store.find("ticketClasses", "event" to id).map { tc ->
        val mine = attendees.filter { it.str("ticketClass") == tc.str("id") }
        val sold = mine.filter { it.long("status") == 1L }
        val gross = sold.filter { it.long("paymentStatus") != 2L }.sumOf { it.num("totalPrice") }
        val unpaid = sold.filter { it.long("paymentStatus") == 2L }.sumOf { it.num("totalPrice") }
        val cancelled = mine.size - sold.size
        val breakup = obj("id" to "${tc.str("id")}-actual", "amountPerTicket" to tc.num("amount").toString(),
            "grossSoldCount" to sold.size.toString(), "refundedCount" to "0", "cancelledCount" to cancelled.toString(),
            "grossAmount" to gross.toString(), "refundedAmount" to "0")
        obj("id" to tc.str("id"), "grossSoldCount" to sold.size.toString(), "refundedCount" to "0", "cancelledCount" to cancelled.toString(),
            "grossAmount" to gross, "refundedAmount" to 0.0, "yetToBeRefundedAmount" to 0.0, "unpaidAmount" to unpaid,
            "actualPriceMeta" to obj("ticketClass" to tc.str("id"), "salesBreakup" to breakup),
            "discountedPriceMeta" to emptyList<Any>(),
            "complimentaryPriceMeta" to obj("ticketClass" to tc.str("id"), "salesBreakup" to breakup.deepCopy().put(
                "id" to "${tc.str("id")}-complimentary", "amountPerTicket" to "0", "grossSoldCount" to "0", "cancelledCount" to "0", "grossAmount" to "0")))
    }
    val orders = attendees.groupBy { it.str("orderId") }
    return obj("ticketSalesMetas" to obj(
        "id" to "$id-sales",
        "grossSaleAmount" to paid.sumOf { it.num("totalPrice") },
        "totalRefundedAmount" to 0.0, "yetToBeRefundedAmount" to 0.0,
        "currentMonthSaleAmount" to paid.filter { (it.str("createdTime") ?: "") >= monthStart }.sumOf { it.num("totalPrice") },
        "unpaidAmount" to active.filter { it.long("paymentStatus") == 2L }.sumOf { it.num("totalPrice") },
        "ticketSalesSourceMeta" to listOf(obj("id" to "$id-source", "totalOrderCount" to orders.size.toString(),
            "cancelledOrderCount" to orders.values.count { o -> o.all { it.long("status") == 0L } }.toString(),
            "totalTicketsCount" to attendees.size.toString(), "cancelledTicketsCount" to (attendees.size - active.size).toString())),
        "ticketClassSales" to classSales,
        "currencyCode" to ticketSetting(event).str("currencyCode")
    ))
}

/**
 * The event's ticket form (seed table "ticketForms", else the portal's default form), as the
 * JSON of a CFormDataFormatWrapper.
 */
internal fun Api.ticketForm(event: JsonObject): JsonObject {
    val row = store.first("ticketForms", "event" to event.str("id")) ?: store.first("ticketForms", "event" to null)
        ?: notFound("ticket form of event ${event.str("id")}")
    return row.obj("format") ?: bad("ticket form without format")
}

internal fun Api.checkInSetting(event: JsonObject): JsonObject =
    store.first("eventCheckInSettings", "event" to event.str("id")) ?: store.add("eventCheckInSettings", obj(
        "event" to event.str("id"), "allowMultiDayCheckIn" to true, "allowEventCheckOut" to true, "allowPreEventCheckIn" to false,
        "preEventStartDate" to null, "allowAllSessionCheckIn" to false, "allowPreference" to obj("enabled" to false, "ticketClassIds" to emptyList<String>())
    ))
