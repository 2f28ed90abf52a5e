/*
 * Holds the organizer app's shared constants in nested objects: status and role codes, sort and
 * order keys, key strings, payment and module ids, validation patterns and login slide content.
 * Most members are plain values that other code reads. The one piece of logic is
 * EventRoleIdsForQRCode.toModuleId, which turns a QR role code into an EventModules id. REGEX_MAP
 * and ATTENDEE_MODE_TOOLBAR_TITLE are built once, on first access of the object, and they tie it
 * to the Android string resources and to AttendeeBarCodeModes.
 */
package com.zoho.backstage.organizer.constants

import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.model.AttendeeBarCodeModes
import java.util.regex.Pattern

object BackstageConstants {

    object EventStatus {
        const val LIVE = "Live"
        const val RUNNING = "Running"
        const val COMPLETED = "Completed"
        const val FAVOURITE = "Favorites"

        /**
         * Lists the four statuses in the order Running, Live, Completed, Favorites. FAVOURITE's
         * value is the plural "Favorites", so compare against the constant rather than its name.
         */
        val EVENT_TYPES = arrayListOf(RUNNING, LIVE, COMPLETED, FAVOURITE)
    }

    object SortByType {
        /**
         * These sort keys are numeric strings, not Ints, so they have to be compared as strings.
         */
        val SORT_BY_CREATED_TIME = "0"
        val SORT_BY_START_DATE = "1"
        val SORT_BY_MODIFIED_TIME = "2"
    }
    const val ATTENDEE_PAGE_SIZE = 20

    // information that are being used across the app
    object CommonStrings {
        const val BACKSTAGE_PREFERENCE: String = "BackstagePreference"
        const val ISFAVOURITE: Boolean = false
    }

    const val WEBVIEW_BADGE_URL = "https://events.example/portal/mobileBadgePrint"

    // Roles
    object Roles {
        const val OWNER = "20"
        const val ORGANIZER = "21"
        const val STAFF = "22"
        const val PORTAL_ADMIN = "1"

        /**
         * Holds the three event role ids plus the portal admin id "1", and membership is checked
         * by string value.
         */
        val PARENT_ROLES = arrayListOf(OWNER, STAFF, ORGANIZER, PORTAL_ADMIN)
    }

    object EventMemberStatus {
        const val JOINED = "joined"
        const val INVITED = "invited"

        val MEMBER_TYPE = arrayListOf(JOINED, INVITED)
    }

    object Upload {
        /**
         * 5242880 is 5 × 1024 × 1024, and the album limit is exactly double it.
         */
        val ProfileImageUploadSize = 5242880
        val AlbumResourceUploadSize = 10485760
    }

    object CheckInTypes {
        val EVENT_CHECK_IN = "event"
        val PARTICIPANT_CHECK_IN = "participant"
        val KIOSK_CHECK_IN = "kiosk"
        val SESSION_CHECK_IN = "session"
        val ZONE_CHECK_IN = "zone"
    }

    object Codes {
        const val BULLET = "\u25CF"
        const val ATTENDEE_PROFILE = 1
        const val BARCODE_SCANNER = 2
        const val USER_SETTINGS = 3
        const val EDIT_PROFILE = 4
        const val SELECT_PIC = 5
        const val ADD_ANNOUNCEMENT = 6
        const val EDIT_ANNOUNCEMENT = 7
        const val VIEW_ANNOUNCEMENT = 8
        const val DELETE_ANNOUNCEMENT = 9
        const val ADD_ANNOUNCEMENT_COMMENT = 10
        const val EDIT_ANNOUNCEMENT_COMMENT = 11
        val CHANGE_TICKET_CLASS = 10
        const val CHECK_IN_NEW_ATTENDEE = 12
        const val REQUEST_IMAGE_CAPTURE = 15
        const val ALBUM_RESOURCE_COMMENTS = 16
        const val ALBUM_RESOURCE_PREVIEW = 14
        const val ADD_ALBUM_RESOURCE_COMMENT = 17
        const val EDIT_ALBUM_RESOURCE_COMMENT = 18
        const val EVENT_HOME_VIEW = 19
        const val CHECK_IN = 20
        const val INVITE_MEMBER = 21
        const val SEARCH_CHECK_IN = 22
        const val BULK_CHECK_IN_ATTENDEE = 23
        const val ZONE_PROFILE_UPDATE = 24
        const val ATTENDEE_LIST = 24
        const val SESSION_CHECK_IN = 25
        const val KIOSK = 26
    }

    const val COMMON_BADGE_TICKET_CLASS = "COMMON"

