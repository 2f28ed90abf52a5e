/*
 * Converts between UTC timestamp strings, device-zone and event-zone dates, and display strings
 * for dates, times, session ranges and relative "ago" labels. Each call builds its own
 * SimpleDateFormat or Calendar, so no formatter state is shared between calls. Some methods set
 * the formatter zone to UTC before parsing, while others parse in the device default zone.
 * Event-zone results read EventService's zone or calendar at call time. The session helpers turn
 * the event start string into a Date with parseUtcToIstFormat, then step whole days by agenda
 * index.
 */
package com.zoho.backstage.organizer.util

import android.content.Context
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.data.service.EventService
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

abstract class DateUtil {

    companion object {

        const val DATE_TIME_FORMAT_MMM_D_Y_H_MM_A = "MMM d, y -  h:mm a"
        const val DATE_TIME_FORMAT_MMM_DD_YYYY_HH_MM_A = "MMM dd, yyyy - hh:mm a"
        const val DATE_TIME_FORMAT_MMM_DD_HH_MM_A = "MMM dd, hh:mm a"
        const val DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd"
        const val STANDARD_FORMAT = "hh:mm aa"
        const val UTC_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        const val IST_DATE_TIME_FORMAT_0 = "yyyy-MM-dd 00:00:00"
        const val IST_DATE_TIME_FORMAT = "yyyy-MM-dd hh:mm:ss a"
        const val DATE_FORMAT_FOR_FORM = "MMM dd, yyyy"
        /**
         * The quoted zeros mean formatting keeps only the date and always prints midnight with a
         * literal Z, whatever the formatter's zone.
         */
        const val UTC_DATE_TIME_FORMAT_AS_ZERO = "yyyy-MM-dd'T'00:00:00.000'Z'"
        /**
         * Four-digit 24-hour time with no separator, the shape getSessionTime splits into hour and
         * minute.
         */
        const val SCHEDULE_ANNOUNCEMENT_PATTERN = "HHmm"

        /**
         * The values are SimpleDateFormat patterns, not always literal translations: "MMM DD,
         * YYYY" becomes a full month name with no comma.
         */
        val momentFormatMap = mapOf(
            "MMM DD, YYYY" to "MMMM dd yyyy",
            "ddd MMM DD, YYYY" to "EEE, MMM d, yyyy",
            "MMM D" to "EEE d",
            "ddd, MMM DD" to "EEE, MMM d",
            "D" to "d"
        )

        /**
         * The returned formatter uses the default locale and the device's default time zone.
         */
        fun getSimpleDateFormat(formatter: String): SimpleDateFormat {
            return SimpleDateFormat(formatter)
        }

        const val ZONE_DATE_TIME_FORMAT = "dd MMM hh:mm a"
        private const val SECOND_MILLIS = 1000L
        private const val MINUTE_MILLIS = 60 * SECOND_MILLIS
        private const val HOUR_MILLIS = 60 * MINUTE_MILLIS
        private const val DAY_MILLIS = 24 * HOUR_MILLIS
        private const val MONTH_MILLIS = 30 * DAY_MILLIS
        private const val YEAR_MILLIS = 12 * MONTH_MILLIS
        var defaultFormatter:String = "dd/MM/yyyy"

        fun getMomentFromNow(context: Context, date: Date? = null, timeInMillis: Long? = null): String {
            // timeInMillis wins when both arguments are given; if both are null, date!! throws.
            val time = if(timeInMillis != null) timeInMillis else date!!.time

            val now = System.currentTimeMillis()
            // Integer division truncates to whole seconds, so any future time gives diff ≤ 0 and
            // reads as a few seconds ago.
            val diff = (now - time)/1000

            return when {
                diff <= 44 -> context.getString(R.string.a_few_seconds_ago)
                diff < 90 -> context.getString(R.string.a_minute_ago)
                // The count is rounded: 150 s gives round(2.5) = 3 minutes.
                diff < 45 * 60 -> context.getString(R.string.minutes_ago, Math.round(diff / 60.0).toInt())
                diff < 90 * 60 -> context.getString(R.string.an_hour_ago)
                diff < 22 * 60 * 60 -> context.getString(R.string.hours_ago, Math.round(diff / 3600.0).toInt())
                diff < 36 * 60 * 60 -> context.getString(R.string.a_day_ago)
                diff < 25 * 24 * 60 * 60 -> context.getString(R.string.days_ago, Math.round(diff / 86400.0).toInt())
                diff < 45 * 24 * 60 * 60 -> context.getString(R.string.a_month_ago)
                // Months use truncating division by 30 days, so 59 days reads as 1 month.
                diff < 319 * 24 * 60 * 60 -> context.getString(R.string.months_ago, (diff / 2592000).toInt())
                diff < 547 * 24 * 60 * 60 -> context.getString(R.string.a_year_ago)
                else -> {
                    // Years use 365 days. At the 547-day threshold this is about 1.50, which
                    // rounds to 1 and gives "a year ago"; 600 days is 1.64, which gives 2.
                    val years = diff.toDouble() / (365 * 24 * 60 * 60)
                    val oldYearsNumber = Math.floor(years).toInt()
                    val nextYearsNumber = Math.ceil(years).toInt()
                    // An exact half-year tie goes to the lower count.
                    val closestYearsNumber = if (years - oldYearsNumber <= nextYearsNumber - years) oldYearsNumber else nextYearsNumber
                    if (closestYearsNumber == 1) context.getString(R.string.a_year_ago) else context.getString(R.string.years_ago, closestYearsNumber)
                }
            }

        }

        /**
         * The parse formatter keeps the default zone, so the 'Z' is ignored and the digits are
         * read as device-local time. They are formatted back in that zone and then reparsed as
         * UTC. Net effect: the input's wall-clock digits become a UTC instant with milliseconds
         * dropped. For example, "…T10:00:00.500Z" ends as 10:00:00 UTC.
         */
        fun parseUtcToIstFormat(date: String): Date {
            val utcFormat = SimpleDateFormat(UTC_DATE_TIME_FORMAT)
            val utcDate = utcFormat.parse(date)
            val istFormat = SimpleDateFormat(IST_DATE_TIME_FORMAT)
            val formattedDate = istFormat.format(utcDate)
            val pstFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss a")
            pstFormat.timeZone = TimeZone.getTimeZone("UTC")
            val pst = pstFormat.parse(formattedDate)
            pstFormat.timeZone = TimeZone.getDefault()
            return pst
        }

        fun parseToUtcTimeString(time: Date): String {
            val simpleDate = SimpleDateFormat(UTC_DATE_TIME_FORMAT, Locale.getDefault())
            simpleDate.timeZone = TimeZone.getTimeZone("UTC")
            return simpleDate.format(time)
        }

        fun parseUtcToIstFormatWithoutTime(date: String): Date {
            val utcFormat = SimpleDateFormat(UTC_DATE_TIME_FORMAT).apply {timeZone = TimeZone.getTimeZone("UTC")}
            // A malformed string throws ParseException from parse; the current date is used only
            // if parse yields null.
            val pstDate = utcFormat.parse(date) ?: return Date()
            // Midnight is taken in the event zone. With a +05:30 event zone, 20:00Z is 01:30 the
            // next day, so the result is that next day's midnight, which is 18:30 UTC.
            val calendar = Calendar.getInstance(EventService.getEventTimeZone()).apply {time = pstDate}

            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)

            return calendar.time
        }

