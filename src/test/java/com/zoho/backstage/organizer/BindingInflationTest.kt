/*
 * Inflates every generated binding in the app theme. One pass reads the data-binding mapper's
 * tag-to-layout map and inflates each layout through DataBindingUtil. A second pass scans the
 * compiled databinding package for plain view bindings and calls their static inflate. Both passes
 * check each result with nullFields, collect every failure instead of stopping, and count
 * successes against a fixed total. A second test draws a team row's avatar and checks that its
 * centre pixel is not transparent.
 */
package com.zoho.backstage.organizer

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.zoho.backstage.organizer.databinding.ItemTeamBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindingInflationTest {

    /**
     * Collects public final instance fields holding null. It walks superclasses only while they
     * stay in the generated package, so generated base classes are checked but library ones are
     * not.
     */
    private fun nullFields(binding: Any): List<String> {
        val out = mutableListOf<String>()
        var c: Class<*>? = binding.javaClass
        while (c != null && c.name.startsWith("com.zoho.backstage.organizer.databinding")) {
            for (f in c.declaredFields) {
                if (Modifier.isPublic(f.modifiers) && Modifier.isFinal(f.modifiers) && !Modifier.isStatic(f.modifiers) && f.get(binding) == null) out += f.name
            }
            c = c.superclass
        }
        return out
    }

    /**
     * Every data-binding layout the mapper lists inflates through DataBindingUtil into its
     * *BindingImpl, and every view binding's inflate finds all its views.
     */
    @Test
    fun everyBindingInflatesWithAllItsViews() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val failures = mutableListOf<String>()
        val lookup = Class.forName("com.zoho.backstage.organizer.DataBinderMapperImpl\$InnerLayoutIdLookup")
        @Suppress("UNCHECKED_CAST")
        val layouts = lookup.getDeclaredField("sKeys").apply { isAccessible = true }.get(null) as Map<String, Int>
        var count = 0
        for ((tag, id) in layouts) {
            // For example, the tag layout/item_team_0 gives item_team and the expected class
            // ItemTeamBindingImpl.
            val name = tag.removePrefix("layout/").removeSuffix("_0")
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            try {
                // Inflates with no parent and without attaching. Any exception is recorded for
                // this layout and the loop goes on.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false)
                if (binding.javaClass.simpleName != expected) failures += "$name: ${binding.javaClass.simpleName}"
                val nulls = nullFields(binding)
                if (nulls.isNotEmpty()) failures += "$name: null $nulls"
                count++
            } catch (e: Throwable) {
                failures += "$name: $e"
            }
        }
        // Turning the resource URL into a File only works while the compiled classes sit in a
        // directory, not in a jar.
        val dir = File(javaClass.classLoader!!.getResource("com/zoho/backstage/organizer/databinding")!!.toURI())
        for (file in dir.listFiles()!!.sortedBy { it.name }) {
            if (!file.name.endsWith("Binding.class")) continue
            val cls = Class.forName("com.zoho.backstage.organizer.databinding." + file.name.removeSuffix(".class"))
            // Data bindings were covered above; this pass takes only plain ViewBinding classes.
            if (!ViewBinding::class.java.isAssignableFrom(cls) || ViewDataBinding::class.java.isAssignableFrom(cls)) continue
            try {
                val binding = cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                val nulls = nullFields(binding!!)
                if (nulls.isNotEmpty()) failures += "${cls.simpleName}: null $nulls"
                count++
            } catch (e: Throwable) {
                // Reflection wraps what inflate throws, so the cause is reported when there is
                // one.
                failures += "${cls.simpleName}: ${(e.cause ?: e)}"
            }
        }
        // Failures are asserted first so the message lists them all. The count of 144 then catches
        // bindings that were never tried.
        assertEquals(failures.joinToString("\n"), 0, failures.size)
        assertEquals(144, count)
    }

    /** A team row's avatar, laid out at its 40dp, draws the member's initials circle within its own bounds. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun teamRowAvatarDrawsTheInitialsCircle() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)
        val row = ItemTeamBinding.inflate(LayoutInflater.from(context))
        row.itemTeamAvatarIv.setAvatar("Priya Raman", "800091", null)
        // Width is fixed at 1080 px and height is left unspecified, so the row takes its natural
        // height.
        row.root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        row.root.layout(0, 0, 1080, row.root.measuredHeight)
        val avatar = row.itemTeamAvatarIv
        // Uses the avatar's laid-out size; a zero width or height would make createBitmap throw.
        val bitmap = Bitmap.createBitmap(avatar.width, avatar.height, Bitmap.Config.ARGB_8888)
        avatar.draw(Canvas(bitmap))
        assertNotEquals(0, Color.alpha(bitmap.getPixel(avatar.width / 2, avatar.height / 2)))
    }
}
