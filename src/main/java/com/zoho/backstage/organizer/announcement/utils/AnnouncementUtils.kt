/*
 * Helpers for announcements that rely on the current event's settings from EventService. One turns
 * a Base64 protobuf poll form into a localized poll summary, and every text lookup in it goes
 * through getLocalValue with the selected language. Two date helpers need API 26 for java.time.
 * The first parses an instant string. The second turns an event day number and a time of day into
 * a date-time, then formats it.
 */
package com.zoho.backstage.organizer.announcement.utils

import android.os.Build
import androidx.annotation.RequiresApi
import com.zoho.backstage.organizer.announcement.model.EventPollDecoded
import com.zoho.backstage.organizer.constants.EventPollType
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.eventz.proto.community.LocaleValue
import com.zoho.eventz.proto.form.CustomForm
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

/**
 * Decodes the Base64 string into a CustomForm and reads only its first item. A select field gives
 * a choice poll with its option texts. A rating field gives a RATING poll with its max rating.
 * Anything else, including a form with no items, gives a SINGLE_CHOICE poll with no options.
 */
@OptIn(ExperimentalEncodingApi::class)
fun decodeFormBytesPollString(formBytesString: String): EventPollDecoded {
    val selectedLanguage = EventService.getSelectedLanguage()
    val serializer = CustomForm.ADAPTER
    val decodeFormBytes = serializer.decode(Base64.decode(formBytesString))
    val pollTitle = decodeFormBytes.title.localeValues.getLocalValue(selectedLanguage)
    val formItem = decodeFormBytes.items.firstOrNull()
    val field = formItem?.field
    // The question is empty when the form has no items or the first field has no title.
    val pollQuestion = if (field?.title != null) {
        field.title?.localeValues?.getLocalValue(selectedLanguage) ?: ""
    } else {
        ""
    }
    val multipleChoice = field?.select
    val rating = field?.rating

    return if (multipleChoice != null) {
        val multipleChoiceValue = multipleChoice.values.values
        val options =
            multipleChoiceValue.map { it.text?.localeValues?.getLocalValue(selectedLanguage)!! }
        // The select's multiple flag picks between multiple choice and single choice.
        val pollType = if (multipleChoice.multiple!!) {
            EventPollType.MULTIPLE_CHOICE
        } else {
            EventPollType.SINGLE_CHOICE
        }
        EventPollDecoded(
            pollTitle,
            pollQuestion,
            pollType,
            options
        )
    } else if (rating != null) {
        val ratingValue = rating.maxRating
        EventPollDecoded(
            pollTitle,
            pollQuestion,
            EventPollType.RATING,
            emptyList(),
            ratingValue!!
        )
    } else {
        EventPollDecoded(
            pollTitle,
            pollQuestion,
            EventPollType.SINGLE_CHOICE
        )
    }
}

// Falls back to English, then to the first available value.
fun List<LocaleValue>.getLocalValue(selectedLanguage: String = "en"): String {
    // An empty list gives an empty string, for example for a field with no translations.
    return this.firstOrNull { it.locale == selectedLanguage }?.value
        ?: this.firstOrNull { it.locale == "en" }?.value
        ?: this.firstOrNull()?.value
        ?: ""
}

/**
 * Expects an ISO-8601 instant ending in Z; any parse failure returns null instead of throwing.
 */
@RequiresApi(Build.VERSION_CODES.O)
fun parseTimestamp(timestamp: String): Date? {
    return try {

        val zonedDateTime =
            Instant.parse(timestamp).atZone(EventService.getEventTimeZone().toZoneId())

        Date.from(zonedDateTime.toInstant())
    } catch (e: Exception) {
        null

    }
}
/**
 * An empty time gives an empty string. Otherwise the time is placed on the given event day in the
 * event's own time zone and returned either as a UTC ISO string or as a readable local string.
 */
@RequiresApi(Build.VERSION_CODES.O)
fun getScheduledDate(
    scheduledTime: String,
    day: Long,
    inUTC: Boolean = false
): String {
    if(scheduledTime.isEmpty()) return ""
    val eventStartInstant = Instant.parse(EventService.getEvent()?.startDate)
    val eventZoneId = ZoneId.of(EventService.getEvent()?.timezone)
    val eventStartDate = eventStartInstant
        .atZone(eventZoneId)
        .toLocalDate()
    // Day is 1-based: day 1 is the event's start date, and day 3 is two days later.
    val scheduledDate = eventStartDate
        .plusDays(day - 1)
        .atStartOfDay(
            eventZoneId
        )
    // The hour is the first two characters and the minute is the last two, so "09:30" and "0930"
    // both give 09:30.
    val selectedHour = scheduledTime.take(2).toInt()
    val selectedMinute = scheduledTime
        .takeLast(2).toInt()
    val scheduledDateTime =
        scheduledDate
            .toLocalDate()
            .atStartOfDay()
            .plusHours(selectedHour.toLong())
            .plusMinutes(selectedMinute.toLong())
            .atZone(eventZoneId)
    val text: String = if (inUTC) {
        // UTC form with milliseconds and a trailing Z; for example, 14:30 in a UTC+5 event zone
        // becomes 09:30 UTC.
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
            .withZone(ZoneOffset.UTC)
            .format(
                scheduledDateTime.toInstant()
            )
    } else {
        // Display form in the event zone, with an English month name and AM/PM.
        scheduledDateTime.format(
            DateTimeFormatter.ofPattern(
                "MMM dd, yyyy - hh:mm a",
                Locale.ENGLISH
            )
        )
    }
    return text

}
