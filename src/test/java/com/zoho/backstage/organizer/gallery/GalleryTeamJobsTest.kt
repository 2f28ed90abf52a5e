/*
 * Drives the gallery and team screens reached from an event's More tab and checks their effects in
 * the test server's store. Before each test, seedRows puts six tables back to the rows captured
 * the first time it ran, so tests do not see each other's changes. openEvent, openMore and
 * openPhotoPreview build on each other to reach a screen; rows and clickRow scroll a RecyclerView
 * to read or tap rows, since only laid-out rows exist as views. PickedFiles and image supply the
 * bytes for a picked file and a camera photo. Uploads and loads finish asynchronously, so checks
 * wait for up to 30 seconds.
 */
package com.zoho.backstage.organizer.gallery

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.net.ConnectivityManager
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zoho.backstage.organizer.AppTest
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.AlbumResourceCommentsActivity
import com.zoho.backstage.organizer.activity.AlbumResourcePreviewActivity
import com.zoho.backstage.organizer.activity.ChangeRoleActivity
import com.zoho.backstage.organizer.activity.EventHomeActivity
import com.zoho.backstage.organizer.activity.InviteMemberActivity
import com.zoho.backstage.organizer.activity.MoreActivity
import com.zoho.backstage.organizer.activity.TeamMemberDetailsActivity
import com.zoho.backstage.organizer.data.service.EventService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Jobs 50–54: gallery and team, from the event's More tab, against the server stand-in. */
class GalleryTeamJobsTest : AppTest() {

    /** Each test starts from the seed's gallery and team rows, whatever the tests before it changed. */
    @Before
    fun seedRows() {
        // The rows are copied on capture and copied again on restore, so changes a test makes to
        // the JsonObjects it gets never reach the saved seed.
        for (name in TABLES) {
            val rows = server.store.table(name)
            // getOrPut captures a table only the first time; seedRows lives in the companion, so
            // later tests in this class reuse that capture.
            val seed = seedRows.getOrPut(name) { rows.map { it.deepCopy() } }
            // The list is emptied and refilled in place, so the store keeps the same list object.
            rows.clear()
            rows.addAll(seed.map { it.deepCopy() })
        }
    }

