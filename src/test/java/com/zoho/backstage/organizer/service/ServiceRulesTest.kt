package com.zoho.backstage.organizer.service

import android.net.ConnectivityManager
import com.zoho.backstage.organizer.AppTest
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.SettingsActivity
import com.zoho.backstage.organizer.apiManager.EventApiManager
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.IAMUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException

/**
 * The error paths of the REST client the managers rest on.
 */
class ServiceRulesTest : AppTest() {

    private val portalId = 60001L
    private val eventId = "80001"

    /**
     * A server error reaches the manager's error callback and the screen shows the server's
     * message. Without a network the user is told so, yet the call still goes out, also when no
     * screen is showing (background work).
     */
    @Test
    fun failedCallsTakeTheirErrorPaths() {
        var error: Throwable? = null
        runBlocking {
            EventApiManager.updateAttendeeStatus(portalId, eventId, "NO-SUCH-TICKET", true, null, null, null, {}, { error = it })
        }
        waitUntil { error != null }
        assertEquals(404, (error as HttpException).code())
        assertEquals("ticket NO-SUCH-TICKET not found", GeneralUtil.handleError(app, error!!))

        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertNull(OrganizerApplication.context.currentActivity)
        runBlocking { OrganizerApplication.apiService.getEventModuleCounts(portalId, eventId) }

        Robolectric.buildActivity(SettingsActivity::class.java).setup()
        assertTrue(OrganizerApplication.apiService.getPortalList().blockingGet().portals.any { it.id == portalId })
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.no_internet_connection) }
    }

    /**
     * A 401 asks the sign-in SDK about the token; a token it still holds good keeps the user and
     * the working portal (a refused one signs out: AccountJobsTest job 3).
     */
    @Test
    fun refusedCallWithAGoodTokenKeepsTheUser() {
        val portal = OrganizerApplication.apiService.getPortalList().blockingGet().portals.first { it.id == portalId }
        PortalService.setSelectedPortal(portal)
        Robolectric.buildActivity(SettingsActivity::class.java).setup()
        IAMUtil.checkAndLogout()
        assertTrue(IAMUtil.isUserSignedIn())
        assertTrue(PortalService.hasSelectedPortal())
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(IAMUtil.getToken().isEmpty())
    }
}
