/*
 * Reads the nested eventAttendeeMetas object field by field through APIService's typed getters and
 * passes the values positionally to the AttendeeMeta constructor.
 */
package com.zoho.backstage.organizer.transformer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zoho.backstage.organizer.model.AttendeeMeta
import com.zoho.backstage.organizer.service.APIService
import java.lang.reflect.Type

class AttendeeMetaDeserializer : JsonDeserializer<AttendeeMeta> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): AttendeeMeta {
        val jsonObj = json.asJsonObject.getAsJsonObject("eventAttendeeMetas")

        // getJsonStr is called without a key, so the id comes from whatever field that overload
        // reads by default.
        val id:String = APIService.getJsonStr(jsonObj)
        val cancelledAttendeeCount :Long = APIService.getJsonLong(jsonObj,"cancelledAttendeeCount")
        val checkedInAttendeeCount :Long = APIService.getJsonLong(jsonObj,"checkedInAttendeeCount")
        val prospectCount :Long = APIService.getJsonLong(jsonObj,"prospectCount")
        val totalAttendeeCount :Long = APIService.getJsonLong(jsonObj,"totalAttendeeCount")
        val isCheckinEnabled :Boolean = APIService.getJsonBool(jsonObj,"isCheckinEnabled")
        val isBadgePrintingConfigured :Boolean = APIService.getJsonBool(jsonObj,"isBadgePrintingConfigured")
        // Only this count is declared nullable, so the getJsonInt result is kept even when it is
        // null.
        val waitlistedAttendeeCount :Int? = APIService.getJsonInt(jsonObj,"waitlistedAttendeeCount")
        // Values must follow the constructor's order; several share the Long or Boolean type, so
        // swapping two would still compile.
        return AttendeeMeta(id,cancelledAttendeeCount,checkedInAttendeeCount,prospectCount,totalAttendeeCount,isCheckinEnabled,isBadgePrintingConfigured,waitlistedAttendeeCount)
    }

}
