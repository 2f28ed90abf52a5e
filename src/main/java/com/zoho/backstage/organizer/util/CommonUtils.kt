/*
 * Turns integer codes for printer connection, printer status, event module, role and scan mode
 * into labels, resource ids and Compose colors, and builds the JSON payloads used to print badges.
 * Both badge builders follow the same path: they read badge settings from EventService, call
 * getBadgeIDForRole to pick a badge id, gather person fields and event metadata, serialize them
 * with APIService.G_JSON, and return that string together with the chosen Badge.
 * getHistoryAdapterData merges check-in and check-out time entries into one list. The Composable
 * helpers compare a status with localized strings, so they must run inside composition.
 */
package com.zoho.backstage.organizer.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.google.gson.reflect.TypeToken
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.model.AttendeeBarCodeModes
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.EventStatus
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.checkIn.CheckInHistoryItem
import com.zoho.backstage.organizer.model.checkIn.HistoryDetails
import com.zoho.backstage.organizer.model.checkIn.participant.ParticipantData
import com.zoho.backstage.organizer.model.printer.Badge
import com.zoho.backstage.organizer.service.APIService
import com.zoho.backstage.organizer.model.toAvatarUriString
import com.zoho.backstage.organizer.model.checkIn.toAvatarUri

import java.lang.reflect.Type

import kotlin.math.roundToInt

object CommonUtils {
    /**
     * Gson type for Map<String, Any>, captured through an anonymous TypeToken subclass so the
     * generic arguments survive erasure and fromJson returns a map rather than a generic object.
     */
    private val mapType: Type = object : TypeToken<Map<String, Any>>() {}.type

    /**
     * Only code 2 gives "Manual"; 1 and any other value give "Automatic".
     */
    fun getPrinterModeOfConnection(connectionType: Int): String {
        return when (connectionType) {
            1 -> "Automatic"
            2 -> "Manual"
            else -> "Automatic"
        }
    }

    /**
     * Codes 1, 2 and 3 give their own labels; any other code falls back to "Active".
     */
    fun getPrinterStatus(status: Int): String {
        return when (status) {
            1 -> "Active"
            2 -> "Idle"
            3 -> "Pause"
            else -> "Active"
        }
    }

    /**
     * Unlike getPrinterStatus, the codes here start at 0. Each result holds two color resource ids
     * and a label; an unknown code such as 5 gives black and regent_grey with the text "5".
     */
    fun getPrinterStatusColorsAndText(status: Int): Triple<Int, Int, String> {
        return when (status) {
            0 -> Triple(
                R.color.deep_sea,
                R.color.magic_mint,
                OrganizerApplication.context.getString(R.string.active)
            )

            1 -> Triple(
                R.color.science_blue,
                R.color.french_pass,
                OrganizerApplication.context.getString(R.string.idle)
            )

            2 -> Triple(
                R.color.tahiti_gold,
                R.color.butter_milk,
                OrganizerApplication.context.getString(R.string.pause)
            )

            else -> Triple(R.color.black, R.color.regent_grey, status.toString())
        }
    }

