/*
 * Carries out a badge print request for an event. It looks up the primary printer and offers
 * printer setup when there is none. It then builds the badge data from the participant or the
 * attendee and dispatches by printer type to local WebView printing, the Backstage kiosk printer
 * or a Sunmi device. More than one attendee selects group printing. Local and Sunmi prints post
 * print history from their callbacks.
 */
package com.zoho.backstage.organizer.util

import android.os.Handler

import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.apiManager.PrinterApiManager
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.checkIn.participant.ParticipantData
import com.zoho.backstage.organizer.model.printer.Badge
import com.zoho.backstage.organizer.model.printer.PrinterDao
import com.zoho.backstage.organizer.model.printer.PrinterType
import com.zoho.backstage.organizer.printer.PrinterSetupDialogFragment


    suspend fun performBadgePrintCoroutine(
        printerDao: PrinterDao,
        event: Event,
        isFromKiosk: Boolean,
        isFromBadgePrint: Boolean,
        activity: BaseAppCompatActivity,
        onComplete: () -> Unit,
        participantData: ParticipantData?,
        attendeeData: AttendeeData?,
        attendees: List<AttendeeData>,
        onDialogDismissed: () -> Unit,
        onError: () -> Unit
    ) {
        val primaryPrinter = printerDao.getPrimaryPrinter(event.id)
        val printerSetupSkipped = PreferencesUtil.isPrinterSetupSkipped(event.id)
        // With no primary printer nothing is printed, but onComplete still runs, whether or not
        // the setup dialog appears.
        if (primaryPrinter == null) {
            // Offer printer setup unless it was skipped or the print comes from the kiosk.
            if (!isFromKiosk && !printerSetupSkipped && (isFromBadgePrint || EventService.showPrinterSetupPopUp)) {
                PrinterSetupDialogFragment().show(activity.supportFragmentManager, PrinterSetupDialogFragment::class.java.name)
            }
            onComplete()
            return
        }
        // Participant data wins when present. If both are null or formPrintBadgeData returns null,
        // the function returns here without calling onComplete.
        val pair: Pair<String, Badge> = if (participantData == null) {
            val data = attendeeData ?: return
            CommonUtils.formPrintBadgeData(data, event) ?: return
        } else {
            CommonUtils.formParticipantPrintBadgeData(participantData, event)
        }
        // An empty badge id means no badge is configured for this attendee. The user is told, and
        // the print is abandoned.
        if (pair.second.id.length == 0) {
            ActivityCommonsUtil.showBadgeNotConfigForAttendee(activity) {
                activity.onDialogDismissed()
            }
            onComplete()
            return
        }
        val printingSettingByEventID = printerDao.getPrintingSettingByEventID(event.id)
        // For silent printing the progress indicator is only flashed. It is dismissed 200 ms later
        // on the handler's looper, regardless of the print itself.
        if (printingSettingByEventID != null && printingSettingByEventID.silentPrint) {
            activity.showProgress()
            val handler = Handler()
            handler.postDelayed({ activity.dismissProgress() }, 200L)
        }
        val printerType = primaryPrinter.printerType
        if (printerType == PrinterType.LOCAL_PRINTER.type) {
            // Two or more attendees select group printing. A list of one or none falls through to
            // printing attendeeData or participantData alone.
            if (attendees.isNotEmpty() && attendees.size > 1) {
                ActivityCommonsUtil.doGroupBadgeLocalPrint(activity, attendees, event, {
                    activity.onDialogDismissed()
                    onComplete()
                }) {
                    PrinterApiManager.postPrintHistory(attendees.map { it.attendee }, emptyList())
                }
            } else {
                ActivityCommonsUtil.doWebViewBadgeLoad(activity, attendeeData, event, participantData) {
                    PrinterApiManager.postPrintHistory(
                        if (attendeeData != null) listOf(attendeeData.attendee) else emptyList(),
                        listOfNotNull(participantData)
                    )
                }
                // Here onComplete is called once doWebViewBadgeLoad returns, whereas the group
                // branch completes from its first lambda.
                onComplete()
            }
        } else if (printerType != PrinterType.SUNMI.type) {
            // Within the non-Sunmi branch, only the Backstage kiosk type is acted on.
            if (printerType == PrinterType.BACKSTAGE_KIOSK.type) {
                activity.onDialogDismissed()
                // Here emptiness, not size, picks the path. For example, a list holding one
                // attendee still goes to the group kiosk print.
                if (attendees.isEmpty()) {
                    ActivityCommonsUtil.doBackstageKioskBadgePrint(
                        activity,
                        attendeeData,
                        printerDao,
                        printerDao.getPrinterPreferenceByEventID(event.id),
                        isFromKiosk = isFromKiosk,
                        onDialogDismissed = onDialogDismissed,
                        onError = onError,
                        participantData = participantData,
                        eventId = event.id
                    )
                    onComplete()
                } else {
                    ActivityCommonsUtil.doGroupBackstageKioskPrint(activity, attendees, printerDao, printerDao.getPrinterPreferenceByEventID(event.id))
                    onComplete()
                }
            }
        } else {
            // Same rule as the local branch: a size of 2 or more selects the multi-badge Sunmi
            // print.
            if (attendees.isNotEmpty() && attendees.size > 1) {
                ActivityCommonsUtil.printMultipleBadgesInSunmi(activity, attendees, event, {
                    onDialogDismissed()
                }) {
                    onDialogDismissed()
                    PrinterApiManager.postPrintHistory(attendees.map { it.attendee }, listOfNotNull(participantData))
                }
            } else {
                ActivityCommonsUtil.printBadgeInSunmi(activity, attendeeData, participantData, event) {
                    PrinterApiManager.postPrintHistory(listOfNotNull(attendeeData?.attendee), listOfNotNull(participantData))
                    onDialogDismissed()
                }
            }
            // For Sunmi, the dialog is dismissed and onComplete is called right after the print
            // call returns, whichever branch ran.
            activity.onDialogDismissed()
            onComplete()
        }
    }
