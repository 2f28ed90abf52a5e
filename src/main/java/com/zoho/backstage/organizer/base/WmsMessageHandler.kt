/*
 * Applies push messages about the current event to local data and in-memory state. Each call to
 * onCustomMessage starts its own coroutine on the Default dispatcher. That coroutine accepts only
 * map messages whose status is "success", parses the "data" string into a JSON object and drops
 * messages tagged with another event's id. It then branches on "module" and "operation" to write
 * to the database, EventService or ActivityCommonsUtil. The only state kept across calls is
 * EventService.checkInWMSmessages, which a main-looper timer empties. Any exception thrown on the
 * way is recorded as a non-fatal, and the message is dropped.
 */
package com.zoho.backstage.organizer.base

import android.os.Handler
import android.os.Looper
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.apiManager.ZoneApiManager
import com.zoho.backstage.organizer.data.service.AttendeeSyncManager
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.model.OrderTickets
import com.zoho.backstage.organizer.model.PaymentDetails
import com.zoho.backstage.organizer.model.TicketDetails
import com.zoho.backstage.organizer.model.TicketSetting
import com.zoho.backstage.organizer.model.checkIn.AttendeeCheckInOverviews
import com.zoho.backstage.organizer.model.checkIn.participant.EventUserCheckInOverview
import com.zoho.backstage.organizer.model.order.OrderTicket
import com.zoho.backstage.organizer.model.zone.ZoneCheckInOverview
import com.zoho.backstage.organizer.service.APIService
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.DateUtil
import com.zoho.backstage.organizer.util.GeneralUtil
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * [WmsMessageHandler]
 * Applies custom WMS messages for the current event to the local data.
 * */
internal object WmsMessageHandler {