    @Test
    fun job50_galleryListsTheAlbumAndUploadsAPickedFileAndACameraPhoto() {
        val more = openMore(R.string.gallery)
        val grid = more.findViewById<RecyclerView>(R.id.albumResourceView)
        // The seed's album holds one photo.
        waitUntil(30_000) { grid.adapter?.itemCount == 1 }
        // The upload button starts a chooser for a result; the test takes that intent instead of
        // letting an activity run.
        more.findViewById<View>(R.id.uploadAlbumResourceButton).performClick()
        val chooser = shadowOf(more).nextStartedActivityForResult
        // The chooser wraps the actual GET_CONTENT intent in EXTRA_INTENT.
        val pick = chooser.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        // The picker answers with a document of the device's files.
        Robolectric.setupContentProvider(PickedFiles::class.java, PickedFiles.AUTHORITY)
        // The file name the app sees is the URI's last segment, "hall.png", as PickedFiles.query
        // returns it.
        shadowOf(more).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://${PickedFiles.AUTHORITY}/hall.png")))
        // The server row is awaited first; the grid then goes from one item to two.
        waitUntil(30_000) { server.store.table("albumResources").any { it.get("fileName")?.asString == "hall.png" } }
        waitUntil(30_000) { grid.adapter?.itemCount == 2 }

        // The device's camera app writes its photo into the file the app hands it.
        val camera = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "camera.Capture" } }
        // The shadow package manager then has a handler for the capture intent.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera)
        more.findViewById<View>(R.id.cameraAlbumResourceButton).performClick()
        val capture = shadowOf(more).nextStartedActivityForResult
        // The app chooses where the photo goes and passes that URI in EXTRA_OUTPUT; the test
        // writes the JPEG bytes there, as a camera would.
        val output = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        app.contentResolver.openOutputStream(output)!!.use { it.write(image("jpg")) }
        // The result carries no data, since the photo is already in the output file.
        shadowOf(more).receiveResult(capture.intent, Activity.RESULT_OK, null)
        // The uploaded file name matches the output URI's last segment.
        waitUntil(30_000) { server.store.table("albumResources").any { it.get("fileName")?.asString == output.lastPathSegment } }
        waitUntil(30_000) { grid.adapter?.itemCount == 3 }
        // The count label ends with the total, "(3)" after two uploads.
        assertTrue(more.findViewById<TextView>(R.id.albumResourcesCount).text.endsWith("(3)"))
    }

    @Test
    fun job51_previewLikesCommentsOnAndDeletesThePhoto() {
        val preview = openPhotoPreview()
        // Rows are re-read on every call, so waitUntil sees likes added later.
        val likes = { server.store.find("albumResourceLikes", "feedEntity" to "99984").size }
        // The seed's photo has one like, from someone else.
        assertEquals(1, likes())
        preview.findViewById<View>(R.id.likeButton).performClick()
        waitUntil(30_000) { likes() == 2 }

        preview.findViewById<View>(R.id.commentButton).performClick()
        // startNext starts the activity the click asked for and returns its controller.
        val comments = startNext(AlbumResourceCommentsActivity::class.java).get()
        comments.findViewById<EditText>(R.id.message_input).setText("Front row view")
        comments.findViewById<View>(R.id.send_button).performClick()
        waitUntil(30_000) { server.store.find("albumResourceComments", "parentFeedEntity" to "99984").any { it.get("message").asString == "Front row view" } }

        preview.findViewById<View>(R.id.deleteButton).performClick()
        // The delete confirmation is a dialog, so its button is found through the latest dialog's
        // window.
        clickText({ ShadowDialog.getLatestDialog().window!!.decorView }) { it == app.getString(R.string.delete) }
        // The seed holds one album resource, so deleting it leaves the table empty.
        waitUntil(30_000) { server.store.table("albumResources").isEmpty() }
    }

    @Test
    fun job51_commentsShowTheirCount() {
        val preview = openPhotoPreview()
        preview.findViewById<View>(R.id.commentButton).performClick()
        val comments = startNext(AlbumResourceCommentsActivity::class.java).get()
        // The seed's photo has one comment.
        val header = comments.findViewById<TextView>(R.id.commentsHeader)
        // The header is filled in once the comments load, with the singular string for one
        // comment.
        waitUntil(30_000) { header.text.toString() == app.getString(R.string.one_comment) }
        assertEquals(View.VISIBLE, header.visibility)
    }

    @Test
    fun job52_teamListsJoinedMembersAndTheInvitedFilterNarrowsThem() {
        val more = openMore(R.string.team)
        val list = more.findViewById<RecyclerView>(R.id.fragment_team_members_rv)
        // The seed's event has the owner and Priya Raman joined, Marcus Lee invited.
        waitUntil(30_000) { rows(list).any { it.contains("Priya Raman") } }
        // The default filter shows joined members only.
        assertTrue(rows(list).none { it.contains("Marcus Lee") })

        // Search opens with no saved searches; a submitted query lists only the matching members.
        shadowOf(more).clickMenuItem(R.id.action_search)
        val recent = more.findViewById<RecyclerView>(R.id.fragment_team_list_recent_search_rv)
        assertTrue(rows(recent).isEmpty())
        // The SearchView is reached as the action view of the filter-search item in the search
        // toolbar's menu.
        val search = more.findViewById<Toolbar>(R.id.eventHomeSearchToolbar).menu.findItem(R.id.action_filter_search).actionView as SearchView
        // submit=true runs the query as if it had been entered.
        search.setQuery("priya", true)
        // The row containing "Local Organizer" dropping out shows that the filter has been
        // applied.
        waitUntil(30_000) { rows(list).none { it.contains("Local Organizer") } }
        assertTrue(rows(list).any { it.contains("Priya Raman") })
        // Clearing the query shows it among the recent searches; closing search brings back everyone.
        search.setQuery("", false)
        waitUntil(30_000) { rows(recent).contains("priya") }
        // Back closes search rather than the activity.
        more.onBackPressed()
        waitUntil(30_000) { rows(list).any { it.contains("Local Organizer") } }
        // The second status chip, shown beside the first, is Invited.
        clickText({ more.window.decorView }) { it == app.getString(R.string.invited) }
        waitUntil(30_000) { rows(list).any { it.contains("Marcus Lee") } }
        assertTrue(rows(list).none { it.contains("Priya Raman") })
    }

    @Test
    fun job53_inviteMemberAddsAnInvitedMemberOnTheServer() {
        val more = openMore(R.string.team)
        // The list is awaited first so the team has loaded before the add button is used.
        waitUntil(30_000) { rows(more.findViewById(R.id.fragment_team_members_rv)).any { it.contains("Priya Raman") } }
        more.findViewById<View>(R.id.fragment_team_add_member_fab).performClick()
        val invite = startNext(InviteMemberActivity::class.java).get()
        invite.findViewById<EditText>(R.id.activity_invite_member_email_data_et).setText("new.helper@example.com")
        // The event's own custom role, under the organizer role.
        clickRow(invite.findViewById(R.id.activity_invite_member_roles_rv), "Track Lead")
        // The menu text view sends the invite, and the screen finishes once the server has
        // answered.
        invite.findViewById<View>(R.id.activity_invite_member_menu_tv).performClick()
        waitUntil(30_000) { invite.isFinishing }
        // single() also checks that exactly one member row exists for that email.
        val member = server.store.find("eventMembers", "event" to EVENT, "email" to "new.helper@example.com").single()
        // The status is 0 and cRoleId is "64002", as the store holds them for the Track Lead
        // choice.
        assertEquals(0L, member.get("status").asLong)
        assertEquals("64002", member.get("cRoleId").asString)
    }

    /** Opened offline, the team screen takes the organizer back from the invite screen. */
    @Test
    fun job53_teamOpenedOfflineTakesBackTheInviteScreen() {
        val home = openEvent()
        waitUntil(30_000) { EventService.userModule != null && EventService.getEventFlags() != null }
        home.findViewById<BottomNavigationView>(R.id.eventHomeNavView).selectedItemId = R.id.moreMenu
        clickText({ home.window.decorView }) { it == app.getString(R.string.team) }
        // Connectivity is dropped after tapping Team but before MoreActivity starts, so the team
        // screen opens with no network.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val more = startNext(MoreActivity::class.java).get()
        more.findViewById<View>(R.id.fragment_team_add_member_fab).performClick()
        // Even offline, the add button starts InviteMemberActivity for a result.
        val invite = shadowOf(more).nextStartedActivityForResult
        assertEquals(InviteMemberActivity::class.java.name, invite.intent.component!!.className)
        // A cancelled result must leave the More screen running.
        shadowOf(more).receiveResult(invite.intent, Activity.RESULT_CANCELED, null)
        assertTrue(!more.isFinishing)
    }

    @Test
    fun job54_memberDetailsChangeTheRoleThenRemoveTheMember() {
        val more = openMore(R.string.team)
        clickRow(more.findViewById(R.id.fragment_team_members_rv), "Priya Raman")
        val details = startNext(TeamMemberDetailsActivity::class.java).get()
        // Re-read from the store on every call; it becomes null once the member is removed.
        val member = { server.store.get("eventMembers", "800091") }

        details.findViewById<View>(R.id.activityTeamMemberDetailsChangeRoleTv).performClick()
        val change = startNext(ChangeRoleActivity::class.java).get()
        // Staff to the built-in organizer role (no custom role).
        clickRow(change.findViewById(R.id.customChangeMenuFieldListRv), app.getString(R.string.event_organizer))
        change.findViewById<View>(R.id.customChangeMenuChangeBtn).performClick()
        waitUntil(30_000) { change.isFinishing }
        // The built-in organizer role is stored as pRoleId "21" with role "Organizer".
        assertEquals("21", member()!!.get("pRoleId").asString)
        assertEquals("Organizer", member()!!.get("role").asString)

        details.findViewById<View>(R.id.moreBtn).performClick()
        // The delete action is in a sheet opened by the more button.
        clickText({ sheet(details) }) { it == app.getString(R.string.delete) }
        waitUntil(30_000) { member() == null }
    }

    /** Opens the running event as the event list's tile does. */
    private fun openEvent(): EventHomeActivity {
        val home = openEventFromTile(EVENT)
        // Drains the queue of started activities, so later reads see only the activities each test
        // starts itself.
        while (shadowOf(app).nextStartedActivity != null) Unit
        return home
    }

    /** Taps the More tab once the event's flags and user module are loaded, then the row labelled [label]. */
    private fun openMore(label: Int): MoreActivity {
        val home = openEvent()
        // The test waits for these to load before tapping the More tab.
        waitUntil(30_000) { EventService.userModule != null && EventService.getEventFlags() != null }
        home.findViewById<BottomNavigationView>(R.id.eventHomeNavView).selectedItemId = R.id.moreMenu
        clickText({ home.window.decorView }) { it == app.getString(label) }
        return startNext(MoreActivity::class.java).get()
    }

    /** Opens the gallery's only photo in its preview. */
    private fun openPhotoPreview(): AlbumResourcePreviewActivity {
        val more = openMore(R.string.gallery)
        val grid = more.findViewById<RecyclerView>(R.id.albumResourceView)
        // The check also needs a laid-out child, so getChildAt(0) finds a view to click.
        waitUntil(30_000) { grid.adapter?.itemCount == 1 && grid.childCount == 1 }
        grid.getChildAt(0).performClick()
        return startNext(AlbumResourcePreviewActivity::class.java).get()
    }

    private fun texts(root: View): List<String> {
        // The callback always returns false, so the walk never stops early and collects every
        // TextView under root.
        val out = ArrayList<String>(); find(root) { if (it is TextView) out.add(it.text.toString()); false }
        return out
    }

    /** The texts of every row of [list], scrolling through it as a user would. */
    private fun rows(list: RecyclerView): Set<String> {
        val out = HashSet<String>()
        // Scrolls one position at a time and lets the main looper run for 50 ms so that row is
        // laid out. The texts seen are merged into a set, so repeated texts count once; a list
        // with no adapter gives an empty set.
        for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            out += texts(list)
        }
        return out
    }

    /** Scrolls [list] until a row shows [text] (waiting for the rows to load), then clicks that row. */
    private fun clickRow(list: RecyclerView, text: String) {
        // First waits until some row shows the text, then scrolls again until that row is on
        // screen, and clicks it there.
        waitUntil(30_000) { rows(list).contains(text) }
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (find(list) { it is TextView && it.text.toString() == text } != null) return clickText({ list }) { it == text }
        }
        // Reached only if no position puts a row with that text on screen.
        throw AssertionError("no row shows \"$text\"")
    }

    /** The picker's side of a picked file: one 4x3 PNG, as a document provider serves it. */
    class PickedFiles : ContentProvider() {
        /**
         * Created on first use and reused for each query and open.
         */
        private val png: ByteArray by lazy { image("png") }
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/png"
        /**
         * Answers one row: the display name from the URI's last segment and the size of the PNG
         * bytes.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>(uri.lastPathSegment!!, png.size.toLong())) }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
            // A new temp file is written for each open and deleted when the JVM exits; the
            // descriptor is read-only.
            val file = java.io.File.createTempFile("picked", ".png").apply { writeBytes(png); deleteOnExit() }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        }
        /**
         * The provider serves reads only: insert returns null and delete and update report zero
         * rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            const val AUTHORITY = "picked.files"
        }
    }

    companion object {
        const val EVENT = "80001"
        val TABLES = listOf("albumResources", "albumResourceLikes", "albumResourceComments", "documents", "eventMembers", "portalMembers")
        /**
         * Filled by seedRows on first use and kept for every later test of the class.
         */
        private val seedRows = HashMap<String, List<com.google.gson.JsonObject>>()

        /** A 4x3 image in [format], as a device's files hold one. */
        fun image(format: String): ByteArray {
            val image = java.awt.image.BufferedImage(4, 3, java.awt.image.BufferedImage.TYPE_INT_RGB)
            // The 4x3 RGB image is encoded by ImageIO in the given format name, "png" or "jpg" in
            // these tests.
            return java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, format, it) }.toByteArray()
        }
    }
}
