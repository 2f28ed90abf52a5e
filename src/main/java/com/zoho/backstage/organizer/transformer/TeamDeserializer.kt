/*
 * Turns a team response into an EventMemberResponse. Members are read from "eventMembers" or, when
 * that array is absent, from "portalMembers". Each member row is parsed with G_JSON, given an
 * email and linked to its entry in "userProfiles".
 */
package com.zoho.backstage.organizer.transformer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zoho.backstage.organizer.model.EventMemberResponse
import com.zoho.backstage.organizer.model.EventMembers
import com.zoho.backstage.organizer.service.APIService.Companion.G_JSON
import com.zoho.backstage.organizer.service.APIService.Companion.getJsonStr
import com.zoho.backstage.organizer.service.APIService.ModelTypes.eventMembers
import com.zoho.backstage.organizer.service.APIService.ModelTypes.userProfileType
import java.lang.reflect.Type

/**
 * [EventMemberResponse] response for all Event members.
 */

class TeamDeserializer : JsonDeserializer<EventMemberResponse> {

    /**
     * function for formatting json object of Event members
     */

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): EventMemberResponse {
        val eventTeamJson = json.asJsonObject
        val eventTeamListJson = eventTeamJson.getAsJsonArray("eventMembers") ?: eventTeamJson.getAsJsonArray("portalMembers")
        // The flag is true exactly when the portalMembers fallback was taken, and here it only
        // decides which key holds the email.
        val isCurrentPortalUserAdmin = eventTeamJson.getAsJsonArray("eventMembers") == null
        return if (eventTeamListJson.size() > 0) {
            val listOfEventMemberDetail = ArrayList<EventMembers>()

            for (i in 0 until eventTeamListJson.size()) {
                val userProfileJson = eventTeamJson.getAsJsonArray("userProfiles")
                val eventTeamMemberJSON = eventTeamListJson[i]

                // Portal member rows hold the address under "emailId" and event member rows under
                // "email". The value is set on the model after parsing and replaces whatever the
                // parse produced.
                val email = if (isCurrentPortalUserAdmin) {
                    getJsonStr(eventTeamMemberJSON,"emailId")
                } else {
                    getJsonStr(eventTeamMemberJSON,"email")
                }
                val model = G_JSON.fromJson(eventTeamMemberJSON, eventMembers)

                val userProfileId = getJsonStr(eventTeamMemberJSON, "userProfile")

                model.email = email

                // The profile is the first userProfiles element whose identifier from getJsonStr
                // equals the member's userProfile value; a member with no such profile makes the
                // !! throw.
                model.profileModel = G_JSON.fromJson(userProfileJson.firstOrNull {
                    userProfileId == getJsonStr(it)
                }!!, userProfileType)

                val eventTeamMembers = model
                listOfEventMemberDetail.add(eventTeamMembers)
            }
            EventMemberResponse(listOfEventMemberDetail)
        } else {
            EventMemberResponse(emptyList())
        }

    }
}