        fun parseUtcToLocalMidnight(dateString: String): Date {
            val formatter = SimpleDateFormat(UTC_DATE_TIME_FORMAT, Locale.getDefault())
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            val utcDate = formatter.parse(dateString) ?: Date()

            // This works like parseUtcToIstFormatWithoutTime, except the midnight is in whatever
            // zone EventService.getCalendarInstance's calendar carries.
            val localCalendar = EventService.getCalendarInstance().apply {
                time = utcDate
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }

            return localCalendar.time
        }

        fun getDate(milliSeconds: Long): String {
            // Uses the device zone, so an instant near midnight can print a different day than
            // getDateInEventTimeZone.
            val dateFormat = SimpleDateFormat(DATE_FORMAT_FOR_FORM)

            val calendar: Calendar = Calendar.getInstance()
            calendar.timeInMillis = milliSeconds
            return dateFormat.format(calendar.time)
        }

        fun getDateInEventTimeZone(milliSeconds: Long): String {
            val dateFormat = SimpleDateFormat(DATE_FORMAT_FOR_FORM, Locale.getDefault()).apply {
                timeZone = EventService.getEventTimeZone()
            }
            return dateFormat.format(Date(milliSeconds))
        }
        /**
         * Takes the calendar day as seen in the event zone and returns that day's midnight in the
         * device zone.
         */
        fun toDeviceTzMidnightMillis(eventTzDate: Date): Long {
            val eventCal = Calendar.getInstance(EventService.getEventTimeZone()).apply { time = eventTzDate }
            val out = Calendar.getInstance().apply {
                // clear() zeroes the time fields; without it the result would carry the current
                // time of day.
                clear()
                set(eventCal.get(Calendar.YEAR), eventCal.get(Calendar.MONTH), eventCal.get(Calendar.DAY_OF_MONTH))
            }
            return out.timeInMillis
        }