    object PaymentType{
        val ONLINE = 1
        val OTHERS = 2
        val GUEST = 3
        val BANK_TRANSFER = 4
        val CHEQUE = 5
        val PAY_AT_VENUE = 6
        val COMPLIMENTARY = 7
        val CASH = 8
        val CARD = 9
        val PAY_LATER = 11
        /**
         * The supported list holds COMPLIMENTARY, CASH and CARD (7, 8 and 9). PAY_LATER (11) is
         * listed separately as unsupported, and the other payment types appear in neither list.
         */
        val SUPPORTED_PAYMENT_OPTIONS = arrayListOf(COMPLIMENTARY, CASH, CARD)
        val UN_SUPPORTED_PAYMENT_OPTIONS = arrayListOf(PAY_LATER)
    }

    object PaymentStatus {
        val PAID = 1
        val UN_PAID = 2
    }

    // Event Module List
    object EventModules {
        val PORTAL_MEMBER = 1
        val EVENT_MEMBER = 2
        val ATTENDEE = 3
        val SPEAKER = 4
        val SPONSOR = 5
        val EXHIBITOR = 6
        val ABSTRACT_REVIEWER = 7
    }

    object SessionTypes {
        /**
         * These entries are uppercase, so a contains check is case-sensitive: "Lunch" would not
         * match "LUNCH".
         */
        val NON_PRESENTATION_SESSION_TYPES = listOf("REGISTRATION", "BREAKFAST", "BREAK", "LUNCH", "TEA", "RECEPTION", "DINNER")
    }

    // Event Role Ids For QR Code
    object EventRoleIdsForQRCode {
        val SPONSOR = "SPO"
        val SPEAKER = "SPK"
        val EXHIBITOR = "EXR"
        val EVENT_MEMBER = "EM"
        val ABSTRACT_REVIEWER = "RVW"

        /**
         * Holds the five non-attendee role codes that toModuleId recognises.
         */
        val EVENT_ROLES = arrayListOf(SPONSOR, SPEAKER, EXHIBITOR, EVENT_MEMBER, ABSTRACT_REVIEWER)

        /**
         * Matches the code by exact, case-sensitive string equality and falls back to attendee.
         * For example, "SPK" gives 4, while "spk" or any unlisted code gives
         * EventModules.ATTENDEE, which is 3.
         */
        fun toModuleId(roleId: String): Int {
            return when (roleId) {
                SPONSOR -> EventModules.SPONSOR
                SPEAKER -> EventModules.SPEAKER
                EXHIBITOR -> EventModules.EXHIBITOR
                EVENT_MEMBER -> EventModules.EVENT_MEMBER
                ABSTRACT_REVIEWER -> EventModules.ABSTRACT_REVIEWER
                else -> EventModules.ATTENDEE
            }
        }
    }

    const val EVENT_ID = "EVENT_ID"
    const val SESSION_ID = "SESSION_ID"
    const val ATTENDEE_ID = "ATTENDEE_ID"
    const val PARTICIPANT_ID = "PARTICIPANT_ID"
    const val ZONE_ID = "ZONE_ID"
    const val LOADER_ID = "-1"
    const val ORGANIZER_DB_NAME = "ZBOrganizerDB"
    const val DEFAULT_LOAD_ATTENDEES = 500
    const val PRINT_HISTORY_SYNC_LIMIT = 10

    const val CALENDER = "calender"
    const val EVENT = "event"
    const val FROM = "from"

    const val IS_FROM_CHECK_IN = "IS_FROM_CHECK_IN"
    const val IS_EVENT_CAPACITY_ENABLED = "IS_EVENT_CAPACITY_ENABLED"
    const val DEFAULT_BADGE = "default"
    const val BLANK_URL = "about:blank"

    object Order {
        const val EVENT_PAGE_SIZE = 10
        const val DESC = "desc"
        const val ASC = "asc"
        const val CREATED_TIME = "createdTime"
        const val LAST_MODIFIED_TIME = "lastModifiedTime"
        const val START_DATE = "startDate"
    }

    object AttendeeStatus {
        val ALL = 0
        val ATTENDED = 1
        val YET_TO_CHECK_IN = 2
        val CANCELLED = 3
    }

    const val SELECTED_PARTICIPANT_STATUS = "selectedParticipantStatus"

    /**
     * These are the Int forms of event, session and zone check-in. Kiosk and participant from
     * CheckInTypes have no mode here.
     */
    object CheckInModes {
        val EVENT_CHECK_IN = 0
        val SESSION_CHECK_IN = 1
        val ZONE_CHECK_IN = 2
    }