    /**
     * If EventService has no badge details, returns an empty string and a blank Badge. If no badge
     * matches the chosen id, the payload carries no badge, but the returned pair still holds the
     * blank Badge, so callers never receive a null Badge.
     */
    fun formPrintBadgeData(
        attendeeData: AttendeeData,
        event: Event?
    ): Pair<String, Badge> {
        val emptyBadge = Badge("", 0f, 0f, false, "", "", "", "", "", "")
        val badgeData = EventService.getBadgeDetails() ?: return Pair("", emptyBadge)
        val badgeId = getBadgeIDForRole(
            badgeModuleMap = badgeData.badgeModuleMap,
            attendeeData = attendeeData,
            role = BackstageConstants.EventModules.ATTENDEE
        )
        val badge = badgeData.badges.firstOrNull { it.id == badgeId }
        // apply writes eventId and portalId into the eventMeta object returned by getBadgeDetails
        // itself. When event is null, portalId becomes the text "null", because toString on a null
        // receiver returns that text.
        val badgeEventMeta = badgeData.eventMeta.apply {
            this.eventId = event?.id
            this.portalId = event?.portal.toString()
        }

        // The form data is keyed by custom field id, and these ids are renamed to field keys
        // below.
        val formJsonMap: Map<String, Any?> = APIService.G_JSON
            .fromJson(attendeeData.attendee.customFormJson.formData, mapType)

        // Without custom field definitions the lookup map is empty, so every form entry keeps its
        // original id as its key.
        val idToKeyMap = badgeData.customFields?.associate { it.id to it.key } ?: emptyMap()

        // Example: form data {"123":"VIP"} and a custom field with id "123" and key "tier" give
        // {"tier":"VIP"}. Ids with no matching field keep their id. If two entries end up with the
        // same key, associate keeps the last one.
        val customFieldsMap = formJsonMap.entries.associate { (key, value) ->
            val finalKey = idToKeyMap[key] ?: key
            finalKey to value
        }

        val personObj =  GeneralUtil.jsonOf(
            "company" to attendeeData.attendee.company,
            "fullName" to attendeeData.attendee.name,
            "ticketClass" to EventService.getTicketClasses()?.firstOrNull {
                // The ticket class name is found by matching ids in EventService's ticket classes,
                // and it is null when none match.
                it.id == attendeeData.attendee.ticketClass
            }?.ticketClassTranslation?.name,
            "emailId" to attendeeData.attendee.email,
            "orderId" to attendeeData.attendee.orderId,
            "firstName" to Attendee.getFirstName(attendeeData.attendee.customFormJson.formData),
            "lastName" to Attendee.getLastName(attendeeData.attendee.customFormJson.formData),
            "ticketId" to attendeeData.attendee.ticketId,
            "designation" to Attendee.getDesignation(attendeeData.attendee.customFormJson.formData),
            "customFields" to customFieldsMap,
            "profilePictureUrl" to attendeeData.attendee.toAvatarUriString()
        )

        val badgeData1 = GeneralUtil.jsonOf(
            "badge" to badge,
            "customFields" to badgeData.customFields,
            "person" to personObj,
            "eventMeta" to badgeEventMeta
        )

        // The serialized JSON goes through trimIndent and then the removeNameValuePairs extension
        // before it is returned.
        val dataString = APIService.G_JSON.toJson(badgeData1).trimIndent()
            .removeNameValuePairs()
        return Pair(dataString, badge ?: emptyBadge)
    }

    /**
     * Each inTimes or outTimes entry holds a timestamp at index 0 and may hold a gate at index 1.
     * Null entries, and entries with a null timestamp, are skipped.
     */
    fun getHistoryAdapterData(historyDetails: HistoryDetails?): ArrayList<CheckInHistoryItem> {
        val historyData = ArrayList<CheckInHistoryItem>()
        val inTimes = historyDetails?.inTimes ?: emptyList()
        val outTimes = historyDetails?.outTimes ?: emptyList()

        inTimes.forEach { inTime ->
            inTime?.get(0)?.let {
                val parsedTime = DateUtil.parseUtcToIstFormat(it)
                val gate = inTime.getOrNull(1)
                // The true flag marks a check-in, and the false flag added in the loop below marks
                // a check-out.
                historyData.add(CheckInHistoryItem(parsedTime!!, true, gate))
            }
        }

        outTimes.forEach { outTime ->
            outTime?.get(0)?.let {
                val parsedTime = DateUtil.parseUtcToIstFormat(it)
                val gate = outTime.getOrNull(1)
                historyData.add(CheckInHistoryItem(parsedTime!!, false, gate))
            }
        }

        // Sorting in descending order of time interleaves check-ins and check-outs instead of
        // leaving them grouped. Lists with zero or one item need no sort.
        if (historyData.size > 1) {
            historyData.sortByDescending { it.time }
        }

        return historyData
    }

