/*
 * Turns an events response into an EventList. Each entry of the "events" array is joined by event
 * id with the side arrays that refer to it: languages, translations, live records, flags, members
 * with their user profiles, venues with venue translations, and metas. Each join scans for the
 * first matching element, so the work grows with the number of events times the size of each side
 * array. An event is kept only when a translation exists for its chosen language. getEventMembers
 * supplies the member list for each kept event.
 */
package com.zoho.backstage.organizer.transformer

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.EventLanguage
import com.zoho.backstage.organizer.model.EventList
import com.zoho.backstage.organizer.model.EventMember
import com.zoho.backstage.organizer.service.APIService.Companion.G_JSON
import com.zoho.backstage.organizer.service.APIService.Companion.getJsonBool
import com.zoho.backstage.organizer.service.APIService.Companion.getJsonStr
import com.zoho.backstage.organizer.service.APIService.ModelTypes.eventExtraDataType
import com.zoho.backstage.organizer.service.APIService.ModelTypes.eventFlagType
import com.zoho.backstage.organizer.service.APIService.ModelTypes.eventLanguageType
import com.zoho.backstage.organizer.service.APIService.ModelTypes.eventMemberType
import com.zoho.backstage.organizer.service.APIService.ModelTypes.eventMetasType
import com.zoho.backstage.organizer.service.APIService.ModelTypes.eventTranslationType
import com.zoho.backstage.organizer.service.APIService.ModelTypes.eventType
import com.zoho.backstage.organizer.service.APIService.ModelTypes.userProfileType
import com.zoho.backstage.organizer.service.APIService.ModelTypes.venueTranslationType
import com.zoho.backstage.organizer.service.APIService.ModelTypes.venueType
import java.lang.reflect.Type

class EventListDeserializer : JsonDeserializer<EventList> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): EventList {
        val jsonObject = json.asJsonObject
        val eventListJson = jsonObject.getAsJsonArray("events")


