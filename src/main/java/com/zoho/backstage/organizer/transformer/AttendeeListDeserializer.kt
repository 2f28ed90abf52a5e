/*
 * Lets Gson build an AttendeeList from raw JSON. It hands the whole element to
 * GeneralUtil.convertJsonToAttendeeGistList and wraps the returned list. typeOfT and context are
 * not used.
 */
package com.zoho.backstage.organizer.transformer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zoho.backstage.organizer.model.AttendeeList
import com.zoho.backstage.organizer.util.GeneralUtil
import java.lang.reflect.Type

class AttendeeListDeserializer : JsonDeserializer<AttendeeList> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): AttendeeList {
        // The attendee gists are joined with their custom form data and resources.
        return AttendeeList(GeneralUtil.convertJsonToAttendeeGistList(json))
    }
}
