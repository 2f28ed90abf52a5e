/*
 * Converts entity fields of model, list, map and date types into single Room column values and
 * back, and Room calls the matching pair whenever it reads or writes such a field. Most pairs
 * serialize with APIService.G_JSON, taking the target type from APIService.ModelTypes, EODatabase,
 * a class literal or a local TypeToken. Dates are stored as epoch-millisecond numbers. Several
 * nullable pairs write an empty string for null and read an empty string back as null, so each
 * writer has to stay in step with its reader.
 */
package com.zoho.backstage.organizer.database

import androidx.room.TypeConverter
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zoho.backstage.organizer.model.AllowPreference
import com.zoho.backstage.organizer.model.CustomFormDataResource
import com.zoho.backstage.organizer.model.CustomFormJson
import com.zoho.backstage.organizer.model.EventExtraData
import com.zoho.backstage.organizer.model.EventFlag
import com.zoho.backstage.organizer.model.EventMember
import com.zoho.backstage.organizer.model.EventMetas
import com.zoho.backstage.organizer.model.EventTranslation
import com.zoho.backstage.organizer.model.PaymentDetails
import com.zoho.backstage.organizer.model.TicketClassTranslation
import com.zoho.backstage.organizer.model.UserProfile
import com.zoho.backstage.organizer.model.Venue
import com.zoho.backstage.organizer.model.checkIn.History
import com.zoho.backstage.organizer.model.checkIn.HistoryDetails
import com.zoho.backstage.organizer.model.zone.MetaDetailsMap
import com.zoho.backstage.organizer.model.zone.ModuleData
import com.zoho.backstage.organizer.service.APIService
import java.util.Date

/**
 * Room column converters. Most model types are stored as JSON text through the shared
 * APIService.G_JSON instance, so a stored column only reads back if that Gson setup still maps the
 * same fields.
 */
class DBConverters {

    /**
     * There is no empty-string check here, so the column is expected to hold JSON written by
     * eventTranslationToString.
     */
    @TypeConverter
    fun stringToEventTranslation(data: String): EventTranslation {
        return APIService.G_JSON.fromJson(data, APIService.ModelTypes.eventTranslationType)
    }

    @TypeConverter
    fun eventTranslationToString(eventTranslation: EventTranslation): String {
        return APIService.G_JSON.toJson(eventTranslation)
    }

    /**
     * Reading an empty string back as null mirrors venueToString below, so a missing venue makes
     * the round trip as "" and returns as null. Any other text is parsed with the venue type
     * token.
     */
    @TypeConverter
    fun stringToVenue(data: String): Venue? {
        if (data.isEmpty()) {
            return null
        }
        return APIService.G_JSON.fromJson(data, APIService.ModelTypes.venueType)
    }

    @TypeConverter
    fun venueToString(venue: Venue?): String {
        if (venue == null) {
            return ""
        }
        return APIService.G_JSON.toJson(venue)
    }

    /**
     * Empty text gives a new empty list rather than null, so callers always get a list. Because
     * the writer below stores "" for an empty list, an empty list round-trips as "" and comes back
     * as a fresh ArrayList.
     */
    @TypeConverter
    fun stringToEventMembers(data: String): ArrayList<EventMember> {
        if (data.isEmpty()) {
            return ArrayList()
        }
        return APIService.G_JSON.fromJson(data, EODatabase.eventMembersDBType)
    }

    @TypeConverter
    fun eventMembersToString(eventMembers: ArrayList<EventMember>): String {
        if (eventMembers.isEmpty()) {
            return ""
        }
        return APIService.G_JSON.toJson(eventMembers)
    }

    @TypeConverter
    fun stringToTicketClassTranslation(data: String): TicketClassTranslation {
        return APIService.G_JSON.fromJson(
            data,
            APIService.ModelTypes.ticketClassTranslationType
        )
    }

    @TypeConverter
    fun ticketClassTranslationToString(ticketClassTranslation: TicketClassTranslation): String {
        return APIService.G_JSON.toJson(ticketClassTranslation)
    }

