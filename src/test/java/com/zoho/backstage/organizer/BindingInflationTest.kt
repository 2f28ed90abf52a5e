package com.zoho.backstage.organizer

import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindingInflationTest {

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
            val name = tag.removePrefix("layout/").removeSuffix("_0")
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false)
                if (binding.javaClass.simpleName != expected) failures += "$name: ${binding.javaClass.simpleName}"
                val nulls = nullFields(binding)
                if (nulls.isNotEmpty()) failures += "$name: null $nulls"
                count++
            } catch (e: Throwable) {
                failures += "$name: $e"
            }
        }
        val dir = File(javaClass.classLoader!!.getResource("com/zoho/backstage/organizer/databinding")!!.toURI())
        for (file in dir.listFiles()!!.sortedBy { it.name }) {
            if (!file.name.endsWith("Binding.class")) continue
            val cls = Class.forName("com.zoho.backstage.organizer.databinding." + file.name.removeSuffix(".class"))
            if (!ViewBinding::class.java.isAssignableFrom(cls) || ViewDataBinding::class.java.isAssignableFrom(cls)) continue
            try {
                val binding = cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                val nulls = nullFields(binding!!)
                if (nulls.isNotEmpty()) failures += "${cls.simpleName}: null $nulls"
                count++
            } catch (e: Throwable) {
                failures += "${cls.simpleName}: ${(e.cause ?: e)}"
            }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
        assertEquals(144, count)
    }
}
