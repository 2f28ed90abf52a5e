package com.zoho.backstage.organizer.fragment

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.ViewUtil

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The order of checks decides the status: currently checked in, then any check-in record (checked
 * out), then status 0 (cancelled), else yet to check in.
 */
internal fun View.bindAttendeeSelectionStatus(attendeeData: AttendeeData) {
    val statusArrowView = findViewById<View>(R.id.itemAttendeeSelectUserStatusIv)
    ViewUtil.makeGone(statusArrowView)

    val statusTextView = findViewById<TextView>(R.id.itemAttendeeSelectStatusTv)
    val statusTimeTextView = findViewById<TextView>(R.id.itemAttendeeSelectStatusTimeTv)
    val checkIn = ActivityCommonsUtil.getAttendeeCheckIn(attendeeData)
    val statusConfig = when {
        checkIn?.isCurrentlyCheckedIn == true -> {
            Triple(
                R.string.checked_in,
                R.drawable.ic_checked_in_icon to R.color.apple,
                formatAttendeeStatusTime(checkIn.lastCheckInTime)
            )
        }
        // A check-in that is not current counts as checked out. A blank lastCheckOutTime just
        // hides the time.
        checkIn != null -> {
            Triple(
                R.string.checked_out,
                R.drawable.ic_checked_out_icon to R.color.amaranth,
                formatAttendeeStatusTime(checkIn.lastCheckOutTime)
            )
        }
        // This is reached only without a check-in record, so a cancelled attendee who has one
        // shows check-in state.
        attendeeData.attendee.status == 0 -> {
            Triple(
                R.string.cancelled,
                R.drawable.ic_cancelled_attendee to R.color.amaranth,
                null
            )
        }
        else -> {
            Triple(
                R.string.yet_to_check_in,
                R.drawable.ic_yet_to_checkin_icon to R.color.west_side,
                null
            )
        }
    }

    ViewUtil.makeVisible(statusTextView)
    statusTextView.setText(statusConfig.first)
    statusTextView.background = GradientDrawable().apply {
        cornerRadius = resources.getDimension(R.dimen.dp_20)
        setColor(ContextCompat.getColor(context, statusConfig.second.second))
    }
    statusTextView.setCompoundDrawablesRelative(
        ContextCompat.getDrawable(context, statusConfig.second.first)?.mutate()?.apply {
            setTint(ContextCompat.getColor(context, R.color.white))
            val iconSize = resources.getDimensionPixelSize(R.dimen.dp_14)
            setBounds(0, 0, iconSize, iconSize)
        },
        null,
        null,
        null
    )

    statusConfig.third?.takeIf { it.isNotBlank() }?.let {
        ViewUtil.makeVisible(statusTimeTextView)
        statusTimeTextView.text = it
    } ?: run {
        ViewUtil.makeGone(statusTimeTextView)
    }
}

private fun formatAttendeeStatusTime(utcTime: String?): String? {
    // Returns null for null or blank input, and also when no pattern below matches.
    if (utcTime.isNullOrBlank()) {
        return null
    }

    val outputFormatter = SimpleDateFormat("dd MMM, hh:mm a", Locale.getDefault()).apply {
        timeZone = EventService.getEventTimeZone()
    }
    // Patterns are tried in order: a literal Z with and without millis, then X offsets such as
    // +05:30.
    val inputFormats = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        "yyyy-MM-dd'T'HH:mm:ss'Z'",
        "yyyy-MM-dd'T'HH:mm:ss.SSSX",
        "yyyy-MM-dd'T'HH:mm:ssX"
    )

    for (pattern in inputFormats) {
        try {
            val parser = SimpleDateFormat(pattern, Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
                // Strict parsing rejects out-of-range fields, such as month 13, instead of rolling
                // them over.
                isLenient = false
            }
            val parsedDate = parser.parse(utcTime) ?: continue
            // Turns "02:30 pm" into "02:30 PM".
            return outputFormatter.format(parsedDate)
                .replace("am", "AM", ignoreCase = true)
                .replace("pm", "PM", ignoreCase = true)
        } catch (exception: ParseException) {
            // Try the next known time format.
        }
    }

    return null
}
