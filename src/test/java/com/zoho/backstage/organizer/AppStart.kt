/*
 * Launches the app under Robolectric end to end. start() builds the launcher activity through
 * launch(). It then keeps advancing the main looper and launching whatever activity the app
 * requested next. Once that stops, it captures the last activity's window as a picture and as a
 * text tree from the two describe overloads. The companion's class hooks start the server before
 * any test and stop it after all of them.
 */
package com.zoho.backstage.organizer

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.drawToBitmap
import androidx.test.core.app.ApplicationProvider
import backstage.server.BackstageServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app's start (README): `./build.sh test -Dtest=AppStart [-Dbackstage.server.seed=FILE]
 * [-Dbackstage.user.signedIn=true]`. Starts the server stand-in, lets Robolectric create the
 * Application from the manifest and launch the LAUNCHER activity, and starts each activity the app
 * asks for, as Android would, until the app settles. Then it writes target/start/screen.png and
 * target/start/views.txt and prints the activity shown.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        var activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // Counts rounds in a row with no new request, and any request resets it to zero. The loop
        // therefore ends after twelve such rounds: about 1.2 s of real sleep and 6 s of looper
        // time.
        var quiet = 0
        // This caps the loop at 240 rounds, so an app that keeps starting activities still ends.
        for (step in 0 until 240) {
            if (quiet >= 12) break
            // The real sleep lets background threads progress, then idleFor moves the looper clock
            // 500 ms so that delayed posts fire.
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val next = shadowOf(app).nextStartedActivity
            if (next == null) quiet++ else { quiet = 0; activity = launch(next) }
        }
        val out = File("target/start").apply { mkdirs() }
        val root = activity.window.decorView
        root.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, File(out, "screen.png").outputStream())
        File(out, "views.txt").writeText(StringBuilder().also { describe(root, "", it) }.toString())
        println("Shown: ${activity.javaClass.name}; screen and view tree in ${out.absolutePath}")
    }

    /**
     * Robolectric never starts requested activities itself, so the component class is built and
     * taken to resumed by setup(). An intent without a component fails at the !!.
     */
    private fun launch(intent: Intent): Activity {
        println("Starting ${intent.component?.className}")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Writes one line per VISIBLE view, with two more spaces per level, and skips a hidden view
     * together with its whole subtree. Only positive ids are looked up, and a failing lookup drops
     * the name. A Compose host continues into its semantics tree before its child views.
     */
    private fun describe(view: View, indent: String, out: StringBuilder) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        out.append(indent).append(view.javaClass.simpleName)
        id?.let { out.append(" #").append(it) }
        (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { out.append(" \"").append(it).append('"') }
        out.append('\n')
        (view as? ViewRootForTest)?.let { describe(it.semanticsOwner.unmergedRootSemanticsNode, "$indent  ", out) }
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).forEach { describe(group.getChildAt(it), "$indent  ", out) } }
    }

    /**
     * Only nodes with text or a content description get a line and deepen the indent. An
     * unlabelled node passes the same indent down, so its labelled children line up under the
     * host.
     */
    private fun describe(node: SemanticsNode, indent: String, out: StringBuilder) {
        val texts = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
        val label = node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()
        if (texts != null || label != null) {
            out.append(indent).append("[compose]")
            texts?.let { out.append(" \"").append(it).append('"') }
            label?.let { out.append(" (").append(it).append(')') }
            out.append('\n')
        }
        node.children.forEach { describe(it, if (texts != null || label != null) "$indent  " else indent, out) }
    }

    companion object {
        private var server: BackstageServer? = null

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackstageServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server?.stop()
        }
    }
}
