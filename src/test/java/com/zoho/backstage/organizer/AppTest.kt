package com.zoho.backstage.organizer

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backstage.server.BackstageServer
import com.zoho.backstage.organizer.checkIn.CheckInDao
import com.zoho.backstage.organizer.database.EODao
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import sun.misc.Unsafe
import java.lang.reflect.Modifier

/**
 * Base of the job tests: the server stand-in runs for the class and the sign-in stand-in's local
 * user is signed in before Robolectric creates OrganizerApplication from the manifest.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    val app: OrganizerApplication get() = ApplicationProvider.getApplicationContext()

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
