/*
 * Checks under Robolectric that the app's resource ids name the resources they stand for. Two ids
 * are pinned to fixed values and resolved. Every static int field of four R classes is then
 * resolved by reflection and compared with its entry name. Last, a string with an argument is
 * formatted.
 */
package com.zoho.backstage.organizer

import android.app.Application
import android.content.res.Resources
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {

    /**
     * A getter rather than a stored value, so each use reads the resources of the current
     * application context, including under the landscape qualifier.
     */
    private val resources get() = ApplicationProvider.getApplicationContext<Application>().resources

    @Test
    fun givenIdsKeepTheirValuesAndResolveToTheirResources() {
        assertEquals(2130772017, R.anim.slide_in)
        assertEquals("slide_in", resources.getResourceEntryName(2130772017))
        assertEquals(0x7f1204a9, R.string.search_sessions)
        assertEquals("Search sessions", resources.getString(0x7f1204a9))
    }

    /**
     * Every id of the app's R classes, the given ones and the generated one, names a resource of the app
     * (in landscape, so that the landscape-only library layouts resolve too).
     */
    @Test
    @Config(qualifiers = "land")
    fun everyIdTheCodeNamesResolves() {
        val rClasses = listOf("com.zoho.backstage.organizer.R", "com.zoho.backstageandroid.commons.R",
            "com.zoho.accounts.zohoaccounts.R", "com.zoho.criptsdk.R")
        val missing = mutableListOf<String>()
        var checked = 0
        for (r in rClasses) for (type in Class.forName(r).declaredClasses) {
            // styleable holds attribute arrays and attribute indexes rather than resource ids, so
            // its fields would not resolve.
            if (type.simpleName == "styleable") continue
            for (field in type.declaredFields) {
                if (!Modifier.isStatic(field.modifiers) || field.type != Int::class.javaPrimitiveType) continue
                val id = field.getInt(null)
                checked++
                try {
                    // A resource named with dots has underscores in its R field name, so dots are
                    // replaced before comparing. An id that does not resolve throws
                    // NotFoundException and is collected, so one run reports every missing id.
                    assertEquals(field.name, resources.getResourceEntryName(id).replace('.', '_'))
                } catch (e: Resources.NotFoundException) {
                    missing.add("$r.${type.simpleName}.${field.name}")
                }
            }
        }
        // Guards against the loop passing with nothing checked, for example if the R classes had
        // no fields.
        assertTrue("ids checked: $checked", checked > 1000)
        assertEquals(emptyList<String>(), missing)
    }

    @Test
    fun aStringWithArgumentsFormats() {
        assertEquals("Ann checked in", resources.getString(R.string.participant_role_checkin_success, "Ann"))
    }
}
