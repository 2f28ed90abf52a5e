package com.zoho.backstage.organizer.printing

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.print.IPrintManager
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintJobId
import android.print.PrintJobInfo
import android.print.PrintManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewProvider
import android.widget.TextView
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.recyclerview.widget.RecyclerView
import backstage.server.put
import com.sunmi.printerx.PrinterSdk
import com.zoho.backstage.organizer.AppTest
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.EventHomeActivity
import com.zoho.backstage.organizer.activity.HomeActivity
import com.zoho.backstage.organizer.activity.MoreActivity
import com.zoho.backstage.organizer.activity.PrinterPreferenceActivity
import com.zoho.backstage.organizer.adapter.ListViewAdapter
import com.zoho.backstage.organizer.apiManager.PrinterApiManager
import com.zoho.backstage.organizer.data.service.AttendeeSyncManager
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.SyncStatus
import com.zoho.backstage.organizer.fragment.EventListFragment
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.printer.PrinterModeOfConnection
import com.zoho.backstage.organizer.model.printer.PrinterOption
import com.zoho.backstage.organizer.model.printer.PrinterPreference
import com.zoho.backstage.organizer.model.printer.PrinterType
import com.zoho.backstage.organizer.model.printer.SelectedPrinterEntity
import com.zoho.backstage.organizer.printer.PrinterSetupDialogFragment
import com.zoho.backstage.organizer.printer.SunmiPrinterManager
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.PreferencesUtil
import com.zoho.backstage.organizer.view.WebViewSingleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.util.ReflectionHelpers
import java.io.IOException
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URI
import java.time.Duration
import kotlin.concurrent.thread

/**
 * Jobs 37–42: badges and printers, from the event workspace the app opens.
 */
class PrintingJobsTest : AppTest() {

    private val eventId = "80001"
    private val printers get() = OrganizerApplication.eODataBase.printerDao()

    /** The registration flag lives in a Kotlin object, so it outlives the previous test's database. */
    @Before
    fun forgetDeviceRegistration() {
        PrinterApiManager.isDeviceRegisteredForEvent().clear()
    }

    /** The workspace's attendee sync ends with the test, as the workspace's onDestroy ends it, so it cannot write the next test's database. */
    @After
    fun stopAttendeeSync() {
        AttendeeSyncManager.cancelSync()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /** Clicks the first Compose node showing [text], once it is there and stands still (a sheet slides in). */
    private fun tap(text: String) {
        var last: Rect? = null
        await {
            val now = compose.onAllNodesWithText(text).fetchSemanticsNodes().firstOrNull()?.boundsInWindow
            (now != null && now == last).also { last = now }
        }
        compose.onAllNodesWithText(text).onFirst().performClick()
    }

    /** Clicks the nearest clickable view around the shown text, once a layout pass shows it. */
    private fun clickText(activity: Activity, text: String) {
        fun find(v: View): View? {
            if (v.visibility != View.VISIBLE) return null
            if ((v as? TextView)?.text?.toString() == text) return v
            return (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        }
        var target: View? = null
        await { layout(activity.window.decorView); find(activity.window.decorView)?.also { target = it } != null }
        while (!target!!.isClickable) target = target!!.parent as View
        target!!.performClick()
    }

    /** Opens the running event from Home's list as a tap on its tile does; waits for its badges and attendees. */
    private fun openEvent(): EventHomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        var fragment: EventListFragment? = null
        await { (home.supportFragmentManager.findFragmentById(R.id.home_fragment_container) as? EventListFragment)?.also { fragment = it }?.isResumed == true }
        val list = fragment!!.binding.eventListView
        await { (list.adapter as? ListViewAdapter<*>)?.listItems?.any { (it as Event).id == eventId } == true }
        tile(list).findViewById<View>(R.id.eventTileLayout).performClick()
        val workspace = startNext(EventHomeActivity::class.java).get()
        await { EventService.getBadgeDetails() != null && AttendeeSyncManager.syncStatus.value.status == SyncStatus.SYNCED }
        return workspace
    }

    private fun tile(list: RecyclerView): View {
        layout(list.rootView)
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            if (row.findViewById<TextView>(R.id.event_tile_name_tv)?.text?.toString() == "Northwind Tech Summit") return row
        }
        throw AssertionError("no tile for the running event")
    }

