package com.zoho.backstage.organizer.checkin

import android.Manifest
import android.content.Intent
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.util.Size
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.DialogFragment
import backstage.server.Times
import com.zoho.backstage.organizer.AppTest
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.AttendeeBarcodeScannerActivity
import com.zoho.backstage.organizer.activity.CheckInActivity
import com.zoho.backstage.organizer.activity.EventHomeActivity
import com.zoho.backstage.organizer.activity.SearchCheckInActivity
import com.zoho.backstage.organizer.checkIn.repository.ScannerRepository
import com.zoho.backstage.organizer.checkIn.viewModel.RoleDetail
import com.zoho.backstage.organizer.checkIn.viewModel.ScannerCheckInViewModel
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.AttendeeSyncManager
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.data.service.SyncStatus
import com.zoho.backstage.organizer.fragment.AttendeesCheckInBottomSheetFragment
import com.zoho.backstage.organizer.fragment.ScanModesBottomSheetFragment
import com.zoho.backstage.organizer.fragment.checkins.CheckInFragment
import com.zoho.backstage.organizer.fragment.checkins.EventCheckInDetailFragment
import com.zoho.backstage.organizer.fragment.checkins.ZonesBottomSheetFragment
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.time.Duration

/**
 * The check-in jobs (JOBS.md 26–29): choosing the scope, the event console, scanning and the
 * search check-in, each from where the app starts it, against the server stand-in.
 */
class CheckInJobsTest : AppTest() {

    /**
     * Compositions run their effects on a standard test dispatcher, whose tasks run on the main
     * thread as the clock advances (as on a device); the default unconfined one would carry on an
     * effect on the thread that resumed it, such as the camera's.
     */
    @OptIn(ExperimentalTestApi::class)
    @get:Rule
    val compose = createEmptyComposeRule(StandardTestDispatcher())

    /** Opens the running event as the event list's tile does, and waits for the attendee sync. */
    private fun openEvent(tab: Int? = null): EventHomeActivity {
        val home = openEventFromTile(EVENT, tab)
        waitUntil(30_000) {
            (tab != null || EventService.getTicketClasses() != null) && OrganizerApplication.database.getAttendeeById("90012") != null &&
                AttendeeSyncManager.syncStatus.value.status == SyncStatus.SYNCED
        }
        return home
    }

    /** Waits with the clock running, so that Compose and lists get their frames. */
    private fun frames(done: () -> Boolean) = waitUntil(30_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        compose.mainClock.advanceTimeByFrame()
        done()
    }

