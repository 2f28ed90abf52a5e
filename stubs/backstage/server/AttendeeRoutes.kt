// Part of the stand-in for the app's REST server (not reachable): attendees, their form data and
// orders, and event check-in. A check-in is kept per attendee and day (in the event's time zone)
// as the lists of in and out times with who recorded them; overviews, counts and histories are
// computed from those lists. Every change is pushed as the module/operation message the app's
// WmsMessageHandler applies (attendee/checkins, attendee/update, order/create,
// attendee.ticketClass/change).
package backstage.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zoho.eventz.proto.form.CustomForm
import com.zoho.eventz.proto.form.CustomFormFormat
import com.zoho.eventz.proto.form.CustomFormFormats
import com.zoho.eventz.proto.form.FieldReference
import com.zoho.eventz.proto.form.FormField
import com.zoho.eventz.proto.form.FormItem

internal fun Api.attendeeRoutes(r: Router) {
    store.table("attendees").forEach { normalize(it) }

    r.on("GET", "/portals/{portalId}/attendeeGists") {
        val event = event(portal, need("eventId"))
        var rows = attendeesOf(event).filter { a -> query("ticketClassId")?.let { a.str("ticketClass") == it } ?: true }
        changedSince(query("createdFrom"), query("modifiedFrom"))?.let { since -> rows = rows.filter { (Times.ms(it.str("lastModifiedTime")) ?: 0) >= since } }
        query("lastFetchedAttendeeId")?.let { last -> rows = rows.filter { idOrder(it.str("id")) > idOrder(last) } }
        val size = query("pageSize")?.toIntOrNull() ?: 500
        val embed = flag("embedDetails") != false
        obj("attendeeGists" to rows.take(size).map { if (embed) gist(it) else it.pub() },
            "pagination" to obj("hasMoreItems" to (rows.size > size), "itemsCount" to rows.take(size).size))
    }
    for (prefix in listOf("", "/v2")) {
        r.on("GET", "$prefix/portals/{portalId}/attendees") {
            val event = event(portal, need("eventId"))
            val size = query("pageSize")?.toIntOrNull() ?: 100
            val page = (query("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
            attendeeBundle(attendeesOf(event).drop((page - 1) * size).take(size))
        }
    }
    r.on("GET", "/portals/{portalId}/getAttendeeIds") {
        arr(attendeesOf(event(portal, need("eventId"))).map { it.str("id") })
    }
    r.on("GET", "/portals/{portalId}/eventAttendeeMeta") {
        val event = event(portal, need("eventId"))
        val all = store.find("attendees", "event" to event.str("id"))
        obj("eventAttendeeMetas" to obj(
            "id" to event.str("id"),
            "cancelledAttendeeCount" to all.count { it.long("status") == 0L },
            "checkedInAttendeeCount" to all.count { it.long("status") == 1L && it.bool("isAttended") },
            "prospectCount" to all.count { it.long("status") == 1L && it.has("isConfirmed") && !it.bool("isConfirmed") },
            "totalAttendeeCount" to all.size,
            "isCheckinEnabled" to (event.long("status") in 1L..3L),
            "isBadgePrintingConfigured" to store.find("badges", "event" to event.str("id")).isNotEmpty(),
            "waitlistedAttendeeCount" to all.count { it.bool("_waitlisted") }
        ))
    }
    r.on("GET", "/portals/{portalId}/events/{eventId}/getAttendeeByTicketId") {
        val event = event(portal, path("eventId"))
        val attendee = attendeeByTicket(event, need("ticketId"))
        wrapper(event, attendee, null)
    }
    r.on("PUT", "/portals/{portalId}/attendees/{eventId}/checkin/{ticketId}") {
        val event = event(portal, path("eventId"))
        val attendee = attendeeByTicket(event, path("ticketId"))
        val markAsPaid = flag("markAsPaid") == true
        if (markAsPaid) markPaid(attendee, json)
        val isCheckIn = flag("isCheckin") ?: flag("isCheckIn") ?: bad("isCheckin is required")
        val record = if (markAsPaid && !isCheckIn) record(event, attendee, date(), false)
        else checkIn(portal, event, attendee, isCheckIn, date(), query("inTime"), query("outTime"))
        val overview = overview(attendee, record)
        pushCheckIns(event, listOf(attendee), listOf(overview))
        val ins = record?.list("inTimes").orEmpty()
        val outs = record?.list("outTimes").orEmpty()
        obj("attendeeCheckIn" to obj("id" to (record?.str("id") ?: ""), "attendee" to attendee.str("id"),
            "inTime" to (ins.lastOrNull()?.asJsonArray?.get(0)?.asString ?: ""), "outTime" to outs.lastOrNull()?.asJsonArray?.get(0)?.asString,
            "day" to dayNumber(event, date())),
            "kiosk" to null, "attendeeCheckInOverview" to overview)
    }
    r.on("PUT", "/portals/{portalId}/attendees/{eventId}/checkIn") {
        val event = event(portal, path("eventId"))
        val isCheckIn = flag("isCheckIn") ?: flag("isCheckin") ?: bad("isCheckIn is required")
        val attendees = need("ticketIds").split(',').map { it.trim() }.filter { it.isNotEmpty() }.map { attendeeByTicket(event, it) }
        if (flag("markAsPaid") == true) attendees.forEach { markPaid(it, json) }
        val overviews = attendees.map { overview(it, checkIn(portal, event, it, isCheckIn, date(), query("inTime"), query("outTime"))) }
        pushCheckIns(event, attendees, overviews)
        obj("attendeeCheckInOverviews" to overviews)
    }
    r.on("GET", "/portals/{portalId}/attendees/{eventId}/getCheckInData") {
        val event = event(portal, path("eventId"))
        val day = day(event, query("date")?.toLongOrNull())
        var rows = store.find("checkIns", "event" to event.str("id"), "day" to day).sortedBy { idOrder(it.str("attendee")) }
        changedSince(query("createdFrom"), query("modifiedFrom"))?.let { since -> rows = rows.filter { (Times.ms(it.str("lastModifiedTime")) ?: 0) >= since } }
        query("lastFetchedAttendeeId")?.let { last -> rows = rows.filter { idOrder(it.str("attendee")) > idOrder(last) } }
        val size = query("pageSize")?.toIntOrNull() ?: 500
        obj("attendeeCheckInOverviews" to rows.take(size).map { overview(store.need("attendees", it.str("attendee")), it) })
    }
    r.on("GET", "/portals/{portalId}/attendees/{attendeeId}/getCheckInHistory") {
        val attendee = store.need("attendees", path("attendeeId"))
        val event = eventOf(portal, attendee)
        obj("attendeeCheckInOverview" to overview(attendee, record(event, attendee, date(), false)))
    }
    r.on("DELETE", "/portals/{portalId}/attendees/{attendeeId}/undoCheckIn") {
        val attendee = store.need("attendees", path("attendeeId"))
        val event = eventOf(portal, attendee)
        val day = day(event, date())
        if (store.remove("checkIns") { it.str("attendee") == attendee.str("id") && it.str("day") == day } == 0) notFound("check-in of that day")
        attendee.put("isAttended" to store.find("checkIns", "attendee" to attendee.str("id")).isNotEmpty())
        store.touch(attendee)
        push("attendee", "checkins", event.str("id"), obj("attendeeCheckInOverviews" to JsonArray(), "isUndoCheckIn" to true,
            "attendeeId" to attendee.str("id"), "date" to (date() ?: System.currentTimeMillis()), "attendeeGists" to listOf(gist(attendee))))
        JsonObject()
    }
    r.on("PUT", "/portals/{portalId}/attendees/{attendeeId}") {
        val attendee = store.need("attendees", path("attendeeId"))
        val event = eventOf(portal, attendee)
        val given = json.obj("attendee") ?: json
        for (key in listOf("status", "isConfirmed", "issueTicket")) if (given.has(key)) attendee.add(key, given.get(key))
        store.touch(attendee)
        pushAttendees(event, listOf(attendee))
        wrapper(event, attendee, null)
    }
    r.on("POST", "/portals/{portalId}/events/{eventId}/checkInNewAttendee") {
        val event = event(portal, path("eventId"))
        val format = try {
            CustomFormFormat.ADAPTER.decode(body)
        } catch (e: Exception) {
            bad("body is not a custom form")
        }
        val form = formValues(format.customForm)
        val ticketClass = store.need("ticketClasses", need("ticketClassId")).takeIf { it.str("event") == event.str("id") } ?: notFound("ticket class")
        reserveSeat(event, ticketClass, flag("increaseTktQuantity") == true, flag("increaseMaxCapacity") == true)
        val option = query("selectedPaymentOption")?.let { store.need("paymentOptions", it) }
        val paid = ticketClass.num("amount") == 0.0 || option != null
        val order = store.add("eventOrders", obj("event" to event.str("id"), "status" to 1, "paymentType" to (option?.long("optionType") ?: 2),
            "paymentOptionId" to option?.str("id"), "paymentOptionName" to option?.str("name"), "isBsPaidOrder" to false))
        val attendee = store.add("attendees", obj("event" to event.str("id"), "ticketClass" to ticketClass.str("id"), "orderId" to order.str("id"),
            "form" to form.second, "source" to 2, "paymentStatus" to if (paid) 1 else 2))
        normalize(attendee)
        order.put("orderByUserProfile" to attendee.str("userProfileId"), "orderBy" to attendee.str("_email"), "ticketContainer" to attendee.str("ticketId"))
        val record = checkIn(portal, event, attendee, true, date(), query("inTime"), query("outTime"))
        val overview = overview(attendee, record)
        push("order", "create", event.str("id"), attendeeBundle(listOf(attendee)).put("eventOrder" to order.pub()))
        pushCheckIns(event, listOf(attendee), listOf(overview))
        wrapper(event, attendee, overview)
    }
    r.on("PUT", "/portals/{portalId}/attendeeCustomFormData/{attendeeId}") {
        val attendee = store.need("attendees", path("attendeeId"))
        val event = eventOf(portal, attendee)
        val formats = try {
            CustomFormFormats.ADAPTER.decode(body)
        } catch (e: Exception) {
            bad("body is not a list of custom forms")
        }
        val format = formats.customFormFormats.firstOrNull() ?: bad("no form given")
        val data = formData(attendee)
        data.put("formData" to formValues(format.customForm).second)
        store.touch(data)
        store.touch(attendee)
        pushAttendees(event, listOf(attendee))
        obj("customFormData" to data.pub())
    }
    r.on("PUT", "/portals/{portalId}/attendees/{attendeeId}/changeTicketClass") {
        val attendee = store.need("attendees", path("attendeeId"))
        val event = eventOf(portal, attendee)
        val ticketClass = store.need("ticketClasses", need("ticketClassId")).takeIf { it.str("event") == event.str("id") } ?: notFound("ticket class")
        if (ticketClass.str("id") != attendee.str("ticketClass")) reserveSeat(event, ticketClass, false, false)
        attendee.put("ticketClass" to ticketClass.str("id"))
        store.touch(attendee)
        val orderTicket = orderTicket(attendee)
        push("attendee.ticketClass", "change", event.str("id"), obj("attendeeId" to attendee.str("id"), "orderTicket" to orderTicket))
        obj("orderTicket" to orderTicket, "attendee" to gist(attendee))
    }
}

/**
 * Fills what a seed attendee leaves out: its form data row (from "form", keyed by ticket form
 * field ids), profile, order, ticket id, price and payment details.
 */
internal fun Api.normalize(a: JsonObject) {
    val event = store.need("events", a.str("event"))
    val portal = event.long("portal")
    val now = Times.now()
    if (a.str("customFormData") == null) {
        val data = store.add("customFormData", obj("customFormRecordId" to store.newId(), "formData" to (a.obj("form") ?: JsonObject())))
        a.remove("form")
        a.addProperty("customFormData", data.str("id"))
    }
    val form = formData(a).obj("formData")!!
    val names = runCatching { presetIds(ticketForm(event)) }.getOrDefault(emptyMap())
    fun field(preset: FieldReference.PresetReference) = names[preset]?.let { form.str(it) } ?: ""
    a.addProperty("_email", field(FieldReference.PresetReference.EMAIL))
    if (a.str("userProfileId") == null) {
        val profile = profileFor(portal, field(FieldReference.PresetReference.EMAIL).ifEmpty { "attendee${a.str("id")}@example.com" },
            field(FieldReference.PresetReference.FIRST_NAME), field(FieldReference.PresetReference.LAST_NAME))
        for ((key, preset) in listOf("company" to FieldReference.PresetReference.COMPANY_NAME, "designation" to FieldReference.PresetReference.DESIGNATION,
                "telephone" to FieldReference.PresetReference.MOBILE_NO)) {
            if (profile.str(key) == null) profile.put(key to field(preset).ifEmpty { null })
        }
        a.addProperty("userProfileId", profile.str("id"))
    }
    val ticketClass = store.get("ticketClasses", a.str("ticketClass"))
    val paymentStatus = a.get("paymentStatus")?.asInt ?: 1
    if (a.str("orderId") == null) {
        a.addProperty("orderId", store.add("eventOrders", obj("event" to event.str("id"), "status" to 1, "paymentType" to if (paymentStatus == 2) 11 else 2,
            "orderByUserProfile" to a.str("userProfileId"), "orderBy" to a.str("_email"), "isBsPaidOrder" to false)).str("id"))
    }
    val defaults = listOf(
        "status" to 1, "createdTime" to now, "source" to 1, "affiliateCode" to null, "promoCode" to null, "orderCustomFormData" to null,
        "totalPrice" to (ticketClass?.num("amount") ?: 0.0).toString(), "ticketId" to "TKT${a.str("id")}", "orderTicket" to store.newId(),
        "issueTicket" to true, "isAnnon" to false, "purchasedBy" to a.str("userProfileId"), "paymentStatus" to paymentStatus,
        "paymentDetails" to obj("isPaymentPaid" to (paymentStatus != 2), "paymentType" to if (paymentStatus == 2) 11 else 2),
        "avatar" to "NO_IMAGE", "isConfirmed" to true
    )
    for ((key, value) in defaults) if (!a.has(key)) a.add(key, json(value))
    if (!a.has("lastModifiedTime")) a.addProperty("lastModifiedTime", a.str("createdTime"))
    a.addProperty("isAttended", store.find("checkIns", "attendee" to a.str("id")).isNotEmpty() || a.bool("isAttended"))
}

/**
 * The preset (first name, email, ...) of each built-in field of a ticket form, to its field id.
 */
private fun presetIds(format: JsonObject): Map<FieldReference.PresetReference, String> {
    val items = format.obj("customFormFormat")?.obj("customForm")?.list("items").orEmpty()
    return items.mapNotNull { it.asJsonObject.obj("field") }.mapNotNull { f ->
        val preset = f.obj("fieldReference")?.str("presetReference") ?: return@mapNotNull null
        FieldReference.PresetReference.values().firstOrNull { it.name == preset || it.value.toString() == preset }?.let { it to f.str("id")!! }
    }.toMap()
}

/**
 * The values a filled-in custom form carries, keyed by field id, with the form's id; a form
 * without first name or email is refused with the field errors the app shows.
 */
private fun formValues(form: CustomForm?): Pair<String, JsonObject> {
    form ?: bad("no form given")
    val values = JsonObject()
    val required = HashMap<String, String>()
    fun visit(items: List<FormItem>) {
        for (item in items) {
            item.formGroup?.formItems?.items?.let { visit(it) }
            val f: FormField = item.field ?: continue
            val value: Any? = f.text?.value ?: f.textArea?.value ?: f.number?.value ?: f.date?.value ?: f.checkbox?.value
                ?: f.select?.selectedValues?.takeIf { it.isNotEmpty() } ?: f.rating?.rating
            if (value != null && value != "") values.add(f.id, json(value))
            val preset = f.fieldReference?.presetReference
            if ((preset == FieldReference.PresetReference.FIRST_NAME || preset == FieldReference.PresetReference.EMAIL) && (value == null || value == "")) {
                required[f.id] = "This field is required"
            }
        }
    }
    visit(form.items)
    if (required.isNotEmpty()) throw HttpError(400, "form fields missing", obj("errors" to mapOf(form.id to required)))
    return (form.id ?: "") to values
}

internal fun Api.formData(attendee: JsonObject): JsonObject = store.need("customFormData", attendee.str("customFormData"))

internal fun Api.attendeesOf(event: JsonObject): List<JsonObject> =
    store.find("attendees", "event" to event.str("id")).sortedBy { idOrder(it.str("id")) }

internal fun idOrder(id: String?): Long = id?.toLongOrNull() ?: Long.MAX_VALUE

private fun changedSince(createdFrom: String?, modifiedFrom: String?): Long? =
    listOfNotNull(Times.ms(createdFrom), Times.ms(modifiedFrom)).minOrNull()

/**
 * The attendee of event with that ticket id (or attendee id, as the undo path sends).
 */
internal fun Api.attendeeByTicket(event: JsonObject, ticket: String): JsonObject =
    store.table("attendees").firstOrNull { it.str("event") == event.str("id") && (it.str("ticketId").equals(ticket, true) || it.str("id") == ticket) }
        ?: notFound("ticket $ticket")

/**
 * The attendee as one AttendeeGist with its form data embedded.
 */
internal fun Api.gist(a: JsonObject): JsonObject = a.pub().put(
    "customFormJson" to formData(a).pub(),
    "customFormDataResourcesJson" to store.find("customFormDataResources", "customFormData" to a.str("customFormData")).pub()
)

/**
 * Attendees with their form data in separate arrays, as AttendeeListDeserializer and the
 * attendee/update and order/create messages read them.
 */
internal fun Api.attendeeBundle(attendees: List<JsonObject>): JsonObject {
    val forms = attendees.map { it.str("customFormData") }.toSet()
    return obj("attendees" to attendees.pub(),
        "customFormData" to store.table("customFormData").filter { it.str("id") in forms }.pub(),
        "customFormDataResources" to store.table("customFormDataResources").filter { it.str("customFormData") in forms }.pub())
}

/**
 * The attendee as AttendeeDeserializer reads it (absent, not null, where there is no ticket class:
 * the deserializer reads any "ticketClass" key as an object).
 */
private fun Api.wrapper(event: JsonObject, attendee: JsonObject, overview: JsonObject?): JsonObject = obj(
    "attendeeGist" to attendee.pub(),
    "customFormData" to formData(attendee).pub(),
    "customFormDataResources" to store.find("customFormDataResources", "customFormData" to attendee.str("customFormData")).pub(),
    "attendeeCheckInOverview" to (overview ?: overview(attendee, record(event, attendee, null, false)))
).also { w -> store.get("ticketClasses", attendee.str("ticketClass"))?.let { w.add("ticketClass", ticketClass(it)) } }

private fun Call.date(): Long? = query("date")?.toLongOrNull()

private fun Api.dayNumber(event: JsonObject, date: Long?): Int {
    val start = Times.ms(day(event, Times.ms(event.str("startDate")))) ?: 0
    val today = Times.ms(day(event, date)) ?: 0
    return ((today - start) / Times.DAY).toInt() + 1
}

/**
 * The attendee's check-in row of the day of date, made when create is set.
 */
private fun Api.record(event: JsonObject, attendee: JsonObject, date: Long?, create: Boolean): JsonObject? {
    val day = day(event, date)
    return store.first("checkIns", "attendee" to attendee.str("id"), "day" to day)
        ?: if (create) store.add("checkIns", obj("event" to event.str("id"), "attendee" to attendee.str("id"), "day" to day,
            "inTimes" to JsonArray(), "outTimes" to JsonArray())) else null
}

/**
 * Checks the attendee in (or out) on the day of date (see toggle). Cancelled tickets are refused,
 * and unpaid ones unless the event allows unpaid check-in.
 */
internal fun Api.checkIn(portal: Long, event: JsonObject, attendee: JsonObject, isCheckIn: Boolean, date: Long?, inTime: String?, outTime: String?): JsonObject? {
    if (attendee.long("status") == 0L) throw HttpError(400, "This ticket has been cancelled")
    if (isCheckIn && attendee.long("paymentStatus") == 2L && !ticketSetting(event).bool("allowUnpaidCheckin")) {
        throw HttpError(400, "Payment is pending for this ticket")
    }
    val record = record(event, attendee, date, isCheckIn) ?: return null
    toggle(record, isCheckIn, date, inTime, outTime, byName(portal), event.str("timezone"))
    if (isCheckIn) attendee.put("isAttended" to true)
    store.touch(attendee)
    return record
}

internal fun Api.byName(portal: Long): String = me(portal).let { listOfNotNull(it.str("name"), it.str("lastName")).joinToString(" ").trim() }

/**
 * Adds a check-in or check-out to a day's row ("inTimes"/"outTimes", each [time, by]): at the
 * given "HHmm" times on the day of date, else now. A check-in of someone already in, or a
 * check-out of someone not in, changes nothing.
 */
internal fun Api.toggle(record: JsonObject, isCheckIn: Boolean, date: Long?, inTime: String?, outTime: String?, by: String, zone: String?) {
    val ins = record.getAsJsonArray("inTimes")
    val outs = record.getAsJsonArray("outTimes")
    val dayMs = date ?: System.currentTimeMillis()
    fun at(hhmm: String?) = Times.iso(hhmm?.let { Times.at(dayMs, it, zone) } ?: System.currentTimeMillis())
    if (isCheckIn) {
        if (inTime != null) {
            ins.add(arr(listOf(at(inTime), by)))
            if (outTime != null) outs.add(arr(listOf(at(outTime), by)))
        } else if (ins.size() <= outs.size()) {
            ins.add(arr(listOf(at(null), by)))
        }
    } else if (ins.size() > outs.size()) {
        outs.add(arr(listOf(at(outTime), by)))
    }
    store.touch(record)
}

/**
 * The overview of one attendee's day, as AttendeeCheckInOverview(s) reads it.
 */
internal fun overview(attendee: JsonObject, record: JsonObject?): JsonObject =
    timeline(record).put("id" to (record?.str("id") ?: ""), "attendee" to attendee.str("id"), "date" to record?.str("day"))

/**
 * What a day's check-in row says: first and last times, whether the person is in, the counts, and
 * the history as times ("history") and as [time, by] pairs ("historyDetails").
 */
internal fun timeline(record: JsonObject?): JsonObject {
    val ins = record?.list("inTimes").orEmpty().map { it.asJsonArray }
    val outs = record?.list("outTimes").orEmpty().map { it.asJsonArray }
    val inTimes = ins.map { it[0].asString }
    val outTimes = outs.map { it[0].asString }
    return obj(
        "firstCheckInTime" to inTimes.firstOrNull(), "lastCheckInTime" to inTimes.lastOrNull(), "lastCheckOutTime" to outTimes.lastOrNull(),
        "isCurrentlyCheckedIn" to (ins.size > outs.size),
        "history" to obj("inTimes" to inTimes, "outTimes" to outTimes),
        "historyDetails" to obj("inTimes" to ins, "outTimes" to outs),
        "checkInCount" to ins.size, "checkOutCount" to outs.size
    )
}

/**
 * Records the payment of an attendee's ticket with the option the body names
 * ({"paymentDetails":{"selectedPaymentOption":id}}).
 */
private fun Api.markPaid(attendee: JsonObject, body: JsonObject) {
    val option = body.obj("paymentDetails")?.str("selectedPaymentOption")?.let { store.need("paymentOptions", it) }
    attendee.put("paymentStatus" to 1, "paymentDetails" to obj("isPaymentPaid" to true, "paymentType" to (option?.long("optionType") ?: 8)))
    store.get("eventOrders", attendee.str("orderId"))?.let { order ->
        order.put("paymentOptionId" to option?.str("id"), "paymentOptionName" to option?.str("name"), "paymentType" to (option?.long("optionType") ?: 8))
        store.touch(order)
    }
    store.touch(attendee)
}

/**
 * Takes a seat of ticketClass for a new attendee: a sold-out class or a full event is refused
 * ("is sold out", which the app answers with its capacity sheets) unless the matching increase
 * is asked for, which raises the limit by one.
 */
private fun Api.reserveSeat(event: JsonObject, ticketClass: JsonObject, increaseTicket: Boolean, increaseEvent: Boolean) {
    val sold = ticketClass(ticketClass).long("sold")
    if (!ticketClass.bool("unlimited") && sold >= ticketClass.long("quantity")) {
        if (!increaseTicket) throw HttpError(400, "is sold out", obj("errors" to mapOf("ticketClass" to listOf("is sold out"))))
        ticketClass.put("quantity" to sold + 1)
        store.touch(ticketClass)
        push("eventTicketClass", "update", event.str("id"), obj("ticketClass" to ticketClass(ticketClass), "ticketSetting" to ticketSetting(event).pub()))
    }
    val setting = ticketSetting(event)
    val active = store.find("attendees", "event" to event.str("id"), "status" to 1).size
    if (setting.bool("maxCapacityEnabled") && active >= setting.long("maxCapacity")) {
        if (!increaseEvent) throw HttpError(400, "This event is sold out", obj("errors" to mapOf("event" to listOf("This event is sold out"))))
        setting.put("maxCapacity" to active + 1)
        store.touch(setting)
        push("ticketSetting", "update", event.str("id"), setting.pub())
    }
}

private fun Api.pushCheckIns(event: JsonObject, attendees: List<JsonObject>, overviews: List<JsonObject>) =
    push("attendee", "checkins", event.str("id"), obj("attendeeCheckInOverviews" to overviews, "attendeeGists" to attendees.pub()))

private fun Api.pushAttendees(event: JsonObject, attendees: List<JsonObject>) =
    push("attendee", "update", event.str("id"), attendeeBundle(attendees))