    /**
     * Like the translation readers, this expects JSON written by userProfileToString and does no
     * empty check.
     */
    @TypeConverter
    fun stringToUserProfile(data: String): UserProfile {
        return APIService.G_JSON.fromJson(data, APIService.ModelTypes.userProfileType)
    }

    @TypeConverter
    fun userProfileToString(userProfile: UserProfile): String {
        return APIService.G_JSON.toJson(userProfile)
    }

    /**
     * Any failure while parsing, such as malformed text or JSON that is not an object, yields a
     * new empty JsonObject instead of throwing. A bad stored value therefore loads as {} and does
     * not abort the row read.
     */
    @TypeConverter
    fun stringToJsonObject(data: String): JsonObject {
        return try {
            APIService.G_JSON.fromJson(data, JsonObject::class.java)
        } catch (e: Exception) {
            JsonObject()
        }
    }

    /**
     * JsonObject.toString emits compact JSON, which stringToJsonObject above can parse back into
     * an equal object.
     */
    @TypeConverter
    fun customFormDataToString(jsonObject: JsonObject): String {
        return jsonObject.toString()
    }

    /**
     * The same empty-string-as-null rule as the venue pair applies here and in the EventMetas pair
     * below.
     */
    @TypeConverter
    fun stringToEventExtraData(data: String): EventExtraData? {
        if (data.isEmpty()) {
            return null
        }
        return APIService.G_JSON.fromJson(data, APIService.ModelTypes.eventExtraDataType)
    }

    @TypeConverter
    fun eventExtraDataToString(eventExtraData: EventExtraData?): String {
        if (eventExtraData == null) {
            return ""
        }
        return APIService.G_JSON.toJson(eventExtraData)
    }

    @TypeConverter
    fun stringToEventMetas(data: String): EventMetas? {
        if (data.isEmpty()) {
            return null
        }
        return APIService.G_JSON.fromJson(data, APIService.ModelTypes.eventMetasType)
    }

    @TypeConverter
    fun eventMetasToString(eventMetas: EventMetas?): String {
        if (eventMetas == null) {
            return ""
        }
        return APIService.G_JSON.toJson(eventMetas)
    }

    /**
     * This is the only reader with a nullable parameter, so both a SQL NULL and an empty column
     * give a null flag.
     */
    @TypeConverter
    fun stringToEventFlag(data: String?): EventFlag? {
        if (data.isNullOrEmpty()) {
            return null
        }
        return APIService.G_JSON.fromJson(data, APIService.ModelTypes.eventFlagType)
    }

    @TypeConverter
    fun eventFlagToString(eventFlag: EventFlag?): String {
        if (eventFlag == null) {
            return ""
        }
        return APIService.G_JSON.toJson(eventFlag)
    }

    /**
     * A null column stays null, and any number becomes a Date at that many milliseconds after the
     * epoch. For example, 0L reads as Date(0), and fromDate turns Date(0) back into 0L.
     */
    @TypeConverter
    fun toDate(dateLong: Long?): Date? {
        return dateLong?.let { Date(it) }
    }

    @TypeConverter
    fun fromDate(date: Date?): Long? {
        return date?.time
    }

    /**
     * The History, MetaDetailsMap, ModuleData and HistoryDetails pairs all use a plain JSON round
     * trip with a type from ModelTypes and no null or empty handling.
     */
    @TypeConverter
    fun stringToHistory(history: String): History {
        return APIService.G_JSON.fromJson(history, APIService.ModelTypes.historyType)
    }

    @TypeConverter
    fun historyToString(history: History): String {
        return APIService.G_JSON.toJson(history)
    }

    @TypeConverter
    fun stringToMetaDetailsMap(metaDetailsMap: String): MetaDetailsMap {
        return APIService.G_JSON.fromJson(metaDetailsMap, APIService.ModelTypes.metaDetailsMapType)
    }