        fun getDateFormat(milliSeconds: Long): String {
            val utcFormat = SimpleDateFormat(UTC_DATE_TIME_FORMAT)
            utcFormat.timeZone = TimeZone.getTimeZone("UTC")

            val calendar: Calendar = Calendar.getInstance()
            calendar.timeInMillis = milliSeconds

            return utcFormat.format(calendar.time)
        }

        /**
         * Parses as UTC and formats in the device zone. The am/pm marker is then forced to upper
         * case whatever the locale produced. Returns null only if parse yields null; malformed
         * input throws.
         */
        fun parseUtcToZoneFormat(date: String): String? {
            val utcTimeZone = TimeZone.getTimeZone("UTC")
            val istTimeZone = TimeZone.getDefault()
            val utcFormat = SimpleDateFormat(
                UTC_DATE_TIME_FORMAT,
                Locale.getDefault()
            ).apply { timeZone = utcTimeZone }
            val istFormat = SimpleDateFormat(
                ZONE_DATE_TIME_FORMAT,
                Locale.getDefault()
            ).apply { timeZone = istTimeZone }
            val istDate = utcFormat.parse(date)
            return istDate?.let { istFormat.format(it).replace("am", "AM", true).replace("pm", "PM", true)  }
        }
       @Throws(ParseException::class)
       fun getCheckInTime(attendeeCheckInTime: String): String {
           val pstFormat = SimpleDateFormat(UTC_DATE_TIME_FORMAT)
           pstFormat.timeZone = TimeZone.getTimeZone("UTC")
           val pst = pstFormat.parse(attendeeCheckInTime)
           val standardFormat = SimpleDateFormat(STANDARD_FORMAT)
           return standardFormat.format(pst)
       }

        fun getSessionTime(sessionStartTime: String, sessionDuration: String): String {
            val standardFormat = SimpleDateFormat(STANDARD_FORMAT)
            val calendar = Calendar.getInstance()
            // Expects a four-digit start time such as "0930"; non-numeric text throws
            // NumberFormatException. The time is set on today's date in the device zone.
            val hourOfDay = sessionStartTime.substring(0, 2).toInt()
            val minute = sessionStartTime.substring(2).toInt()
            calendar[Calendar.HOUR_OF_DAY] = hourOfDay
            calendar[Calendar.MINUTE] = minute
            val startTime = calendar.time

            // sessionDuration is in minutes.
            calendar.add(Calendar.MINUTE, sessionDuration.toInt())
            var endTime = calendar.time
            val endTimeCal = Calendar.getInstance()
            val startTimeCal = Calendar.getInstance().apply { time = startTime }
            endTimeCal.time = endTime

            // An end that rolls into another date is clamped to 23:59. For example, start "2300"
            // with duration "90" would end at 00:30, so the result is "11:00 PM - 11:59 PM".
            if(endTimeCal.get(Calendar.DATE) != startTimeCal.get(Calendar.DATE)) {
                endTimeCal[Calendar.HOUR_OF_DAY] = 23
                endTimeCal[Calendar.MINUTE] = 59
                endTime = endTimeCal.time
            }

            val startTimeStr = standardFormat.format(startTime)
            val endTimeStr = standardFormat.format(endTime)
            return "${startTimeStr.uppercase(Locale.ROOT)} - ${endTimeStr.uppercase(Locale.ROOT)}"
        }

        fun getSessionStartDate(eventStartDate: String, agendaIndex: Int): String {
            val sessionStartDateFormat = SimpleDateFormat(DATE_FORMAT_FOR_FORM)
            sessionStartDateFormat.timeZone = TimeZone.getDefault()
            val pst = parseUtcToIstFormat(eventStartDate)
            val calendar = Calendar.getInstance()
            calendar.time = pst
            // agendaIndex 0 is the event start day; days are added in the device zone.
            calendar.add(Calendar.DATE, agendaIndex)
            return sessionStartDateFormat.format(calendar.time)
        }