        // An empty events array returns an empty list with total 0, without reading "meta" or any
        // side array.
        return if (eventListJson.size() > 0) {

            //Json model
            val eventMembersJson = jsonObject.getAsJsonArray("eventMembers")
            val userProfilesJson = jsonObject.getAsJsonArray("userProfiles")
            val eventTranslationsJson = jsonObject.getAsJsonArray("eventTranslations")
            val venuesJson = jsonObject.getAsJsonArray("venues")
            val venueTranslationsJson = jsonObject.getAsJsonArray("venueTranslations")
            val eventLanguageJson = jsonObject.getAsJsonArray("eventLanguages")
            val eventMetaJson = jsonObject.getAsJsonArray("eventMetas")
            val eventFlagJson = jsonObject.getAsJsonArray("eventFlags")
            val liveEventsJson = jsonObject.getAsJsonArray("liveEvents")

            //Data model
            val listOfEvents = ArrayList<Event>()
            var meta = jsonObject.getAsJsonObject("meta")
            // The total is the server's count and is not reduced when events are skipped below, so
            // it can be larger than the returned list.
            var total = meta.get("total").asInt
            for (i in 0 until eventListJson.size()) {
                var eventListElement = eventListJson[i]
                var eventModel = G_JSON.fromJson(eventListElement, eventType)
                val extraData = eventListElement.asJsonObject["extraData"]


                // The default language is the first row for this event whose isDefault flag is
                // true.
                var propertyEventLanguageJson: JsonElement? = eventLanguageJson.firstOrNull {
                    eventModel.id == getJsonStr(it, "event") && getJsonBool(it, "isDefault")
                }

                // Only events present in liveEvents get a key and a published time; for other
                // events both fields are set to null.
                val publishedJsonObj: JsonElement? = liveEventsJson.find {
                    it.asJsonObject["event"].asString == eventModel.id
                }
                eventModel.eventKey = publishedJsonObj?.asJsonObject?.get("eventKey")?.asString
                eventModel.eventPublishedTime = publishedJsonObj?.asJsonObject?.get("createdTime")?.asString

                // Falls back to the first language of the event when none is marked as default
                var rawEventLanguage: EventLanguage = if (propertyEventLanguageJson == null) {
                    // For example, if event e1 has rows L1 (not default) and L2 (default), L2 is
                    // chosen; if neither is marked default, L1 is used because it is listed first.
                    // An event with no language row at all makes the !! below throw.
                    var firstEventLanguageJson = eventLanguageJson.firstOrNull { eventModel.id == getJsonStr(it, "event") }
                    G_JSON.fromJson(firstEventLanguageJson!!, eventLanguageType)
                } else {
                    G_JSON.fromJson(propertyEventLanguageJson, eventLanguageType)
                }

                // The translation must match both the event and the chosen language id, so a
                // translation of the same event in another language is ignored.
                val propertyEventTranslationJson = eventTranslationsJson.firstOrNull {
                    eventModel.id == getJsonStr(it, "event")
                            && rawEventLanguage.id == getJsonStr(it, "eventLanguage")
                }

                // Extra data and the flag are filled in for every event, including events later
                // skipped for lacking a translation.
                eventModel.let {
                    if (extraData != null) it.extraData = G_JSON.fromJson(extraData, eventExtraDataType)
                    if (eventFlagJson != null) it.eventFlag = G_JSON.fromJson(eventFlagJson.firstOrNull {
                        eventModel.id == getJsonStr(it, "event")
                    }, eventFlagType)
                }

                // Events without a translation in their language are left out
                if (propertyEventTranslationJson != null) {
                    eventModel.let {
                        it.translationModel = G_JSON.fromJson(propertyEventTranslationJson, eventTranslationType)
                        it.translationModel.languageModel = rawEventLanguage
                        it.memberList = getEventMembers(eventMembersJson, userProfilesJson, it)
                        // Only the first venue row for the event is used. Its translation is
                        // matched by the venue's identifier from getJsonStr and by the same
                        // language id as the event translation, and stays null when there is no
                        // match.
                        val propertyVenueJson = venuesJson.firstOrNull {
                            eventModel.id == getJsonStr(it, "event")
                        }
                        if (propertyVenueJson != null) {
                            it.venueModel = G_JSON.fromJson(propertyVenueJson, venueType)
                            it.venueModel?.let {
                                var elements: List<JsonElement> = venueTranslationsJson.filter { getJsonStr(propertyVenueJson) == getJsonStr(it, "venue") && rawEventLanguage.id == getJsonStr(it, "eventLanguage") }
                                it.translationModel = if (elements.isNotEmpty()) G_JSON.fromJson(elements.first(), venueTranslationType) else null
                            }
                        }
                        // Metas take the first row for the event, or null when none matches; when
                        // the eventMetas array is absent, the field is left untouched.
                        if (eventMetaJson != null) {
                            val filteredMetaList = eventMetaJson.filter {
                                eventModel.id == getJsonStr(it, "event")
                            }
                            var eventMetaRes = filteredMetaList.firstOrNull()
                            it.eventMetas = if (eventMetaRes != null) G_JSON.fromJson(eventMetaRes, eventMetasType) else null
                        }


                    }
                    val eventDetail = eventModel
                    listOfEvents.add(eventDetail)
                }
            }

            EventList(listOfEvents, total)
        } else {
            EventList(emptyList(), 0)
        }

    }

    /**
     * function for formatting json array of event members
     **/
    private fun getEventMembers(eventMembersJson: JsonArray, userProfilesJson: JsonArray, event: Event): ArrayList<EventMember> {

        // Every member row is scanned, and rows for other events become null and are dropped by
        // filterNotNull. The result therefore keeps the order of eventMembersJson.
        return ArrayList(eventMembersJson.map {
            if(event.id == getJsonStr(it, "event")) {
                val eventMemberModel = G_JSON.fromJson(it, eventMemberType)
                val userProfileId = getJsonStr(it, "userProfile")
                // Each kept member needs a profile whose identifier from getJsonStr equals its
                // userProfile value; otherwise the !! throws and the whole deserialization fails.
                eventMemberModel.profileModel = G_JSON.fromJson(userProfilesJson.firstOrNull {
                    userProfileId == getJsonStr(it)
                }!!, userProfileType)
                eventMemberModel
            }else{
                null
            }
        }.filterNotNull())
    }
}