    /**
     * Module ids without a mapping, including PORTAL_MEMBER, fall back to "attendees".
     */
    fun getModuleBasedOnModuleId(moduleId: Int): String {
        return when (moduleId) {
            BackstageConstants.EventModules.ATTENDEE -> "attendees"
            BackstageConstants.EventModules.SPEAKER -> "speakers"
            BackstageConstants.EventModules.SPONSOR -> "sponsors"
            BackstageConstants.EventModules.EXHIBITOR -> "boothMembers"
            BackstageConstants.EventModules.EVENT_MEMBER -> "eventMembers"
            BackstageConstants.EventModules.ABSTRACT_REVIEWER -> "reviewers"
            else -> "attendees"
        }
    }

    /**
     * EVENT_MEMBER depends on the staff flag. Any other unknown module gives "Custom_Role".
     */
    fun getBadgeRoleBasedOnModuleId(moduleId: Int, isEventStaff: Boolean): String {
        return when (moduleId) {
            BackstageConstants.EventModules.ATTENDEE -> "Attendee"
            BackstageConstants.EventModules.SPEAKER -> "Speaker"
            BackstageConstants.EventModules.SPONSOR -> "Sponsor"
            BackstageConstants.EventModules.EXHIBITOR -> "Exhibitor"
            BackstageConstants.EventModules.ABSTRACT_REVIEWER -> "Reviewer"
            BackstageConstants.EventModules.EVENT_MEMBER -> if (isEventStaff) "Staff" else "Organizer"
            else -> "Custom_Role"
        }
    }

    /**
     * Follows the same path as formPrintBadgeData, but chooses the badge by the participant's
     * module and custom role. Its payload has no customFields or ticketClass and adds
     * participationRole.
     */
    fun formParticipantPrintBadgeData(
        participantData: ParticipantData,
        event: Event?
    ): Pair<String, Badge> {
        val emptyBadge = Badge("", 0f, 0f, false, "", "", "", "", "", "")
        val badgeData = EventService.getBadgeDetails() ?: return Pair("", emptyBadge)

        val participantProfile = participantData.participantProfile
        val badgeId = getBadgeIDForRole(
            participant = participantData,
            badgeModuleMap = badgeData.badgeModuleMap,
            role = participantProfile.module
        )
        val badge = badgeData.badges.firstOrNull { it.id == badgeId }
        val badgeEventMeta = badgeData.eventMeta.apply {
            this.eventId = event?.id
            this.portalId = event?.portal.toString()
        }

        // A non-blank custom role id takes priority and uses the stored role name, or
        // "Custom_Role" if there is none. Abstract reviewers are printed as "Attendee" rather than
        // the "Reviewer" that getBadgeRoleBasedOnModuleId would give. Other modules map through
        // that method, with the staff flag taken from a case-insensitive match of badgeRole
        // against "Staff".
        val actualRole =
            if (!participantData.metaDetailMap.customRoleId.isNullOrBlank()) {
                participantData.metaDetailMap.role ?: "Custom_Role"
            } else if (participantProfile.module == BackstageConstants.EventModules.ABSTRACT_REVIEWER) {
                "Attendee"
            } else {
                getBadgeRoleBasedOnModuleId(
                    participantProfile.module,
                    participantData.metaDetailMap.badgeRole.equals("Staff", true)
                )
            }

        val personObj = GeneralUtil.jsonOf(
            "company" to participantProfile.company,
            "fullName" to participantProfile.fullName,
            "emailId" to participantProfile.email,
            "firstName" to participantProfile.firstName,
            "lastName" to participantProfile.lastName,
            "designation" to participantData.metaDetailMap.designation,
            "ticketId" to participantProfile.id,
            "profilePictureUrl" to participantProfile.toAvatarUri(),
            "participationRole" to actualRole
        )

        val badgeData1 = GeneralUtil.jsonOf(
            "badge" to badge,
            "person" to personObj,
            "eventMeta" to badgeEventMeta
        )

        val dataString = APIService.G_JSON.toJson(badgeData1).trimIndent()
            .removeNameValuePairs()
        return Pair(dataString, badge ?: emptyBadge)
    }

