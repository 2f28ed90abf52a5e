package com.zoho.backstage.organizer.util

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import com.zoho.backstage.organizer.AppTest
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.cropImage.CropImage
import com.zoho.backstage.organizer.cropImage.CropImageActivity
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.model.Event
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import kotlin.math.abs
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The rules of the date, currency and URL utilities the screens rest on.
 */
class UtilRulesTest : AppTest() {

    private val deviceZone = TimeZone.getDefault()
    private val deviceLocale = Locale.getDefault()

    @After
    fun restoreDevice() {
        TimeZone.setDefault(deviceZone)
        Locale.setDefault(deviceLocale)
    }

    /**
     * The check-in day, the history times and the event dates are those of the event's zone, not
     * the device's: 16:30 UTC on 10 March is already 11 March, 01:30 in Tokyo, while a device in
     * Los Angeles is still on the morning of 10 March.
     */
    @Test
    fun checkInDaysAndEventDatesFollowTheEventTimeZone() {
        TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"))
        val event = Event.getEmptyEvent().apply {
            timezone = "Asia/Tokyo"
            startDate = "2026-03-10T16:30:00.000Z"
            endDate = "2026-03-12T14:00:00.000Z"
        }
        EventService.setEvent(event)
        val instant = Instant.parse("2026-03-10T16:30:00Z").toEpochMilli()

        assertEquals("Mar 11, 2026", DateUtil.getDateInEventTimeZone(instant))
        assertEquals("2026-03-11T00:00:00.000Z", DateUtil.getDateTimeInZeroFormat(instant))
        val tokyoMidnight = LocalDate.of(2026, 3, 11).atStartOfDay(ZoneId.of("Asia/Tokyo")).toInstant().toEpochMilli()
        assertEquals(tokyoMidnight, DateUtil.parseUtcToIstFormatWithoutTime(event.startDate).time)
        assertEquals(tokyoMidnight, DateUtil.parseUtcToLocalMidnight(event.startDate).time)
        val deviceMidnight = LocalDate.of(2026, 3, 11).atStartOfDay(ZoneId.of("America/Los_Angeles")).toInstant().toEpochMilli()
        assertEquals(deviceMidnight, DateUtil.toDeviceTzMidnightMillis(Date(instant)))
        val history = GeneralUtil.getFormattedStringForHistory(Date(instant))
        assertTrue(history, history.startsWith("Mar 11, 2026") && history.endsWith(" 01:30 AM"))
        assertEquals("Mar 11 - 12, 2026", GeneralUtil.getEventDateFormatted(event))
        // A time sent as UTC is shown in the device's own zone (the zone check-in list).
        assertEquals("10 Mar 09:30 AM", DateUtil.parseUtcToZoneFormat("2026-03-10T16:30:00.000Z"))
    }

    /** An attendee's check-in time, sent as UTC, shows in the device's zone: 16:30 UTC is 09:30 in Los Angeles. */
    @Test
    fun checkInTimeShowsInTheDeviceZone() {
        TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"))
        Locale.setDefault(Locale.US)
        assertEquals("09:30 AM", DateUtil.getCheckInTime("2026-03-10T16:30:00.000Z"))
    }

    /** Amounts show in the event's currency, two decimals, the symbol set apart on its side. */
    @Test
    fun amountsShowInTheEventCurrency() {
        Locale.setDefault(Locale.US)
        EventService.setCurrencyCode("USD")
        assertEquals("$ 1,234.50", 1234.5.toLocalCurrency())
        EventService.setCurrencyCode("EUR")
        assertEquals("€ 1,234.50", 1234.5.toLocalCurrency())
        Locale.setDefault(Locale.GERMANY)
        assertEquals("1.234,50 €", 1234.5.toLocalCurrency().replace('\u00A0', ' ').replace("  ", " "))
    }

    /** A session two days after the event's first day is on its third agenda day, also across the spring clock change. */
    @Test
    fun sessionAgendaDayCountsWholeDaysAcrossDaylightSaving() {
        TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"))
        val eventStart = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 7, 9, 0) }
        val sessionStart = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 9, 10, 0) }
        assertEquals(2, DateUtil.getAgendaIndexForSession(eventStart, sessionStart))
    }

    /** Before any attendee search is saved, the attendee list's search finds no recent searches. */
    @Test
    fun attendeeSearchHistoryIsEmptyBeforeAnySearch() {
        assertEquals(emptyList<String>(), PreferencesUtil.getSearchHistoryForAttendees())
    }

    /**
     * After sign-in the app's URLs move to the user's server through the sign-in SDK's
     * transformURL, paths kept, and the messaging domain takes the WebSocket scheme.
     */
    @Test
    fun updateUrlsMovesTheAppUrlsToTheUsersServer() {
        val url = System.getProperty("backstage.server.url")
        System.setProperty("backstage.server.url", "https://eu.backstage.test:8443")
        try {
            NetworkUtil.resetNetworkUrls()
            NetworkUtil.updateUrls()
            assertEquals("https://eu.backstage.test:8443", NetworkUtil.BASE_URL)
            assertEquals("https://eu.backstage.test:8443/backstage/mobileBadgePrint", NetworkUtil.BS_BADGE_URL)
            assertEquals("https://eu.backstage.test:8443/terms.html", NetworkUtil.TERMS_AND_CONDITION_URL)
            assertEquals("wss://eu.backstage.test:8443", NetworkUtil.WMS_DOMAIN)
        } finally {
            System.setProperty("backstage.server.url", url)
            NetworkUtil.resetNetworkUrls()
            NetworkUtil.updateUrls()
        }
    }

    /** The syncing icon stays at the angle its rotation was stopped at. */
    @Test
    fun stoppedRotationStaysStill() {
        val view = View(app)
        startRotationAnimation(view)
        stopRotationAnimation(view)
        val angle = view.rotation
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        assertEquals(angle, view.rotation)
    }

    /**
     * The crop EditProfileActivity asks for (1:1, at least 720 px) of an image larger than the
     * cropper loads: the result carries the saved crop and its area in pixels of the source image.
     */
    @Test
    fun cropResultGivesTheCroppedImageAndItsSourceArea() {
        val file = File(app.cacheDir, "wide.png")
        val source = Bitmap.createBitmap(3000, 2000, Bitmap.Config.ARGB_8888)
        file.outputStream().use { source.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = FileProvider.getUriForFile(app, "com.zoho.backstage.organizer.provider", file)
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        CropImage.activity(uri).setAllowRotation(false).setAutoZoomEnabled(false).setAllowFlipping(false)
            .setMinCropWindowSize(720, 720).setAspectRatio(1, 1).start(host)
        val request = shadowOf(host).nextStartedActivityForResult
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, request.requestCode)
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, request.intent).setup().get()
        waitUntil { crop.findViewById<View>(R.id.cropImageView).width > 0 }
        val menu = crop.findViewById<Toolbar>(R.id.toolbar).menu as MenuBuilder
        menu.performItemAction(menu.getItem(0), 0)
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)

        val result = CropImage.getActivityResult(shadowOf(crop).resultIntent)!!
        val rect = result.cropRect!!
        assertTrue("$rect", abs(rect.width() - 2000) <= 2 && abs(rect.height() - 2000) <= 2)
        assertTrue("$rect", rect.left >= 0 && rect.top >= 0 && rect.right <= 3000 && rect.bottom <= 2000)
        val saved = BitmapFactory.decodeFile(result.uri!!.path)
        assertTrue("${saved.width}x${saved.height}", saved.width > 0 && abs(saved.width - saved.height) <= 2)
    }
}