    /** The rows the network printer setup's Save stores for one printer (job 38). */
    private fun networkPrinterChosen(printerId: String) = runBlocking {
        printers.insertSelectedPrinter(SelectedPrinterEntity(eventId + PrinterType.BACKSTAGE_KIOSK.id, eventId, "60001",
            PrinterType.BACKSTAGE_KIOSK.printerName, PrinterType.BACKSTAGE_KIOSK.type, PrinterModeOfConnection.WIFI.value, true, false, null))
        printers.insertPrinterPreference(PrinterPreference(eventId, PrinterOption.SINGLE.value, PrinterOption.SINGLE.value, printerId, PrinterType.BACKSTAGE_KIOSK.type))
    }

    /** Job 37: on a network printer the server gets the print job and the app shows which printer prints. */
    @Test
    fun job37_networkPrinterPrintsTheBadge() {
        networkPrinterChosen("99801")
        val workspace = openEvent()
        val attendee = OrganizerApplication.database.getAttendeeData(eventId, "90001")!!
        ActivityCommonsUtil.performBadgePrint(workspace, attendee, EventService.getEvent()!!, printers)
        await { server.store.find("printJobs", "attendee" to "90001").isNotEmpty() }
        assertEquals("99801", server.store.find("printJobs", "attendee" to "90001").single().get("printer").asString)
        await { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.printerText)?.text?.toString() == "Front desk printer" }
    }

    /**
     * Job 37 on a Sunmi device: opening the event makes the built-in printer the event's printer,
     * and a print renders the badge in the shared WebView and hands its bitmap to that printer.
     */
    @Test
    fun job37_sunmiPrinterGetsTheRenderedBadge() {
        System.setProperty(PrinterSdk.PRINTER_PROPERTY, "Sunmi built-in")
        try {
            // The device reports its printer as OrganizerApplication.onCreate starts; Robolectric made the app before this test named one.
            SunmiPrinterManager.getInstance().initialize(app)
            PrinterSdk.printedBitmaps.clear()
            val workspace = openEvent()
            var attendee: AttendeeData? = null
            await { printers.getPrimaryPrinter(eventId)?.printerType == PrinterType.SUNMI.type && OrganizerApplication.database.getAttendeeData(eventId, "90001")?.also { attendee = it } != null }
            ActivityCommonsUtil.performBadgePrint(workspace, attendee, EventService.getEvent()!!, printers)
            // A device's WebView runs the badge page's script and answers, and its layout takes the measured
            // size (Chromium's setFrame); Robolectric's WebView only records the script and keeps a 0 x 0 frame.
            val webView = WebViewSingleton.getInstance(app)
            await { shadowOf(webView).lastEvaluatedJavascript?.startsWith("AppUtil.renderBadge(") == true }
            shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue("null")
            await { webView.measuredWidth > 0 }
            webView.right = webView.measuredWidth
            webView.bottom = webView.measuredHeight
            await { PrinterSdk.printedBitmaps.isNotEmpty() }
            assertTrue(PrinterSdk.printedBitmaps.single().width > 0)
            await { server.store.find("printHistory", "userProfileId" to attendee!!.attendee.userProfileId).isNotEmpty() }
        } finally {
            System.clearProperty(PrinterSdk.PRINTER_PROPERTY)
            SunmiPrinterManager.getInstance().destroy()
        }
    }

    /**
     * Job 37 on a Sunmi device, a batch whose first attendee's ticket class has no badge: the app says so
     * and reports the job failed; nothing is rendered and the job is not reported completed.
     */
    @Test
    fun job37_sunmiBatchWithoutABadgeForTheFirstAttendeePrintsNothing() {
        val badge = server.store.get("badges", "99701")!!
        val modules = badge.get("modules")
        badge.put("modules" to listOf("SPEAKER"))
        try {
            val workspace = openEvent()
            val attendees = listOf("90001", "90005").map { id ->
                var attendee: AttendeeData? = null
                await { OrganizerApplication.database.getAttendeeData(eventId, id)?.also { attendee = it } != null }
                attendee!!
            }
            var failed = false
            var completed = false
            val webView = WebViewSingleton.getInstance(app)
            val job = CoroutineScope(Dispatchers.Main).launch {
                ActivityCommonsUtil.printMultipleBadgesInSunmi(workspace, attendees, EventService.getEvent()!!, { failed = true }) { completed = true }
            }
            await { failed }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            assertTrue(job.isCompleted)
            assertFalse(completed)
            assertFalse(shadowOf(webView).lastEvaluatedJavascript?.startsWith("AppUtil.renderBadge(") == true)
        } finally {
            badge.put("modules" to modules)
        }
    }

    /**
     * Job 37 on this device's printer (Android printing): the badge goes into the shared WebView, the WebView's
     * document is handed to the print framework, and once the print job completes the print is in the server's history.
     */
    @Test
    fun job37_localPrinterHandsTheBadgeToAndroidPrinting() {
        runBlocking {
            printers.insertSelectedPrinter(SelectedPrinterEntity(eventId + PrinterType.LOCAL_PRINTER.id, eventId, "60001",
                PrinterType.LOCAL_PRINTER.printerName, PrinterType.LOCAL_PRINTER.type, PrinterModeOfConnection.BLUETOOTH.value, true, false, null))
        }
        val spooler = PrintSpooler()
        // On a device each activity has a context of its own, and PrintManager prints only from an activity's;
        // Robolectric gives activities the application's context unless told otherwise.
        System.setProperty("robolectric.createActivityContexts", "true")
        try {
            val workspace = openEvent()
            val webView = WebViewSingleton.getInstance(app)
            val documents = printableDocuments(webView)
            val attendee = OrganizerApplication.database.getAttendeeData(eventId, "90001")!!
            val history = { server.store.find("printHistory", "userProfileId" to attendee.attendee.userProfileId).size }
            val printed = history()
            ActivityCommonsUtil.performBadgePrint(workspace, attendee, EventService.getEvent()!!, printers)
            await { spooler.job != null }
            assertTrue(shadowOf(webView).lastEvaluatedJavascript.startsWith("AppUtil.renderBadge("))
            assertTrue(documents.single().startsWith("ZTicket_"))
            assertEquals("Badge Print Job", spooler.job!!.label)
            assertEquals(printed, history())
            spooler.job!!.state = PrintJobInfo.STATE_COMPLETED
            await { history() > printed }
        } finally {
            System.clearProperty("robolectric.createActivityContexts")
        }
    }

    /**
     * The device's print system service as PrintManager reaches it: it takes a print, answers with the job
     * and the print dialog to open, and reports the job's state. Robolectric's device has no print service.
     */
    private inner class PrintSpooler {
        var job: PrintJobInfo? = null

        init {
            shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_PRINTING, true)
            val service = Proxy.newProxyInstance(IPrintManager::class.java.classLoader, arrayOf(IPrintManager::class.java)) { _, method, args ->
                when (method.name) {
                    "print" -> Bundle().apply {
                        job = PrintJobInfo().apply { id = PrintJobId(); label = args[0] as String; attributes = args[2] as PrintAttributes; state = PrintJobInfo.STATE_CREATED }
                        putParcelable(PrintManager.EXTRA_PRINT_JOB, PrintJobInfo(job))
                        putParcelable(PrintManager.EXTRA_PRINT_DIALOG_INTENT, PendingIntent.getActivity(app, 0, Intent(PrintManager.ACTION_PRINT_DIALOG), PendingIntent.FLAG_IMMUTABLE).intentSender)
                    }
                    "getPrintJobInfo" -> job?.let { PrintJobInfo(it) }
                    else -> null
                }
            } as IPrintManager
            ShadowServiceManager.addBinderService(Context.PRINT_SERVICE, IPrintManager::class.java, service)
        }
    }

    /**
     * A device's WebView (Chromium) makes a print document of its page; Robolectric's WebView provider answers
     * null. Returns the names of the documents the WebView makes.
     */
    private fun printableDocuments(webView: WebView): List<String> {
        val names = mutableListOf<String>()
        val robolectric = ReflectionHelpers.getField<WebViewProvider>(webView, "mProvider")
        ReflectionHelpers.setField(webView, "mProvider", Proxy.newProxyInstance(WebViewProvider::class.java.classLoader, arrayOf(WebViewProvider::class.java)) { _, method, args ->
            if (method.name != "createPrintDocumentAdapter") method.invoke(robolectric, *(args ?: emptyArray()))
            else object : PrintDocumentAdapter() {
                override fun onLayout(old: PrintAttributes?, new: PrintAttributes, cancel: CancellationSignal?, callback: LayoutResultCallback, extras: Bundle?) =
                    callback.onLayoutFinished(PrintDocumentInfo.Builder(args[0] as String).build(), true)
                override fun onWrite(pages: Array<out PageRange>, file: ParcelFileDescriptor, cancel: CancellationSignal?, callback: WriteResultCallback) =
                    callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
            }.also { names += args[0] as String }
        })
        return names
    }

    /** Job 40: with no printer the running event asks to set one up; after "do it later" it does not ask again. */
    @Test
    fun job40_setupPromptUntilPutOff() {
        val workspace = openEvent()
        val tag = PrinterSetupDialogFragment::class.java.name
        await { workspace.supportFragmentManager.findFragmentByTag(tag)?.isResumed == true }
        tap(app.getString(R.string.do_it_later))
        await { workspace.supportFragmentManager.findFragmentByTag(tag) == null }
        assertTrue(PreferencesUtil.isPrinterSetupSkipped(eventId))

        val again = Robolectric.buildActivity(EventHomeActivity::class.java, workspace.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNull(again.supportFragmentManager.findFragmentByTag(tag))
    }

    /** Job 40: a workspace left before the setup prompt is due shows the prompt when the user comes back to it. */
    @Test
    fun job40_setupPromptWaitsForTheWorkspaceToBeBack() {
        val workspace = openEvent()
        val left = Robolectric.buildActivity(EventHomeActivity::class.java, workspace.intent).setup().pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        left.start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(left.get().supportFragmentManager.findFragmentByTag(PrinterSetupDialogFragment::class.java.name))
    }

    /**
     * Job 38: More → Printer setup → network printer, one printer chosen, saved: the printer and the preference are in Room.
     * Printer options → another printer → Save: one selected printer, still primary, and badges print on the new one.
     * Printer setup opened again shows the connected printer; Disconnect leaves the event with no printer.
     * On a phone-sized screen, so the connected printer's buttons are on screen.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun job38_printerSetupStoresChangesAndDisconnectsTheNetworkPrinter() {
        // The seed's second printer is idle; setup offers only active printers.
        val vip = server.store.get("networkPrinters", "99802")!!
        vip.addProperty("status", "ACTIVE")
        try {
            val workspace = openEvent()
            workspace.binding.eventHomeNavView.selectedItemId = R.id.moreMenu
            clickText(workspace, app.getString(R.string.printer_setup))
            val setup = startNext(MoreActivity::class.java)
            tap(app.getString(R.string.label_connect_network_printer))
            tap(app.getString(R.string.print_one_printer))
            tap(app.getString(R.string.save))
            await { printers.getPrimaryPrinter(eventId)?.printerType == PrinterType.BACKSTAGE_KIOSK.type && printers.getPrinterPreferenceByEventID(eventId) != null }
            val preference = printers.getPrinterPreferenceByEventID(eventId)!!
            assertEquals(PrinterOption.SINGLE.value, preference.printOption)
            assertEquals("99801", preference.printerID)

            tap(app.getString(R.string.label_printer_setup_options))
            tap("VIP desk printer")
            tap(app.getString(R.string.save))
            // Saved, the setup goes back to the connected printers.
            await { printers.getPrinterPreferenceByEventID(eventId)?.printerID == "99802" &&
                compose.onAllNodesWithText(app.getString(R.string.label_printer_setup_options)).fetchSemanticsNodes().isNotEmpty() }
            assertEquals(PrinterType.BACKSTAGE_KIOSK.type, runBlocking { printers.getAllSelectedPrinters(eventId).first() }.single()!!.printerType)
            assertEquals(PrinterType.BACKSTAGE_KIOSK.type, printers.getPrimaryPrinter(eventId)?.printerType)
            val attendee = OrganizerApplication.database.getAttendeeData(eventId, "90002")!!
            ActivityCommonsUtil.performBadgePrint(workspace, attendee, EventService.getEvent()!!, printers)
            await { server.store.find("printJobs", "attendee" to "90002").isNotEmpty() }
            assertEquals("99802", server.store.find("printJobs", "attendee" to "90002").single().get("printer").asString)

            // The organizer leaves printer setup and opens it again.
            setup.pause().stop().destroy()
            clickText(workspace, app.getString(R.string.printer_setup))
            startNext(MoreActivity::class.java)
            tap(app.getString(R.string.label_printer_setup_dis_connect))
            await { !printers.isPrinterConfigured(eventId) }
        } finally {
            vip.addProperty("status", "IDLE")
        }
    }

    /** Job 38: More → Printer setup → local printer, connected: this device's printer is primary and a preference is stored. */
    @Test
    fun job38_printerSetupStoresTheLocalPrinter() {
        val workspace = openEvent()
        workspace.binding.eventHomeNavView.selectedItemId = R.id.moreMenu
        clickText(workspace, app.getString(R.string.printer_setup))
        startNext(MoreActivity::class.java)
        // Until the network printers are known, the network card shows "Know more" too; the local card is below it.
        await { compose.onAllNodesWithText(app.getString(R.string.label_connect_network_printer)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(app.getString(R.string.label_know_more)))
        tap(app.getString(R.string.label_know_more))
        tap(app.getString(R.string.label_connect_local_printer))
        await { printers.getPrimaryPrinter(eventId)?.printerType == PrinterType.LOCAL_PRINTER.type && printers.getPrinterPreferenceByEventID(eventId) != null }
        val preference = printers.getPrinterPreferenceByEventID(eventId)!!
        assertEquals(PrinterOption.ROUND_ROBIN.value, preference.printOption)
        assertNull(preference.printerID)
    }

    /** Job 38: printer setup recreated (a rotation) shows again, and its screens still title the screen's toolbar. */
    @Test
    fun job38_printerSetupShowsAgainWhenRecreated() {
        val workspace = openEvent()
        workspace.binding.eventHomeNavView.selectedItemId = R.id.moreMenu
        clickText(workspace, app.getString(R.string.printer_setup))
        val setup = startNext(MoreActivity::class.java)
        setup.recreate()
        tap(app.getString(R.string.label_connect_network_printer))
        await { setup.get().findViewById<TextView>(R.id.eventHomeToolbar).text == app.getString(R.string.label_printer_setup_printOption_title) }
    }

    /** Job 39: from the connected printers' settings, print on check-in off and silent print on are saved to Room. */
    @Test
    fun job39_badgePrintingPreferencesSaved() {
        networkPrinterChosen("99801")
        val workspace = openEvent()
        workspace.binding.eventHomeNavView.selectedItemId = R.id.moreMenu
        clickText(workspace, app.getString(R.string.printer_setup))
        val more = startNext(MoreActivity::class.java).get()
        await { printers.getPrintingSettingByEventID(eventId)?.autoPrint == true }
        shadowOf(more).clickMenuItem(R.id.action_setting)
        val preferences = startNext(PrinterPreferenceActivity::class.java).get()
        await { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().size == 2 }
        compose.onAllNodes(isToggleable())[0].performClick()
        compose.onAllNodes(isToggleable())[1].performClick()
        tap(app.getString(R.string.save))
        await { preferences.isFinishing }
        val setting = printers.getPrintingSettingByEventID(eventId)!!
        assertFalse(setting.autoPrint)
        assertTrue(setting.silentPrint)
    }

    /** Job 42: with a network printer as primary, the workspace polls the printers every 45 s and warns once none is active. */
    @Test
    fun job42_pollingShowsThatNoNetworkPrinterIsActive() {
        networkPrinterChosen("99801")
        val workspace = openEvent()
        val banner = workspace.binding.badgeNotCreatedView
        await { printers.getNetworkPrinterList(eventId).isNotEmpty() }
        assertEquals(View.GONE, banner.badgeNotCreatedDialogLl.visibility)
        val printer = server.store.get("networkPrinters", "99801")!!
        printer.addProperty("status", "PAUSE")
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45))
            await { banner.badgeNotCreatedDialogLl.visibility == View.VISIBLE }
            assertEquals(app.getString(R.string.label_no_network_available), banner.badgeNotCreatedContentTv.text.toString())
        } finally {
            printer.addProperty("status", "ACTIVE")
        }
    }

    /** Job 41: a print made while the network is down waits in Room, and goes to the server when the network is back. */
    @Test
    fun job41_printHistoryWaitsOfflineAndSyncsOnReconnect() {
        openEvent()
        val attendee = OrganizerApplication.database.getAttendeeById("90001")!!
        val history = { server.store.find("printHistory", "userProfileId" to attendee.userProfileId) }
        val pending = { runBlocking { printers.getAllPendingPrintHistory() } }
        // The first print registers this device for the event.
        PrinterApiManager.postPrintHistory(listOf(attendee), emptyList())
        await { history().size == 1 }

        network(false)
        PrinterApiManager.postPrintHistory(listOf(attendee), emptyList())
        await { pending().size == 1 }
        assertEquals(1, history().size)

        network(true)
        await { history().size == 2 && pending().isEmpty() }
    }

    /** Takes the network down or brings it back, as the device and its connectivity callbacks see it. */
    private fun network(up: Boolean) {
        link.up = up
        val manager = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            if (up) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, up, if (up) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED))
        val network = manager.activeNetwork ?: ShadowNetwork.newInstance(1)
        shadowOf(manager).networkCallbacks.forEach { if (up) it.onAvailable(network) else it.onLost(network) }
    }

    /**
     * The app's way to the server: a relay that passes connections through while up. While down
     * it refuses new connections and drops a connection as soon as the app sends on it; answers
     * already on their way still arrive.
     */
    private class Link(private val to: URI) {
        private val front = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        val url = "http://127.0.0.1:${front.localPort}"

        @Volatile
        var up = true

        init {
            thread(isDaemon = true) {
                while (true) {
                    val client = try { front.accept() } catch (e: IOException) { return@thread }
                    if (!up) { client.close(); continue }
                    val backend = try { Socket(to.host, to.port) } catch (e: IOException) { client.close(); continue }
                    pipe(client, backend) { up }
                    pipe(backend, client) { true }
                }
            }
        }

        private fun pipe(from: Socket, to: Socket, open: () -> Boolean) = thread(isDaemon = true) {
            val buffer = ByteArray(8192)
            try {
                while (true) {
                    val n = from.getInputStream().read(buffer)
                    if (n < 0 || !open()) break
                    to.getOutputStream().write(buffer, 0, n)
                }
            } catch (e: IOException) {
            } finally {
                from.close(); to.close()
            }
        }

        fun close() = front.close()
    }

    companion object {
        private lateinit var link: Link

        /** The app is pointed at the relay before Robolectric creates it for each test. */
        @BeforeClass
        @JvmStatic
        fun startLink() {
            link = Link(URI(server.url))
            System.setProperty("backstage.server.url", link.url)
        }

        @AfterClass
        @JvmStatic
        fun stopLink() {
            link.close()
            System.setProperty("backstage.server.url", server.url)
        }
    }
}
