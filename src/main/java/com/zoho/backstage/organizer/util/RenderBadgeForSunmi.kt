/*
 * Builds badge markup and badge dimensions for either a participant or an attendee. It passes them
 * to the shared WebView, which renders and prints the badge on a Sunmi device. When that finishes,
 * it dismisses the activity's dialog and signals completion.
 */
package com.zoho.backstage.organizer.util

import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.checkIn.participant.ParticipantData
import com.zoho.backstage.organizer.model.printer.Badge
import com.zoho.backstage.organizer.view.WebViewSingleton


    suspend fun printBadgeInSunmiCoroutine(
        participantData: ParticipantData?,
        event: Event,
        attendeeData: AttendeeData?,
        activity: BaseAppCompatActivity,
        printBadgeDone: () -> Unit
    ) {
        // Participant data takes precedence. If both are null, or formPrintBadgeData yields null,
        // the function returns without printing and without calling printBadgeDone.
        val pair: Pair<String, Badge> = if (participantData == null) {
            val data = attendeeData ?: return
            CommonUtils.formPrintBadgeData(data, event) ?: return
        } else {
            CommonUtils.formParticipantPrintBadgeData(participantData, event)
        }
        // The first of the pair is the content to render, and the Badge supplies size and whether
        // a back side is printed.
        WebViewSingleton.renderAndPrintBadgeForSunmi(pair.first, pair.second.width.toInt(), pair.second.height.toInt(), pair.second.hasBackSide) {
            activity.onDialogDismissed()
            printBadgeDone()
        }
    }
