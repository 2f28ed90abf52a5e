/*
 * Wraps one attendee JSON object into an AttendeeWrapper. The attendee comes from
 * GeneralUtil.convertJsonToAttendeeGist, and the optional kiosk, attendeeCheckInOverview and
 * ticketClass objects are parsed alongside it with APIService.G_JSON. Each of these three becomes
 * null when its key is absent.
 */
package com.zoho.backstage.organizer.transformer

import android.util.Log
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zoho.backstage.organizer.model.AttendeeWrapper
import com.zoho.backstage.organizer.model.Kiosk
import com.zoho.backstage.organizer.model.TicketClass
import com.zoho.backstage.organizer.service.APIService
import com.zoho.backstage.organizer.util.GeneralUtil
import java.lang.reflect.Type

class AttendeeDeserializer : JsonDeserializer<AttendeeWrapper> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): AttendeeWrapper {
        val jsonObj = json.asJsonObject

        // This logs that an attendee object is being parsed under the tag "key::attendee".
        Log.d("key::attendee","Parsing attendee record")
        val attendee = GeneralUtil.convertJsonToAttendeeGist(jsonObj)

        val kioskSerialized = jsonObj.getAsJsonObject("kiosk")
        val attendeeCheckInOverviewSerialized = jsonObj.getAsJsonObject("attendeeCheckInOverview")

        // getAsJsonObject yields null for an absent key, so let parses only a present object; a
        // key holding a non-object value throws instead.
        val kiosk = kioskSerialized?.let<JsonObject, Kiosk> {
            APIService.G_JSON.fromJson(kioskSerialized, APIService.ModelTypes.kioskType)
        }

        val attendeeCheckInOverview = attendeeCheckInOverviewSerialized?.let {
            APIService.G_JSON.fromJson(attendeeCheckInOverviewSerialized, APIService.ModelTypes.attendeeCheckInOverviewType)
        }

        // The ticket class's eventId is copied from the parsed attendee's event, so the attendee
        // must be converted before this step.
        val ticketClass = if (jsonObj.has("ticketClass")){
            val ticketClassObj = jsonObj.getAsJsonObject("ticketClass")

           val tc =  APIService.G_JSON.fromJson(ticketClassObj, APIService.ModelTypes.ticketClassType) as TicketClass
           tc.eventId = attendee.event
            tc
        }else{
            null
        }

        var wrapper = AttendeeWrapper(attendee = attendee,kiosk = kiosk,attendeeCheckInOverview = attendeeCheckInOverview,ticketClass = ticketClass)
        return wrapper
    }

}
