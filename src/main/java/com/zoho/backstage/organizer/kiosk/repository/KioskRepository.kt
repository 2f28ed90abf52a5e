package com.zoho.backstage.organizer.kiosk.repository

import android.content.Context

import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.checkIn.dao.AttendeeDao
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.database.EODao
import com.zoho.backstage.organizer.kiosk.model.KioskEventPasscode
import com.zoho.backstage.organizer.kiosk.model.KioskSettings
import com.zoho.backstage.organizer.kiosk.state.KioskNetworkState
import com.zoho.backstage.organizer.model.AttendeeCheckInWrapper
import com.zoho.backstage.organizer.model.PrinterSetup
import com.zoho.backstage.organizer.model.TicketClass
import com.zoho.backstage.organizer.model.TicketClassStatus
import com.zoho.backstage.organizer.model.TicketClassType
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.service.APIService
import com.zoho.backstage.organizer.util.DateUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

import retrofit2.HttpException

class KioskRepository(
    private val eoDao: EODao = OrganizerApplication.database,
    private val apiService: APIService = OrganizerApplication.apiService,
    val eventId: String
) {

    /**
     * Taken from the application database directly, not from the injected eoDao, so a constructor
     * argument cannot replace it.
     */
    private val attendeeDao = OrganizerApplication.eODataBase.attendeeDao()

    /**
     * Read once when the repository is built; later database changes are not reflected unless this
     * is reassigned.
     */
    var printerSetup: PrinterSetup? = eoDao.getPrinterSetup(eventId)

    /**
     * Gets the ticket classes of the event from the local database, filtered to those
     * that are currently on sale, not restricted, not sold out and not paid.
     *
     * @return A flow of the filtered ticket classes list.
     */
    val filteredTicketClassesFlow: Flow<List<TicketClass?>>
        get() = eoDao.getTicketClassesFlow(eventId).mapLatest { ticketClasses ->
            val printAt = System.currentTimeMillis()
            // Restricted ids are re-read on each emission, so changes apply at the next database
            // update.
            val hiddenTicketIds: List<String> = EventService.getRestrictedTicketClasses()
            val filteredList: MutableList<TicketClass?> = ArrayList()
            for (ticketClass in ticketClasses) {
                // Every ticket class must have both sale dates; a null entry or null date throws
                // and ends the flow.
                val saleStartsTimeMillis: Long = DateUtil.parseUtcToIstFormat(
                    ticketClass?.salesStartDate!!
                ).time
                val saleEndsTimeMillis: Long = DateUtil.parseUtcToIstFormat(
                    ticketClass.salesEndDate!!
                ).time

                if (!hiddenTicketIds.contains(ticketClass.id)) {
                    if (ticketClass.status != TicketClassStatus.ABANDONED && ticketClass.status != TicketClassStatus.CLOSED
                        && ticketClass.status != TicketClassStatus.SOLD_OUT
                    ) {
                        // printAt is taken once per emission, so every class is compared against
                        // the same instant. Both bounds are inclusive. The list is only recomputed
                        // when the database emits, not as time passes.
                        if (printAt >= saleStartsTimeMillis && printAt <= saleEndsTimeMillis) {
                            // Unlimited classes skip the stock check; otherwise at least one
                            // ticket must remain (e.g. sold 9 of 10 passes, 10 of 10 does not).
                            if (ticketClass.unlimited || ticketClass.sold < ticketClass.quantity) {
                                if (ticketClass.ticketClassType != TicketClassType.PAID) {
                                    filteredList.add(ticketClass)
                                }
                            }
                        }
                    }
                }
            }
            filteredList
        }

    /**
     * Retrieves the Kiosk passcode for the given event ID.
     *
     * @param eventId The ID of the event.
     * @return The passcode for the event.
     */
    fun getKioskPasscode(eventId: String): String? = eoDao.getKioskPasscode(eventId)

    /**
     * Updates the Kiosk event passcode in the database.
     *
     * @param kioskEventPasscode The KioskEventPasscode object to update.
     */

    fun updateKioskPasscode(kioskEventPasscode: KioskEventPasscode) =
        eoDao.updateKioskPasscode(kioskEventPasscode)

    /**
     * Gets the kiosk flow passcode for the specified event ID.
     *
     * @param eventId The ID of the event for which to get the kiosk flow passcode.
     * @return A Flow that emits the kiosk flow passcode.
     */
    fun getKioskFlowPasscode(eventId: String): Flow<String?> =
        eoDao.getKioskPasscodeFlow(eventId)

    /**
     * Returns a flow of attendee list for a given search string.
     *
     * @param searchString The search string to filter attendee list by.
     * @return A flow of a list of attendee data objects.
     */
    fun getAttendeeListFlow(searchString: String): Flow<List<AttendeeData>> =
        attendeeDao.getAllAttendeesData(eventId, searchString)

    /**
     * Returns the kiosk settings for the given event ID.
     *
     * @param eventId The ID of the event whose kiosk settings are being fetched.
     * @return The kiosk settings for the given event ID.
     */
    fun getKioskSettingValues(eventId: String): KioskSettings =
        eoDao.getKioskSettingsData(eventId)
            ?: KioskSettings(eventId)

    /**
     * Inserts or replaces the given kiosk settings in the local database.
     *
     * @param kioskSettings The kiosk settings to be inserted or replaced in the local database.
     */
    fun insertKioskSettingsData(kioskSettings: KioskSettings) =
        eoDao.insertKioskSettingsData(kioskSettings)

    /**
     * Updates the status of the specified attendee by checking in or out.
     *
     * @param attendeeData The data of the attendee to update.
     * @param isCheckIn Whether the attendee is being checked in or out.
     * @param context The context of the application.
     * @param date The date of the check-in or check-out.
     * @param inTime The check-in time of the attendee.
     * @param outTime The check-out time of the attendee.
     * @param markAsPaid Whether the attendee's ticket is paid or not.
     */
    suspend fun updateAttendeeStatus(
        attendeeData: AttendeeData,
        isCheckIn: Boolean,
        context: Context,
        date: Long? = System.currentTimeMillis(),
        inTime: String? = null,
        outTime: String? = null,
        markAsPaid: Boolean? = null
    ): KioskNetworkState<AttendeeCheckInWrapper> {
        // The API call and error-body parsing run on the IO dispatcher, off the caller's thread.
        return withContext(Dispatchers.IO) {

            try {
                val response: AttendeeCheckInWrapper =
                    apiService.updateAttendeeStatus(
                        PortalService.selectedPortal().id,
                        attendeeData.attendee.event, attendeeData.attendee.ticketId,
                        isCheckIn, date, inTime, outTime, markAsPaid
                    ).await()
                return@withContext KioskNetworkState.Success(response)
            } catch (e: java.lang.Exception) {
                val errorMessage =
                    try {
                        if (e is HttpException) {
                            val bodyString =
                                e.response()?.errorBody()?.source()?.buffer?.clone()?.readUtf8()
                            // The body must be a JSON object with an "errors" object. If that key
                            // is missing or the body is null, the chain throws, and the generic
                            // catch below turns it into the fallback message.
                            val jObjError = APIService.G_JSON.fromJson(
                                bodyString,
                                JsonObject::class.java
                            ).asJsonObject["errors"].asJsonObject
                            // Only the first key under "errors" is used. An array value yields its
                            // first element; any other value must be an object with an
                            // "errorMessage" string.
                            val keys = jObjError.keySet().iterator()
                            if (keys.hasNext()) {
                                val key = keys.next()
                                if (jObjError[key].isJsonArray) {
                                    jObjError.getAsJsonArray(key)[0].asString
                                } else {
                                    jObjError.getAsJsonObject(key)["errorMessage"].asString
                                }
                            } else {
                                ""
                            }
                        } else {
                            ""
                        }
                    } catch (e: JsonSyntaxException) {
                        context.resources.getString(R.string.something_went_wrong)
                    } catch (e: Exception) {
                        // Any other parsing failure, such as a missing key or wrong JSON type,
                        // also falls back to the generic message.
                        context.resources.getString(R.string.something_went_wrong)
                    }
                // An empty message (non-HTTP failure or empty "errors") is replaced with the
                // generic string, so Error never carries "".
                return@withContext KioskNetworkState.Error(errorMessage.ifEmpty {
                    context.resources.getString(R.string.something_went_wrong)
                })
            }

        }
    }

    /**
     * Updates the ticket details by calling [EventService.checkAndLoadTicketDetails] with `true`.
     * @return KioskNetworkState<Unit> representing the updated state of ticket details.
     */
    suspend fun updateTicketDetails(): KioskNetworkState<Unit> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                EventService.checkAndLoadTicketDetails(true).await()
                KioskNetworkState.Success(Unit)
            } catch (e: Exception) {
                // Any failure, including one with no message, becomes Error with a non-null text.
                KioskNetworkState.Error(e.message ?: "An unknown error occurred")
            }
        }
    }
}