    private fun tap(text: String) {
        frames { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(text).onFirst().performClick()
        frames { true }
    }

    /** Searches search check-in for the first name of [name] and taps the row of [name]. */
    private fun searchAndTap(search: SearchCheckInActivity, name: String) {
        val field = search.findViewById<EditText>(R.id.activitySearchCheckInSearchEt)!!
        field.setText(name.substringBefore(' '))
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        clickText(search.window.decorView, name)
    }

    /** Clicks the nearest clickable view around the first shown text [text]. */
    private fun clickText(root: View, text: String) {
        var found: View? = null
        try {
            frames { find(root) { it is TextView && it.text.toString() == text }?.also { found = it } != null }
        } catch (e: AssertionError) {
            val texts = ArrayList<String>(); find(root) { if (it is TextView) texts.add(it.text.toString()); false }
            throw AssertionError("not found among $texts", e)
        }
        var v: View = found!!
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
    }

    /** Opens the zone check-in sheet from the event's Check-in tab and returns its window's view. */
    private fun openZoneSheet(): View {
        val home = openEvent()
        // The Check-in tab lists zone check-in once the user's rights have come.
        waitUntil(30_000) { EventService.isZoneCheckInEnabled() }
        home.findViewById<View>(R.id.checkInMenu).performClick()
        clickText(home.window.decorView, app.getString(R.string.zone_check_in))
        val tab = home.supportFragmentManager.fragments.filterIsInstance<CheckInFragment>().single()
        var sheet: View? = null
        frames { (tab.childFragmentManager.findFragmentByTag(ZonesBottomSheetFragment.TAG) as? DialogFragment)?.dialog?.window?.decorView?.also { sheet = it } != null }
        return sheet!!
    }

    /** The count a console status row shows beside its [label] (the row merges both texts). */
    private fun statusCount(label: String): Int? = compose.onAllNodesWithText(label).fetchSemanticsNodes().firstOrNull()
        ?.config?.getOrNull(SemanticsProperties.Text)?.firstNotNullOfOrNull { it.text.toIntOrNull() }

    private fun checkIns(attendee: String) = server.store.find("checkIns", "attendee" to attendee)

    /** The console's scan button opens the camera scanner on a device without the Sunmi scanner. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun eventCheckInOpensTheRolesSheetThenTheConsoleAndItsCameraScanner() {
        val home = openEvent(R.id.checkInMenu)
        clickText(home.window.decorView, app.getString(R.string.event_check_in))
        tap(app.getString(R.string.attendees))
        val console = startNext(CheckInActivity::class.java).get()
        assertEquals(BackstageConstants.EventModules.ATTENDEE,
            console.intent.getParcelableExtra<RoleDetail>("selectedRole")!!.module)
        // The device has a back camera, and the organizer allowed its use.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val lens = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(lens).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(lens).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
        shadowOf(lens).set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        shadowOf(lens).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
            .addOutputSize(ImageFormat.PRIVATE, Size(640, 480)).addOutputSize(ImageFormat.YUV_420_888, Size(640, 480)).build())
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", lens)
        clickText(console.window.decorView, app.getString(R.string.scan_qr_mode))
        val scanner = startNext(AttendeeBarcodeScannerActivity::class.java).get()
        // The scanner asks for a fresh start and drops the request once the camera is bound, its analyzer holding ML Kit's barcode client.
        frames { !scanner.shouldRecomposeFlow.value && compose.onAllNodesWithText(app.getString(R.string.scan_options)).fetchSemanticsNodes().isNotEmpty() }
    }

    /** Zone check-in: the sheet lists the event's zones, and a tapped zone opens its console. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun zoneSheetListsTheZonesAndOpensTheTappedZonesConsole() {
        val sheet = openZoneSheet()
        val zone = "99602"
        clickText(sheet, server.store.get("zones", zone)!!.get("name").asString)
        assertEquals(zone, startNext(CheckInActivity::class.java).get().intent.getStringExtra(CheckInActivity.EXTRA_ZONE_ID))
    }

    /** A second search in the zone sheet looks through all the zones, not only the first search's results. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun zoneSheetSecondSearchFindsAZoneTheFirstDidNotList() {
        val sheet = openZoneSheet()
        val search = sheet.findViewById<SearchView>(R.id.fragmentZoneCheckInSearchView)
        val shown = { name: String -> find(sheet) { it is TextView && it.text.toString() == name && it.isShown } != null }
        search.setQuery("Hall", true)
        frames { shown("Exhibition Hall") }
        search.setQuery("Lounge", true)
        frames { shown("VIP Lounge") }
    }

    @Test
    fun eventConsoleShowsTheDaysCountsOfTheServer() {
        openEvent()
        val today = Times.day(System.currentTimeMillis(), server.store.get("events", EVENT)!!.get("timezone")?.takeIf { !it.isJsonNull }?.asString)
        val active = server.store.find("attendees", "event" to EVENT)
            .filter { it.get("status").asInt != 0 && it.get("isConfirmed").asBoolean }
        val todays = active.mapNotNull { a -> checkIns(a.get("id").asString).firstOrNull { it.get("day").asString == today } }
        val checkedIn = todays.count { it.getAsJsonArray("inTimes").size() > it.getAsJsonArray("outTimes").size() }
        val yetToCheckIn = active.size - todays.size
        assertTrue(checkedIn > 0 && yetToCheckIn > 0)
        val role = RoleDetail(app.getString(R.string.attendees), active.size, R.drawable.attendees_icon, BackstageConstants.EventModules.ATTENDEE)
        Robolectric.buildActivity(CheckInActivity::class.java, CheckInActivity.createEventIntent(app, "event", role)).setup()
        frames { statusCount(app.getString(R.string.checked_in)) == checkedIn && statusCount(app.getString(R.string.yet_to_check_in)) == yetToCheckIn }
    }

    /** An event not published yet has no pre-event check-in date; its event console still opens. */
    @Test
    fun unpublishedEventsConsoleOpens() {
        openEventFromTile("80004", type = "all")
        val role = RoleDetail(app.getString(R.string.attendees), 0, R.drawable.attendees_icon, BackstageConstants.EventModules.ATTENDEE)
        val console = Robolectric.buildActivity(CheckInActivity::class.java, CheckInActivity.createEventIntent(app, "event", role)).setup().get()
        frames { console.supportFragmentManager.fragments.any { it is EventCheckInDetailFragment && it.view != null } }
    }

    /** On a Sunmi device the scanner activity listens to the built-in scanner's broadcast. */
    private fun startSunmiScanner(): AttendeeBarcodeScannerActivity =
        Robolectric.buildActivity(AttendeeBarcodeScannerActivity::class.java, Intent(app, AttendeeBarcodeScannerActivity::class.java)
            .putExtra("from", BackstageConstants.CheckInTypes.EVENT_CHECK_IN)).setup().get().also { frames { true } }

    private fun scan(code: String) =
        app.sendBroadcast(Intent(AttendeeBarcodeScannerActivity.ACTION_DATA_CODE_RECEIVED).putExtra(AttendeeBarcodeScannerActivity.DATA, code))

    /** The group order sheet the scanner shows, once its view is made. */
    private fun groupOrderSheet(scanner: AttendeeBarcodeScannerActivity): AttendeesCheckInBottomSheetFragment {
        var sheet: AttendeesCheckInBottomSheetFragment? = null
        frames { (scanner.supportFragmentManager.findFragmentByTag(AttendeesCheckInBottomSheetFragment.TAG) as? AttendeesCheckInBottomSheetFragment)
            ?.takeIf { it.view != null }?.also { sheet = it } != null }
        return sheet!!
    }

    private fun openEventOnSunmi() {
        ShadowBuild.setManufacturer("SUNMI")
        ShadowBuild.setDevice("V2s")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        openEvent()
    }

    /**
     * The Sunmi device's built-in scanner reads a ticket; the organizer checks the attendee in, then
     * the next ticket's sheet shows and checks in that ticket's attendee.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun scannedTicketChecksTheAttendeeIn() {
        openEventOnSunmi()
        startSunmiScanner()
        for ((attendee, name) in listOf("90003" to "Chen Wei", "90012" to "Lena Fischer")) {
            assertTrue(checkIns(attendee).isEmpty())
            scan(server.store.get("attendees", attendee)!!.get("ticketId").asString)
            frames { compose.onAllNodesWithText(name, substring = true).fetchSemanticsNodes().isNotEmpty() }
            tap(app.getString(R.string.check_in))
            frames { checkIns(attendee).any { it.getAsJsonArray("inTimes").size() > 0 } }
        }
    }

    /** An unknown code shows the not-found dialog; in auto check-out mode a scan checks out at once. */
    @Test
    fun scannerReportsUnknownTicketsAndChecksOutInAutoCheckOutMode() {
        openEventOnSunmi()
        EventService.setScanMode(app.getString(R.string.scan_and_checkout))
        val attendee = "90001"
        val outs = { checkIns(attendee).sumOf { it.getAsJsonArray("outTimes").size() } }
        val before = outs()
        startSunmiScanner()
        scan("NO-SUCH-TICKET")
        tap(app.getString(R.string.scan_again))
        // The app's own lookup matches a scanned code to the attendee id.
        scan(attendee)
        frames { outs() > before }
    }

    /** The scanner's view model looks a session scan up in its session and a zone scan in its zone, not as an event check-in. */
    @Test
    fun scannerViewModelLooksUpSessionAndZoneScansInTheirScope() {
        openEvent()
        val (session, attendee) = "99302" to "90008"
        waitUntil(30_000) { OrganizerApplication.database.getSession(session) != null }
        val ticket = server.store.get("attendees", attendee)!!.get("ticketId").asString
        val scanner = ScannerCheckInViewModel(ScannerRepository(EVENT, "99602", PortalService.selectedPortal().id, session))
        scanner.handleQrScannerResult(listOf(ticket), BackstageConstants.CheckInTypes.SESSION_CHECK_IN)
        waitUntil { scanner.sessionAttendee.value?.id == attendee }
        scanner.handleQrScannerResult(listOf(ticket), BackstageConstants.CheckInTypes.ZONE_CHECK_IN)
        waitUntil(30_000) { scanner.zoneProfileData.value != null || scanner.remoteZoneParams.value != null }
        assertNull(scanner.attendeeData.value)
    }

    /** The scanner's view model gives the name and hall of the session it scans for. */
    @Test
    fun scannerViewModelGivesItsSessionsNameAndHall() {
        openEvent()
        val session = "99302"
        waitUntil(30_000) { OrganizerApplication.database.getSession(session) != null }
        val scanner = ScannerCheckInViewModel(ScannerRepository(EVENT, "", PortalService.selectedPortal().id, session))
        assertEquals("Hands-on workshop", scanner.getSessionName())
        assertEquals("Lab 3", scanner.getHallName())
    }

    /** A scanned code of a group order's attendee opens the order's sheet; the chosen attendees are checked in together. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun scannedGroupOrderTicketChecksInTheChosenAttendees() {
        openEventOnSunmi()
        val (scanned, other) = "90018" to "90019"
        waitUntil(30_000) { OrganizerApplication.database.getAttendeeById(other) != null }
        val before = server.store.table("checkIns").map { it.get("id").asString }.toSet()
        val scanner = startSunmiScanner()
        // The app's own lookup matches the code to the attendee id, and then gathers its order.
        scan(scanned)
        val root = groupOrderSheet(scanner).requireView()
        // The scanned attendee starts chosen; the organizer also chooses the other one of the order.
        var row: View? = null
        frames { find(root) { it is TextView && it.text.toString() == "Sofia Costa" }?.also { row = it } != null }
        while (row!!.findViewById<View>(R.id.itemAttendeeSelectUserSelectionIv) == null) row = row!!.parent as View
        row!!.findViewById<View>(R.id.itemAttendeeSelectUserSelectionIv).performClick()
        root.findViewById<View>(R.id.fragmentAttendeeCheckInBSCheckInBtn).performClick()
        // The app tells the organizer when the server has checked them in.
        frames { listOf(scanned, other).all { a -> checkIns(a).any { it.getAsJsonArray("inTimes").size() > 0 } } && ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.attendeeCheckInSuccessDoneBtn) != null }
        assertEquals(setOf(scanned, other), server.store.table("checkIns").filter { it.get("id").asString !in before }.map { it.get("attendee").asString }.toSet())
    }

    /** With nobody of the scanned order chosen, the sheet's print badge does nothing. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun groupOrderSheetIgnoresPrintWithNobodyChosen() {
        openEventOnSunmi()
        val scanner = startSunmiScanner()
        scan("90018")
        val sheet = groupOrderSheet(scanner)
        // The organizer unchooses the scanned attendee, the only one chosen, then taps print badge.
        sheet.binding.fragmentAttendeeCheckInBSScannedUserDetail.itemAttendeeSelectUserSelectionIv.performClick()
        val print = sheet.binding.fragmentAttendeeCheckInBSPrintBadgeBtn
        assertTrue(print.isShown)
        print.performClick()
        frames { true }
        assertTrue(sheet.isAdded)
    }

    /** Search check-in, from the event scanner's scan modes: search by name, select two, check them in as a group. */
    @Test
    fun searchCheckInChecksTheSelectedAttendeesIn() {
        openEventOnSunmi()
        val attendees = listOf("90004" to "Dara Novak", "90008" to "Hana Sato")
        assertTrue(attendees.all { checkIns(it.first).isEmpty() })
        val scanner = startSunmiScanner()
        clickText(scanner.window.decorView, app.getString(R.string.change))
        var sheet: View? = null
        frames { (scanner.supportFragmentManager.findFragmentByTag(ScanModesBottomSheetFragment.TAG) as? DialogFragment)?.dialog?.window?.decorView?.also { sheet = it } != null }
        clickText(sheet!!, app.getString(R.string.search_check_in))
        val search = startNext(SearchCheckInActivity::class.java).get()
        for ((_, name) in attendees) searchAndTap(search, name)
        search.findViewById<View>(R.id.activitySearchCheckInGoToCheckInTv)!!.performClick()
        frames { attendees.all { (a, _) -> checkIns(a).any { it.getAsJsonArray("inTimes").size() > 0 } } }
    }

    /** An attendee deselected on a row of a later search is left out of the group check-in. */
    @Test
    fun searchCheckInLeavesOutAnAttendeeDeselectedAfterASecondSearch() {
        openEvent()
        val search = Robolectric.buildActivity(SearchCheckInActivity::class.java).setup().get()
        val ins = { a: String -> checkIns(a).sumOf { it.getAsJsonArray("inTimes").size() } }
        val before = ins("90005")
        // Emil Larsen, checked out today, is selected, then deselected on the row of a second search.
        for (name in listOf("Emil Larsen", "Emil Larsen", "Ivan Kovac")) searchAndTap(search, name)
        search.findViewById<View>(R.id.activitySearchCheckInGoToCheckInTv)!!.performClick()
        frames { ins("90009") > 0 }
        assertEquals(before, ins("90005"))
    }

    /** A group check-out on search check-in leaves the event's checked-in count as its check-in left it. */
    @Test
    fun searchCheckOutKeepsTheCheckedInCount() {
        openEvent()
        waitUntil(30_000) { EventService.getAttendeeMeta() != null }
        val checkedIn = { OrganizerApplication.database.getAttendeeIdsData(EVENT, listOf("90002")).single().attendeeCheckIns.any { it.isCurrentlyCheckedIn == true } }
        var counts = listOf<Long>()
        // Ben Okafor is checked in, then out.
        for (nowIn in listOf(true, false)) {
            val search = Robolectric.buildActivity(SearchCheckInActivity::class.java).setup().get()
            searchAndTap(search, "Ben Okafor")
            search.findViewById<View>(R.id.activitySearchCheckInGoToCheckInTv)!!.performClick()
            frames { checkedIn() == nowIn }
            counts = counts + EventService.getAttendeeMeta()!!.checkedInAttendeeCount
        }
        assertEquals(counts[0], counts[1])
    }

    companion object {
        const val EVENT = "80001"
    }
}
