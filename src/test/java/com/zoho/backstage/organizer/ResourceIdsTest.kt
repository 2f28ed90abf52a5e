package com.zoho.backstage.organizer

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {

    @Test
    fun givenIdsKeepTheirValuesAndResolveToTheirResources() {
        val resources = ApplicationProvider.getApplicationContext<Application>().resources
        assertEquals(2130772017, R.anim.slide_in)
        assertEquals("slide_in", resources.getResourceEntryName(2130772017))
        assertEquals(0x7f1204a9, R.string.search_sessions)
        assertEquals("Search sessions", resources.getString(0x7f1204a9))
    }
}
