/*
 * Builds an AnnouncementList from a response object. Event feeds are always parsed from
 * eventFeeds. Each announcement, if any, gets as its profileModel the user profile whose key-less
 * getJsonStr value matches its createdBy.
 */
package com.zoho.backstage.organizer.transformer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zoho.backstage.organizer.model.Announcement
import com.zoho.backstage.organizer.model.AnnouncementList
import com.zoho.backstage.organizer.model.EventFeed
import com.zoho.backstage.organizer.service.APIService
import java.lang.reflect.Type

class AnnouncementDeserializer : JsonDeserializer<AnnouncementList> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): AnnouncementList {
        val announcementsJson = json.asJsonObject
        val announcementsArray = announcementsJson.getAsJsonArray("announcements")
        // Feeds are parsed before the empty check so they are returned even with no announcements;
        // a missing eventFeeds key throws here.
        val eventFeedDB = announcementsJson.getAsJsonArray("eventFeeds")!!.mapNotNull {
            APIService.G_JSON.fromJson<EventFeed>(it, APIService.ModelTypes.eventFeedType)
        }
        if(announcementsArray.size() > 0) {
            val userProfileArray = announcementsJson.getAsJsonArray("userProfiles")

            val announcements = announcementsArray!!.mapNotNull { announcementJson ->
                val announcement = APIService.G_JSON.fromJson<Announcement>(announcementJson, APIService.ModelTypes.announcementType)
                val createdBy = APIService.getJsonStr(announcementJson, "createdBy")
                // With duplicate matches find takes the first profile; with no match !! throws and
                // no list is returned.
                announcement.profileModel = APIService.G_JSON.fromJson(
                    userProfileArray!!.find { createdBy == APIService.getJsonStr(it) }!!,
                    APIService.ModelTypes.userProfileType
                )
                announcement
            }
            return AnnouncementList(announcements,eventFeedDB)
        }else{
            return AnnouncementList(emptyList(),eventFeedDB)
        }
    }
}