        fun getSessionDateInstances(eventStartDate: String, agendaIndexes: List<Int>): List<Calendar> {
            val formattedDates= mutableListOf<Calendar>()
            val pst = parseUtcToIstFormat(eventStartDate)
            // Each index gets its own Calendar, in input order; an empty list returns an empty
            // list.
            agendaIndexes.forEach {
                val calendar = Calendar.getInstance()
                calendar.timeZone = TimeZone.getDefault()
                calendar.time = pst
                calendar.add(Calendar.DATE, it)
                formattedDates.add(calendar)
            }
            return formattedDates
        }

        fun getSessionDateInstance(sessionDate: String, shouldResetTime: Boolean = false): Calendar {
            val pst = parseUtcToIstFormat(sessionDate)
            val calendar = Calendar.getInstance()
            calendar.time = pst
            // Truncation is to device-local midnight.
            if(shouldResetTime) {
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
            }
            return calendar
        }

        /**
         * Mutates both arguments to midnight. The day count is rounded to whole days and is negative
         * when the session is before the event.
         */
        fun getAgendaIndexForSession(eventStartDate: Calendar, sessionStartDate: Calendar): Int {
            eventStartDate.set(Calendar.HOUR_OF_DAY, 0)
            eventStartDate.set(Calendar.MINUTE, 0)
            eventStartDate.set(Calendar.SECOND, 0)
            eventStartDate.set(Calendar.MILLISECOND, 0)
            sessionStartDate.set(Calendar.HOUR_OF_DAY, 0)
            sessionStartDate.set(Calendar.MINUTE, 0)
            sessionStartDate.set(Calendar.SECOND, 0)
            sessionStartDate.set(Calendar.MILLISECOND, 0)
            // Rounding absorbs a 23- or 25-hour day across a DST change. For example, sessions two
            // days after the event give 172,800,000 / 86,400,000 = 2.
            return Math.round((sessionStartDate.timeInMillis - eventStartDate.timeInMillis).toDouble() / DAY_MILLIS).toInt()
        }

        fun toUtcTimeInMillis(time: Long): Long {
            val tz = TimeZone.getDefault()
            // Adds the device zone's offset at that instant, so in a +05:30 zone 0 becomes
            // 19,800,000. toLocalTimeInMillis subtracts it again. The two cancel out except near
            // an offset change, since each looks up the offset at its own input.
            return time + tz.getOffset(time)
        }

        fun toLocalTimeInMillis(time: Long): Long {
            val tz = TimeZone.getDefault()
            return time - tz.getOffset(time)
        }

        /**
         * startDate minus endDate in whole days. 36 hours gives 1.
         */
        fun differenceBetweenDayInMillis(startDate: Long, endDate: Long): Int {
            val difference = startDate - endDate
            // Division truncates toward zero, so -36 hours gives -1.
            return (difference / DAY_MILLIS).toInt()
        }

        /**
         * Null input returns null; malformed input throws. The date part is the device-local date
         * of the UTC instant. For example, "…T20:00:00.000Z" on a +05:30 device gives the next day
         * at T00:00:00.000Z.
         */
        fun doDateReFormat(date: String?): String? {
            val movedOut = SimpleDateFormat(UTC_DATE_TIME_FORMAT)
            val format1 = SimpleDateFormat(UTC_DATE_TIME_FORMAT_AS_ZERO)
            movedOut.timeZone = TimeZone.getTimeZone("UTC")
            val date = date?.let { movedOut.parse(it) }
            return date?.let { format1.format(it) }
        }

        fun getDateTimeInZeroFormat(milliSeconds: Long): String {
            val dateTimeAsZeroFormat = SimpleDateFormat(UTC_DATE_TIME_FORMAT_AS_ZERO)
            dateTimeAsZeroFormat.timeZone = EventService.getEventTimeZone()
            // The Long is accepted as a number of epoch milliseconds. The date part is taken in
            // the event zone.
            return dateTimeAsZeroFormat.format(milliSeconds)
        }

        fun getLastSyncedTimeFormatted(context: Context, lastSyncTime: Long): String {
            // A single space separates the label from the relative time.
            return context.getString(R.string.last_synced) + " " + getMomentFromNow(context, timeInMillis = lastSyncTime)
        }
    }
}