    /**
     * Returns at once and does the work in the background. Separate calls run independently on a
     * shared thread pool, so two messages that arrive close together may be applied in either
     * order.
     */
    fun onCustomMessage(msg: Any) {
        // A new scope is made per message and is bound to no lifecycle, so nothing cancels the
        // work once it has started.
        CoroutineScope(Dispatchers.Default).launch {
            // Everything below runs inside this try. A failed cast, malformed JSON or a null hit
            // by `!!` ends the handling of this message and goes to the catch at the end.
            try {
                // Messages that are not maps are ignored without a record.
                if (msg is Map<*, *>) {
                    val status = msg["status"]
                    // A status other than the string "success", including a missing one, skips the
                    // message.
                    if (status == "success") {
                        val jsonParser = JsonParser()
                        if (msg["data"] != null) {
                            // The cast requires "data" to be a String. Any other type throws here
                            // and is caught.
                            val data = msg["data"] as String

                            // Requires the payload to be a JSON object. An array or primitive
                            // throws and is caught.
                            val jsonObject = jsonParser.parse(data).asJsonObject
                            // Messages with no string eventId pass this check. A tagged message is
                            // dropped when its id differs from the current event's, and also
                            // whenever no event is set, because the comparison is then against
                            // null.
                            if (msg["eventId"] as? String != null && msg["eventId"] as String != EventService.event?.id) {
                                return@launch
                            }
                            // A missing or unknown module matches no branch, and the message has
                            // no effect.
                            when (msg["module"] as? String) {

                                "checkInSetting" -> {
                                    EventService.event?.let {
                                        // Stricter than the check above: a message without an
                                        // eventId passes that check but does not restart the sync
                                        // here.
                                        if (msg["eventId"] as? String != null && msg["eventId"] as String == it.id) {
                                            // Restarts the attendee sync for the current event's
                                            // portal and id, using the check-in date currently
                                            // selected in EventService.
                                            AttendeeSyncManager.startAttendeeSync(it.portal, it.id, checkInDate = EventService.selectedAttendeeCheckInDate)
                                        }
                                    }
                                }
                                "eventTicketClass" -> {
                                    // Only "update" operations are applied, and the payload goes
                                    // to ActivityCommonsUtil unchanged.
                                    if (msg["operation"] == "update") {
                                        ActivityCommonsUtil.handleTicketClassData(jsonObject, EventService.event)
                                    }
                                }
                                "ticketClassTranslation" -> {
                                    if (msg["operation"] == "update") {
                                        ActivityCommonsUtil.handleTicketClassTranslation(jsonObject, EventService.event)
                                    }
                                }
                                "ticketSetting" -> {
                                    if (msg["operation"] == "update") {
                                        // The payload itself is the ticket setting. Its max
                                        // capacity and enabled flag are written to the event row.
                                        val ticketSetting = APIService.G_JSON.fromJson(jsonObject, TicketSetting::class.java)
                                        // With no current event, an empty id is passed for the
                                        // update.
                                        OrganizerApplication.database.updateEventMaxCapacities(EventService.event?.id
                                                ?: "", ticketSetting.maxCapacity, ticketSetting.maxCapacityEnabled)
                                        // The `!!` throws when there is no current event. That
                                        // happens after the capacity update above has already run.
                                        // The query runs on the io scheduler, and each emission
                                        // rebuilds the ticket details from the stored ticket
                                        // classes and payment options.
                                        val observable = OrganizerApplication.database.getTicketClasses(EventService.event!!.id).subscribeOn(Schedulers.io())
                                            .subscribe { ticketClasses ->
                                                EventService.setTicketClasses(TicketDetails(ArrayList(ticketClasses), OrganizerApplication.database.getPaymentOptions()))
                                            }
                                        // The subscription is passed to the current activity's
                                        // dispose method. With no current activity, this call is
                                        // skipped.
                                        OrganizerApplication.context.currentActivity?.dispose(observable)
                                    }
                                }
                                "event" -> {
                                    when (msg["operation"] as? String) {

                                        "checkin" -> {
                                            // The overview is read from the nested
                                            // "eventUserCheckInOverview" field. The transformed
                                            // record is then inserted through the check-in DAO.
                                            val eventUserCheckInOverView =
                                                APIService.G_JSON.fromJson<EventUserCheckInOverview>(
                                                    jsonObject.get("eventUserCheckInOverview"),
                                                    APIService.ModelTypes.eventUserCheckInOverviewType
                                                )

                                            OrganizerApplication.eODataBase.CheckInDao().insertParticipantCheckIn(eventUserCheckInOverView.transform())
                                        }
                                    }
                                }
                                "session" -> {
                                    when (msg["operation"] as? String) {
                                        "checkin" -> {
                                            // Session check-ins carry no per-operation data beyond
                                            // the payload, which EventService applies as a whole.
                                            EventService.updateSessionCheckInDetails(jsonObject)
                                        }
                                    }
                                }
                                "order" -> {
                                    when (msg["operation"] as? String) {
                                        "create" -> {
                                            // New attendees are merged only when the in-memory
                                            // attendee list is non-empty. In every case the
                                            // session check-in details and ticket details are
                                            // refreshed afterwards.
                                            if (EventService.getAttendees().isNotEmpty()) {
                                                val attendee = GeneralUtil.convertJsonToAttendeeGistList(jsonObject)
                                                attendee.forEach(EventService::addOrEditAttendee)
                                                EventService.onUpdateAttendeesWmsListener(attendee)
                                            }
                                            EventService.updateSessionCheckInDetails(jsonObject)
                                            EventService.loadTicketDetails()
                                        }
                                        "update" -> {
                                            // Requires an "eventOrder" object with an "id". A
                                            // missing field throws and is caught.
                                            val eventOrderId = jsonObject.get("eventOrder").asJsonObject.get("id").asString
                                            if (eventOrderId != null) {
                                                val orderTickets = ArrayList<OrderTickets>()
                                                // "orderTickets" may be one object or an array.
                                                // Either form is turned into a list by serializing
                                                // each element and parsing it with the OrderTickets
                                                // type.
                                                if (jsonObject.get("orderTickets").isJsonObject) {
                                                    orderTickets.add(APIService.G_JSON.fromJson<OrderTickets>(APIService.G_JSON.toJson(jsonObject.get("orderTickets")), APIService.ModelTypes.orderTicketsType))
                                                } else {
                                                    val jsonArray = jsonObject.get("orderTickets").asJsonArray
                                                    for (obj in jsonArray) {
                                                        orderTickets.add(APIService.G_JSON.fromJson<OrderTickets>(APIService.G_JSON.toJson(obj), APIService.ModelTypes.orderTicketsType))
                                                    }
                                                }

                                                orderTickets.forEach {
                                                    // A ticket is treated as cancelled only if it
                                                    // belongs to this order and has canceledBy set. For
                                                    // example, with order "A", a ticket whose eventOrder
                                                    // is "A" and whose canceledBy is non-null triggers a
                                                    // status update for its ticketId. A ticket from
                                                    // order "B" is skipped.
                                                    if (eventOrderId == it.eventOrder && it.canceledBy != null) {
                                                        EventService.cancelledAttendeeStatusUpdate(it.ticketId)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                "attendee" -> {
                                    when (msg["operation"] as? String) {
                                        "update" -> {
                                            // Unlike order creation, attendee updates are merged
                                            // even when the in-memory list is empty, and listeners
                                            // are always told.
                                            val attendee = GeneralUtil.convertJsonToAttendeeGistList(jsonObject)
                                            attendee.forEach(EventService::addOrEditAttendee)
                                            EventService.onUpdateAttendeesWmsListener(attendee)
                                        }
                                        "checkins" -> {
                                            // The overviews are parsed before the undo flag is
                                            // read, so a missing or malformed field fails both
                                            // paths.
                                            val attendeeCheckInOverviews: List<AttendeeCheckInOverviews> = APIService.G_JSON.fromJson(jsonObject.get("attendeeCheckInOverviews"), APIService.ModelTypes.attendeeCheckInOverviewsType)
                                            // "attendeeGists" is optional. For each gist, only
                                            // issueTicket and paymentDetails are copied onto the
                                            // attendee stored in the database.
                                            if (jsonObject.get("attendeeGists") != null) {
                                                val jsonArray: JsonArray = jsonObject.getAsJsonArray("attendeeGists")
                                                jsonArray.forEach {
                                                    val modifiedAttendee = APIService.G_JSON.fromJson<Attendee>(it, APIService.ModelTypes.attendeeType)
                                                    // Each gist must be a JSON object. Otherwise the
                                                    // cast throws and is caught.
                                                    val paymentDetailsJson = (it as JsonObject).getAsJsonObject("paymentDetails")
                                                    val paymentDetails: PaymentDetails = APIService.G_JSON.fromJson<PaymentDetails>(paymentDetailsJson, APIService.ModelTypes.paymentDetailsType)
                                                    val attendeeData = OrganizerApplication.database.getAttendeeById(modifiedAttendee.id)
                                                    // Gists for attendees that are not in the database
                                                    // are skipped.
                                                    attendeeData?.apply {
                                                        EventService.addOrEditAttendee(this.copy(issueTicket = modifiedAttendee.issueTicket, paymentDetails = paymentDetails))
                                                    }
                                                }
                                            }
                                            // A missing flag counts as a normal check-in.
                                            val isUndoCheckIn = jsonObject.get("isUndoCheckIn")?.asBoolean ?: false
                                            if (isUndoCheckIn) {
                                                val eventCheckInOverview = APIService.G_JSON.fromJson(jsonObject.get("attendeeCheckInOverview"), AttendeeCheckInOverviews::class.java)
                                                val eventId = msg["eventId"] as? String
                                                val attendeeId = APIService.G_JSON.fromJson<String>(jsonObject.get("attendeeId"), String::class.java)
                                                val date = APIService.G_JSON.fromJson<Long>(jsonObject.get("date"), Long::class.java)
                                                val dateStr = DateUtil.getDateTimeInZeroFormat(date)
                                                // The undo prefers a server-sent overview. Without
                                                // one, it falls back to undoing by event id,
                                                // attendee id and the date formatted by DateUtil. If
                                                // any of those three is null, the database is left
                                                // unchanged.
                                                if (eventCheckInOverview != null) {
                                                    EventService.addOrUpdateAttendeeCheckInOverView(listOf(eventCheckInOverview))
                                                } else if (eventId != null && attendeeId != null && dateStr != null) {
                                                    OrganizerApplication.database.undoCheckIn(eventId, attendeeId, dateStr)
                                                }
                                                // The attendee list listener is notified with an
                                                // empty list after an undo, whichever path was
                                                // taken.
                                                EventService.updateAttendeeListListener?.apply {
                                                    updateAttendees(emptyList())
                                                }
                                                // Leaves before the check-in buffering below, so
                                                // undo messages are never added to
                                                // checkInWMSmessages.
                                                return@launch
                                            } else {
                                                // The overviews are applied at once. Then they are
                                                // appended to the shared buffer in both branches
                                                // below; the branches differ only in whether a clear
                                                // is scheduled.
                                                EventService.updateWMSAttendeeCheckInsData(attendeeCheckInOverviews)
                                                if (EventService.checkInWMSmessages.isNotEmpty()) {
                                                    EventService.checkInWMSmessages.addAll(attendeeCheckInOverviews)
                                                } else {
                                                    // Only a message that finds the buffer empty
                                                    // schedules a clear. For example, messages at 0 s, 5
                                                    // s and 15 s all accumulate and are cleared together
                                                    // at 20 s. A message at 21 s then opens a new
                                                    // 20-second window.
                                                    EventService.checkInWMSmessages.addAll(attendeeCheckInOverviews)
                                                    // Buffered check-in messages are cleared 20 seconds after the first one arrives
                                                    Handler(Looper.getMainLooper()).postDelayed(
                                                            {
                                                                // Runs on the main thread, while additions come from
                                                                // Default dispatcher threads.
                                                                EventService.checkInWMSmessages.clear()
                                                            },
                                                            20 * 1000
                                                    )
                                                }
                                            }
                                        }
                                        "create" -> {
                                            // Requires the "isAttendeeCreate" flag. A missing flag
                                            // throws and is caught. A false flag does nothing.
                                            if (jsonObject.get("isAttendeeCreate").asBoolean) {
                                                ActivityCommonsUtil.handleTicketClassData(jsonObject, EventService.event)
                                            }
                                        }
                                    }
                                }
                                "zone" -> {
                                    if (msg["operation"] == "checkin") {
                                        // The zone id comes from the parsed "zoneCheckInOverview"
                                        // and is compared with the zone selected in
                                        // ZoneApiManager.
                                        val zoneCheckInOverview = APIService.G_JSON.fromJson(jsonObject.get("zoneCheckInOverview"), ZoneCheckInOverview::class.java)
                                        val currentZone = ZoneApiManager.zoneId
                                        val zoneId = zoneCheckInOverview.zone
                                        // Nothing is stored when no zone is selected (a blank id)
                                        // or when the message is for another zone.
                                        if (currentZone.isNotBlank() && currentZone == zoneId) {
                                            // With no current event, the transform receives an
                                            // empty event id.
                                            EventService.addOrUpdateZoneCheckInInDB(zoneCheckInOverview.transform(EventService.event?.id ?: ""))
                                            EventService.zoneParticipantsChangeListener?.onParticipantStatusChanged()
                                        }
                                    }
                                }
                                "attendee.ticketClass" -> {
                                    // Only "change" operations are applied.
                                    if (msg["operation"] == "change") {
                                        val attendeeId: String = jsonObject.get("attendeeId").asString
                                        val orderTicket: OrderTicket = APIService.G_JSON.fromJson(jsonObject.get("orderTicket"), OrderTicket::class.java)
                                        // The attendee must already exist in this DAO. Otherwise
                                        // the `!!` throws, the exception is recorded and the
                                        // change is dropped.
                                        val attendee = OrganizerApplication.eODataBase.EODao().getAttendeeById(attendeeId)!!
                                        // The attendee object from the DAO is updated in place,
                                        // and only its ticket class changes, before it is saved
                                        // through EventService.
                                        attendee.ticketClass = orderTicket.ticketClass
                                        EventService.addOrEditAttendee(attendee)
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Every failure in the handlers above ends up here. It is recorded without being
                // rethrown, so the caller never sees it.
                AppticsNonFatals.recordException(e)
            }
        }
    }

}