    const val PARTIALLY_SYNCED_STATUS_DEBOUNCE_TIME = 2000L
    const val SCAN_MODE = "scanMode"
    const val ATTENDEE_STATUS = "attendeeStatus"
    const val SHOW_SELECTION = "showSelection"
    const val SELECTED_MODE = "selectedMode"
    const val SELECT_ROLE = "selectedRole"
    const val RELOAD = "RELOAD"
    const val CLOSE_PREVIOUS_PAGE = "isClosePreviousPage"

    object CameraResolution {
        /**
         * Each pair puts the larger dimension first. High and medium are 16:9 (1920/1080 and
         * 1280/720), and low is 4:3 (640/480).
         */
        val RESOLUTION_HIGH = Pair(1920, 1080)
        val RESOLUTION_MEDIUM = Pair(1280, 720)
        val RESOLUTION_LOW = Pair(640, 480)
    }

    /**
     * A single comma-separated scope string with no spaces, so a new scope is added by appending
     * ",name" inside the same literal.
     */
    const val LOGIN_SCOPES =
        "zohobackstage.mobilecheckinapi.CREATE,zohobackstage.mobilecheckinapi.UPDATE,zohobackstage.mobilecheckinapi.DELETE,zohobackstage.mobilecheckinapi.WRITE,zohobackstage.mobilecheckinapi.ALL,zohobackstage.mobilecheckinapi.READ,ZohoContacts.userphoto.READ,zohobackstage.resource.READ,zohobackstage.zone.ALL,zohobackstage.checkin.ALL,zohobackstage.exhibitor.READ"

    object ZoneAccessViewType {
        val HEADER = 0
        val SUB_FIELD = 1
    }

    val REGEX_MAP = mapOf<String, Pattern>(
        "textPattern" to Pattern.compile("[0-9a-zA-Z_\\-#\\&amp;\\,\\.';\\$@\\?\\:\\+\\%\\^\\*\\(\\)\\`\\|\\\\\\=\\/\\!\\[\\]\\~\\{\\}\\P{InBasicLatin}\\s]+"),
        "clearTextPattern" to Pattern.compile("null|^[0-9a-zA-Z_\\-\\+\\.\\$@\\?\\,\\:\\'\\/\\!\\[\\]\\|&amp;\\P{InBasicLatin}\\s]+$"),
        "fileName" to Pattern.compile("^[a-zA-Z0-9.\\-_ ]{0,255}$"),
        "allChars" to Pattern.compile("^[A-Za-z0-9~@$%_\\!\\^\\[\\]\\{\\}\\(\\),#*:;`.'&quot;&amp;&lt;&gt;\\+\\?\\-\\=\\\\\\/\\|\\P{InBasicLatin}\\s]+$"),
        "email" to Pattern.compile("^[\\w]([\\w\\-\\.\\+\\']*)@([a-zA-Z0-9]([a-zA-Z0-9\\-]{0,61}[a-zA-Z0-9])?\\.)+[a-zA-Z]{2,22}$")
    )
    /**
     * SCAN and CHECK_IN both map to the check_in title, and only CHECK_OUT differs. A mode missing
     * from the map gives null on lookup.
     */
    val ATTENDEE_MODE_TOOLBAR_TITLE = mapOf(
        AttendeeBarCodeModes.SCAN to R.string.check_in,
        AttendeeBarCodeModes.CHECK_IN to R.string.check_in,
        AttendeeBarCodeModes.CHECK_OUT to R.string.check_out
    )

    object IncreaseType {
        val ONE_TIME_INCREASE = 1
        val ALL_FUTURE_INCREASE = 2
    }

    object BadgeRoles {
        const val ORGANIZER = "Organizer"
        const val SPONSOR = "Sponsor"
        const val EXHIBITOR = "Exhibitor"
        const val SPEAKER = "Speaker"
        const val REVIEWER = "Reviewer"
        const val ATTENDEE = "Attendee"
        const val STAFF = "Staff"
        const val CUSTOM_ROLE = "Custom_Role"
    }

    /**
     * Each entry pairs a JSON file name with two string resources, and the four entries keep the
     * order written here.
     */
    val LOGIN_SLIDER_CONTENT = arrayListOf<SlideContent>(
        SlideContent("check_in.json", R.string.slide_checkin, R.string.slide_checkin_meta),
        SlideContent("ticket_sales_analysis.json", R.string.slide_ticket_sale, R.string.slide_ticket_sale_meta),
        SlideContent("announcement.json", R.string.slide_announcement, R.string.slide_announcement_meta),
        SlideContent("gallery.json", R.string.slide_gallery, R.string.slide_gallery_meta),
    )

}