    /**
     * A total of zero or less gives 0, which avoids dividing by zero.
     */
    fun calculatePercentage(attended : Int, total: Int): Int {
        if (total <= 0) return 0

        val rawPercentage = (attended.toDouble() / total) * 100

        // Rounding is bounded so that 100 means everyone attended and 0 means no one did. For
        // example, 199/200 is 99.5 and returns 99 instead of 100, and 1/1000 is 0.1 and returns 1
        // instead of 0.
        return when {
            rawPercentage > 99 && rawPercentage < 100 -> 99
            rawPercentage > 0 && rawPercentage < 1 -> 1
            else -> rawPercentage.roundToInt()
        }
    }

    /**
     * badgeModuleMap maps an upper-case role key to an inner map from a ticket class or custom
     * role id, or "default", to a badge id. Event and portal members need participant data to
     * resolve; a call with only attendeeData for those roles returns null.
     */
    fun getBadgeIDForRole(participant: ParticipantData? = null, attendeeData: AttendeeData? = null,badgeModuleMap : Map<String,Map<String,String>>,role : Int): String? {
        val badgeMap : Map<String, String>? = if((role == BackstageConstants.EventModules.EVENT_MEMBER || role == BackstageConstants.EventModules.PORTAL_MEMBER)){
            if(participant?.metaDetailMap?.customRoleId != null) {
                // The upper-case key is tried first, then the mixed-case key.
                badgeModuleMap["Custom_Role".uppercase()] ?: badgeModuleMap["Custom_Role"]
            } else if(participant?.metaDetailMap?.parentRoleId != null){
                // Parent roles 20 and 21 use the member's badge role, 22 uses the staff badge
                when(participant.metaDetailMap.parentRoleId.toString()){
                    "20", "21" -> badgeModuleMap[participant.metaDetailMap.badgeRole]
                    "22" -> badgeModuleMap["STAFF"]
                    else -> null
                }
            }else null
        }else{
            // Other roles use fixed upper-case keys; an unmapped role returns null.
            when(role){
                BackstageConstants.EventModules.ATTENDEE -> badgeModuleMap["ATTENDEE"]
                BackstageConstants.EventModules.SPEAKER ->  badgeModuleMap["SPEAKER"]
                BackstageConstants.EventModules.SPONSOR ->  badgeModuleMap["SPONSOR"]
                BackstageConstants.EventModules.EXHIBITOR -> badgeModuleMap["EXHIBITOR"]
                BackstageConstants.EventModules.ABSTRACT_REVIEWER -> badgeModuleMap["REVIEWER"]
                else -> null
            }
        }

        // With no inner map, or an empty one, there is no badge to choose.
        if (badgeMap.isNullOrEmpty()) {
            return null
        }

        // The elvis fallback also applies when the ticket class exists but has no entry. Example:
        // {"T1":"B7","default":"B1"} with ticket class T2 gives "B1".
        return if(role == BackstageConstants.EventModules.ATTENDEE) {
            attendeeData?.attendee?.ticketClass?.let {
                badgeMap[it]
            } ?: badgeMap["default"]
        }
        else{
            // A blank custom role id is ignored and the default badge is used.
            participant?.metaDetailMap?.customRoleId?.takeIf { it.isNotBlank() }?.let {
                badgeMap[it]
            } ?: badgeMap["default"]
        }
    }

    /**
     * status must be the localized text of one of these strings. An unmatched status gives three
     * white colors instead of the two-color gradient.
     */
    @Composable
    fun getGradientColorsBasedOnStatus(status: String): List<Color> {
        val gradientColors = if (status == stringResource(R.string.checked_in)) {
            listOf(
                colorResource(R.color.white),
                colorResource(id = R.color.snowy_mint_op_80).copy(alpha = 1f)
            )
        } else if (status == stringResource(R.string.checked_out)) {
            listOf(
                colorResource(R.color.white),
                colorResource(id = R.color.fair_pink_op_80).copy(alpha = 1f)
            )
        } else if (status == stringResource(R.string.yet_to_check_in)) {
            listOf(
                colorResource(R.color.white),
                colorResource(id = R.color.derby).copy(alpha = 1f)
            )
        } else {
            listOf(
                colorResource(R.color.white),
                colorResource(R.color.white),
                colorResource(R.color.white)
            )
        }
        return gradientColors
    }

