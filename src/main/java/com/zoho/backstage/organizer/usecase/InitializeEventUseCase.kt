/*
 * Starts loading everything tied to a newly chosen event. It stores the event in EventService
 * first, so the later calls that take no event argument come after it is set. It then fires API
 * and printer requests. Only event flags, user modules, badge details and network printers report
 * back, through InitializeEventUseCaseCallback. Announcements and polls load in a fresh
 * main-dispatcher CoroutineScope that execute does not keep.
 */
package com.zoho.backstage.organizer.usecase

import android.util.Base64
import com.zoho.backstage.organizer.apiManager.EventApiManager
import com.zoho.backstage.organizer.apiManager.PrinterApiManager
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.EventFlag
import com.zoho.backstage.organizer.printer.SunmiPrinterManager
import com.zoho.backstage.organizer.util.CustomFormUtil
import com.zoho.eventz.proto.pricing.EventFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object InitializeEventUseCase {

    fun execute(event: Event, callback: InitializeEventUseCaseCallback) {
        val eventId = event.id
        val portalId = event.portal

        EventService.setEvent(event)

        EventApiManager.insertDefaultEventPreferences(eventId)
        EventApiManager.fetchEventAttendeeMeta(portalId, eventId)
        EventApiManager.loadEventFlags(portalId, eventId) { eventFlags ->
            callback.onEventFlagsLoaded(eventFlags)
        }
        EventApiManager.updateEventMetaData(portalId, eventId)
        EventApiManager.saveUserModuleDetails(portalId, eventId) { response ->
            callback.onEventUserModulesLoaded(response)
        }

        EventService.checkAndLoadTicketDetails()
        CustomFormUtil.initCustomFormRenderer(EventService.getSelectedLanguage())

        // With no eventFlag, no pricing flags are set on EventService here.
        event.eventFlag?.let { eventFlag ->
            checkForPortalAccessibility(eventFlag)
        }

        EventApiManager.getBoothCategories(portalId, eventId)
        EventApiManager.getSponsorshipLinks(portalId, eventId)

        PrinterApiManager.getNetworkPrintersAndMigrate(event) {
            callback.networkPrintersFetched(event)
        }
        PrinterApiManager.getBadgeDetails(event) {
            callback.onBadgeDetailsLoaded(event)
        }
        SunmiPrinterManager.getInstance().addSunmiPrinterToDb(eventId, portalId.toString())
        CoroutineScope(Dispatchers.Main).launch {
            EventApiManager.loadAnnouncementsAndPolls(event)
        }
    }

    private fun checkForPortalAccessibility(eventFlag: EventFlag) {
        // The Base64 text is decoded into the proto EventFlags through its ADAPTER. Malformed
        // Base64 makes decode throw IllegalArgumentException, which escapes execute.
        val flagsStringDecoded = Base64.decode(eventFlag.flagsProtoString, Base64.DEFAULT)
        val parsedFlag = EventFlags.ADAPTER.decode(flagsStringDecoded)
        EventService.setEventPricingFlags(parsedFlag)
    }
}
