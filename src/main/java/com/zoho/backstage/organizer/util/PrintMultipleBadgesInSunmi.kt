/*
 * Builds badge print data for each attendee and sends the whole list to a shared WebView, which
 * renders and prints the badges on a Sunmi device. If the badge configuration is missing, the user
 * is shown a dialog and the failure callback runs instead.
 */
package com.zoho.backstage.organizer.util

import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.view.WebViewSingleton

suspend fun printMultipleBadgesInSunmiCoroutine(
    attendees: List<AttendeeData>,
    activity: BaseAppCompatActivity,
    printJobFailed: () -> Unit,
    printJobCompleted: () -> Unit,
    event: Event,
){
    val printBadgeDataList = attendees.map {
        CommonUtils.formPrintBadgeData(it, event)
    }

    // Only the first attendee's configuration decides whether the whole batch prints.
    val configuration = printBadgeDataList[0].second

    // An empty configuration id marks a badge that has not been set up.
    val isBadgeAvailableForAttendee = configuration.id != ""
    if(!isBadgeAvailableForAttendee){
        ActivityCommonsUtil.showBadgeNotConfigForAttendee(
            activity = activity,
            onDialogDismissed = { activity.onDialogDismissed() }
        )
        // Rendering below is skipped after this failure callback.
        printJobFailed()
        return
    }
    WebViewSingleton.renderAndPrintMultipleBadgesForSunmi(printBadgeDataList, printJobCompleted)
}