    @Composable
    fun getButtonBgColorWithIcon(status: String): Pair<Color, Painter> {
        // Each recognized status gets its own background color and icon. Any other value gets
        // white and the people icon.
        val buttonBgColorIcon = if (status == stringResource(R.string.checked_in)) {
            Pair(
                colorResource(R.color.apple),
                painterResource(R.drawable.ic_checked_in_icon)
            )
        } else if (status == stringResource(R.string.checked_out)) {
            Pair(
                colorResource(R.color.amaranth),
                painterResource(R.drawable.ic_checked_out_icon)
            )
        } else if (status == stringResource(R.string.yet_to_check_in)) {
            Pair(
                colorResource(R.color.west_side),
                painterResource(R.drawable.ic_yet_to_checkin_icon)
            )
        } else {
            Pair(
                colorResource(R.color.white),
               painterResource(R.drawable.ic_people_icon)
            )
        }
        return buttonBgColorIcon
    }


    /**
     * Returns string, drawable and color resource ids. Any role not listed, including
     * EVENT_MEMBER, gets the event member set.
     */
    fun getRoleWithIconAndColor(role : Int): Triple<Int, Int, Int> {
        val roleWithIcons = when (role) {
            BackstageConstants.EventModules.ATTENDEE -> {
                Triple(R.string.attendee, R.drawable.ic_attendee_role,R.color.dodger_blue)
            }

            BackstageConstants.EventModules.SPEAKER -> {
                Triple(R.string.speaker, R.drawable.ic_speaker_role_,R.color.golden_bell)
            }

            BackstageConstants.EventModules.SPONSOR -> {
                Triple(R.string.sponsor, R.drawable.ic_sponsor_role,R.color.mountain_meadow)
            }

            BackstageConstants.EventModules.EXHIBITOR -> {
                Triple(R.string.exhibitor, R.drawable.ic_exhibitors_role,R.color.fuchsia_pink)
            }
            BackstageConstants.EventModules.ABSTRACT_REVIEWER -> {
                Triple(R.string.abstract_reviewer, R.drawable.ic_reviewer_role, R.color.abstract_reviewer)
            }
            else -> {
                Triple(R.string.event_member, R.drawable.event_member_role_blue, R.color.royal_blue)
            }
        }
        return roleWithIcons
    }

    /**
     * The button offers the opposite action: a checked-in status gives a check-out button, and
     * every other status gives a check-in button.
     */
    @Composable
    fun getButtonBgColorWithUpdateState(status: String): Pair<Color, String> {
        val outerBgColorText = if (status == stringResource(R.string.checked_in)) {
            Pair(
                colorResource(R.color.amaranth),
                stringResource(R.string.check_out)
            )
        } else {
            Pair(
                colorResource(R.color.apple),
                stringResource(R.string.check_in)
            )
        }
        return outerBgColorText
    }

    /**
     * A completed event never allows check-in. When multi-day check-in is off, any date is
     * accepted. Otherwise the date must fall on the same day as the current time, meaning a day
     * difference of 0.
     */
    fun isCheckInForToday(eventStatus : Int, date:Long): Boolean {
        return if(eventStatus == EventStatus.COMPLETED){
            false
        } else{
            if(!EventService.isMultiDayCheckInAllowed()
                || DateUtil.differenceBetweenDayInMillis(System.currentTimeMillis(), date) == 0
            ){
                true
            } else{
                false
            }
        }
    }

    /**
     * Returns a string resource id; an unknown mode falls back to scan_ticket.
     */
    fun getScanModeString(scanMode: Int): Int{
        return when(scanMode){
            AttendeeBarCodeModes.SCAN ->  R.string.scan_ticket
            AttendeeBarCodeModes.CHECK_IN -> R.string.scan_and_check_in
            AttendeeBarCodeModes.CHECK_OUT -> R.string.scan_and_checkout
            else ->  R.string.scan_ticket
        }
    }


}