    @TypeConverter
    fun metaDetailsMapToString(metaDetailsMap: MetaDetailsMap): String {
        return APIService.G_JSON.toJson(metaDetailsMap)
    }

    @TypeConverter
    fun stringToModuleData(moduleData: String): ModuleData {
        return APIService.G_JSON.fromJson(moduleData, APIService.ModelTypes.moduleDataType)
    }

    @TypeConverter
    fun moduleDataToString(moduleData: ModuleData): String {
        return APIService.G_JSON.toJson(moduleData)
    }

    @TypeConverter
    fun fromPaymentDetails(paymentDetails: PaymentDetails): String {
        return APIService.G_JSON.toJson(paymentDetails)
    }

    /**
     * A class literal is enough here because PaymentDetails is not generic. The same holds for
     * CustomFormJson below.
     */
    @TypeConverter
    fun toPaymentDetails(data: String): PaymentDetails {
        return APIService.G_JSON.fromJson(data, PaymentDetails::class.java)
    }

    @TypeConverter
    fun fromCustomFormJson(customFormJson: CustomFormJson): String {
        return APIService.G_JSON.toJson(customFormJson)
    }

    @TypeConverter
    fun toCustomFormJson(data: String): CustomFormJson {
        return APIService.G_JSON.fromJson(data, CustomFormJson::class.java)
    }

    @TypeConverter
    fun fromCustomFormDataResourcesJson(list: List<CustomFormDataResource>): String {
        return APIService.G_JSON.toJson(list)
    }

    /**
     * The anonymous TypeToken subclass keeps the element type, so Gson builds
     * CustomFormDataResource objects rather than generic maps for each list entry.
     */
    @TypeConverter
    fun toCustomFormDataResourcesJson(data: String): List<CustomFormDataResource> {
        val type = object : TypeToken<List<CustomFormDataResource>>() {}.type
        return APIService.G_JSON.fromJson(data, type)
    }

    /**
     * Unlike the other nullable pairs, a null preference is stored as SQL NULL rather than "".
     */
    @TypeConverter
    fun fromAllowPreference(data: AllowPreference?): String? {
        return data?.let { APIService.G_JSON.toJson(data) }
    }

    @TypeConverter
    fun toAllowPreference(data: String?): AllowPreference? {
        // A null column passes straight to Gson, which returns null for null input, so the pair
        // round-trips null.
        return APIService.G_JSON.fromJson(data, AllowPreference::class.java)
    }

    /**
     * The stored text must be a JSON array of strings. For example, ["a","b"] reads as a
     * two-element list, and fromList writes the same list back as ["a","b"].
     */
    @TypeConverter
    fun fromString(value: String): List<String> {
        val listType = object : TypeToken<List<String>>() {}.type
        return APIService.G_JSON.fromJson<List<String>>(value, listType)
    }

    @TypeConverter
    fun fromList(list: List<String>): String {
        return APIService.G_JSON.toJson(list)
    }

    @TypeConverter
    fun fromResultMap(result: Map<String, Long>): String {
        return APIService.G_JSON.toJson(result)
    }

    /**
     * Declaring Long in the TypeToken makes Gson read each value as a Long rather than a Double.
     * For example, {"x":3} becomes a map from "x" to 3L.
     */
    @TypeConverter
    fun toResultMap(result: String): Map<String, Long> {
        val type = object : TypeToken<Map<String, Long>>() {}.type
        return APIService.G_JSON.fromJson<Map<String, Long>>(result, type)
    }

    /**
     * This reads what historyDetailsToString writes, using the HistoryDetails type from
     * ModelTypes.
     */
    @TypeConverter
    fun stringToHistoryDetails(historyDetails: String): HistoryDetails {
        return APIService.G_JSON.fromJson(historyDetails, APIService.ModelTypes.historyDetailsType)
    }

    @TypeConverter
    fun historyDetailsToString(historyDetails: HistoryDetails): String {
        return APIService.G_JSON.toJson(historyDetails)
    }
}
