package com.zoho.backstage.organizer

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import backstage.server.BackstageServer
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.zoho.backstage.organizer.activity.EventHomeActivity
import com.zoho.backstage.organizer.activity.HomeActivity
import com.zoho.backstage.organizer.checkIn.CheckInDao
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.database.EODao
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import sun.misc.Unsafe
import java.lang.reflect.Modifier
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/**
 * Base of the job tests: the server stand-in runs for the class and the sign-in stand-in's local
 * user is signed in before Robolectric creates OrganizerApplication from the manifest.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    val app: OrganizerApplication get() = ApplicationProvider.getApplicationContext()

    /**
     * Compose's AndroidUiDispatcher.Main lives for the whole class, but Robolectric empties the main
     * looper after each test: a dispatch it had posted then is lost while it still counts as posted,
     * so it never runs again, nor does GlobalSnapshotManager on it. State written outside a
     * composition (the comment screen's callbacks) is then never applied, and Compose never gets
     * idle (job tests flaked so). Before a test's compose rule waits, post its dispatch again.
     */
    @get:Rule(order = Int.MIN_VALUE)
    val uiDispatcher = object : ExternalResource() {
        override fun before() {
            val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
            fun <T> field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.get(dispatcher) as T
            val dispatch = field<Any>("dispatchCallback")
            if (field<Boolean>("scheduledTrampolineDispatch")) field<Handler>("handler").post(dispatch as Runnable)
            if (field<Boolean>("scheduledFrameDispatch")) dispatcher.choreographer.postFrameCallback(dispatch as Choreographer.FrameCallback)
        }
    }

    /**
     * Robolectric makes a new Application and database for each test but keeps the Kotlin objects;
     * the objects that keep a DAO from their first use get this test's, as a new process would.
     */
    @Before
    fun freshDatabaseInSingletons() {
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        val database = OrganizerApplication.eODataBase
        listOf("apiManager.ZoneApiManager", "apiManager.EventApiManager", "data.service.AttendeeService", "util.CustomFormUtil")
            .map { Class.forName("com.zoho.backstage.organizer.$it") }
            .flatMap { it.declaredFields.toList() }
            .filter { Modifier.isStatic(it.modifiers) && (it.name.contains("atabase") || it.name.contains("Dao")) }
            .forEach { f ->
                val value: Any = when (f.type) {
                    EODao::class.java -> database.EODao()
                    CheckInDao::class.java -> database.CheckInDao()
                    Lazy::class.java -> lazyOf(database.EODao())
                    else -> return@forEach
                }
                unsafe.putObject(unsafe.staticFieldBase(f), unsafe.staticFieldOffset(f), value)
            }
    }

    /**
     * Android creates the manifest's content providers as the app's process starts; Robolectric creates
     * none. ML Kit's provider sets up the context that the JVM keeps from the last test, which a new
     * process would not have yet.
     */
    @Before
    fun installContentProviders() {
        MlKitContext::class.java.declaredFields.single { it.type == MlKitContext::class.java }.apply { isAccessible = true }.set(null, null)
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
    }

    /**
     * Lets background work (network, database) finish and runs the main looper, until done() holds.
     */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            assertTrue("timed out waiting", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /**
     * Opens the event as the event list's tile does: Home picks the portal, the list keeps the
     * page of running events it shows in Room, and the tile passes the Event from the server's
     * [type] list (and [tab], if given).
     */
    fun openEventFromTile(eventId: String, tab: Int? = null, type: String = "running"): EventHomeActivity {
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        waitUntil(30_000) { PortalService.hasSelectedPortal() }
        // The list stores its page first: storing an event again later drops its zones (ON DELETE CASCADE).
        if (type == "running") waitUntil(30_000) { OrganizerApplication.database.getEventById(eventId) != null }
        val event = OrganizerApplication.apiService.getEventsList(PortalService.selectedPortal().id, type, "desc", 1, "startDate")
            .blockingGet().events.single { it.id == eventId }
        OrganizerApplication.database.insertEvents(listOf(event))
        val intent = Intent(app, EventHomeActivity::class.java).putExtra("eventId", eventId).putExtra("event", event)
        if (tab != null) intent.putExtra("toFragment", tab)
        return Robolectric.buildActivity(EventHomeActivity::class.java, intent).setup().get()
    }

    /** As waitUntil, letting the main looper's clock run so that frames (layout) and delayed posts happen. */
    fun await(done: () -> Boolean) = waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }

    /** Lays the view out on a 1080 x 1920 px screen. */
    fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    /** The first shown view under [view] (itself included) that matches. */
    fun find(view: View, match: (View) -> Boolean): View? {
        if (view.isShown && match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /** Starts the activity with the given extras, as the app's own intents carry them. */
    fun start(type: Class<out Activity>, vararg extras: Pair<String, Any>): Activity {
        val intent = Intent(app, type)
        extras.forEach { (k, v) ->
            when (v) { is String -> intent.putExtra(k, v); is Boolean -> intent.putExtra(k, v); is Long -> intent.putExtra(k, v) }
        }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The window of the options sheet the app shows with the tag "menuShower". */
    fun sheet(activity: FragmentActivity): View {
        var root: View? = null
        waitUntil { (activity.supportFragmentManager.findFragmentByTag("menuShower") as? DialogFragment)?.dialog?.window?.decorView?.also { root = it } != null }
        return root!!
    }

    /** Waits for a shown text matching [text] under [root]. */
    fun shownText(root: () -> View, text: (String) -> Boolean): View {
        var found: View? = null
        try {
            // Lets frames (layout of lists) run too.
            waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); find(root()) { it is TextView && text(it.text.toString()) }?.also { found = it } != null }
        } catch (e: AssertionError) {
            val texts = ArrayList<String>(); find(root()) { if (it is TextView) texts.add(it.text.toString()); false }
            throw AssertionError("not found among $texts", e)
        }
        return found!!
    }

    /** Clicks the nearest clickable view around the first shown text matching [text]. */
    fun clickText(root: () -> View, text: (String) -> Boolean) {
        var v: View = shownText(root, text)
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
    }

    /** The Compose semantics nodes of every composition in the activity's window. */
    fun nodes(activity: Activity): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { out.add(n); n.children.forEach { walk(it) } }
        fun views(v: View) {
            (v as? ViewRootForTest)?.let { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
            if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i))
        }
        views(activity.window.decorView)
        return out
    }

    /** Clicks the compose node (or its clickable parent) showing [text]. */
    fun clickNode(activity: Activity, text: String, timeoutMs: Long = 10_000) {
        var node: SemanticsNode? = null
        waitUntil(timeoutMs) { nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == text }?.also { node = it } != null }
        var n = node
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Starts the activity the app asked for last, as Android would.
     */
    fun <T : Activity> startNext(type: Class<T>): ActivityController<T> {
        var intent: Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        assertTrue("expected ${type.name}, got ${intent!!.component}", intent!!.component?.className == type.name)
        return Robolectric.buildActivity(type, intent).setup()
    }

    companion object {
        lateinit var server: BackstageServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            System.setProperty("backstage.user.signedIn", "true")
            server = BackstageServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }
}
