/*
 * Drives the account, portal, brand, profile and settings flows end to end under Robolectric by
 * clicking real views. It asserts on the sign-in state, the selected portal and brand, and the
 * records in the inherited server's store. Before each test, the portal selection and the sign-in
 * preferences are cleared. Screens are chained through started intents: the inherited startNext is
 * given the activity class each action should open, and nextIntent takes the next started intent
 * once there is one. The private helpers find views by exact text in the decor tree, climb to the
 * clickable row, and build photo URIs backed by files in the cache directory.
 */
package com.zoho.backstage.organizer.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import com.zoho.accounts.zohoaccounts.IAMConfig
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDKImpl
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import com.zoho.apptics.common.AppticsSettings
import com.zoho.apptics.common.AppticsTrackingState
import com.zoho.apptics.feedback.AppticsFeedback
import com.zoho.backstage.organizer.AppTest
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.BrandActivity
import com.zoho.backstage.organizer.activity.EditProfileActivity
import com.zoho.backstage.organizer.activity.HandleLoginRedirectActivity
import com.zoho.backstage.organizer.activity.HomeActivity
import com.zoho.backstage.organizer.activity.MainActivity
import com.zoho.backstage.organizer.activity.PortalListingActivity
import com.zoho.backstage.organizer.activity.PrivacyPolicyActivity
import com.zoho.backstage.organizer.activity.SettingsActivity
import com.zoho.backstage.organizer.activity.SplashScreenActivity
import com.zoho.backstage.organizer.cropImage.CropImageActivity
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.model.Portal
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.IAMUtil
import com.zoho.backstage.organizer.util.PreferencesUtil
import com.zoho.backstage.organizer.view.BSEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * JOBS.md section 4, jobs 1 to 12 (account, portal, brand, profile, settings), and the app start.
 */
class AccountJobsTest : AppTest() {

    /**
     * Runs before every test, so no portal choice or sign-in preference carries over from an
     * earlier test; commit rather than apply makes the clear finish before the test body starts.
     */
    @Before
    fun forgetPortal() {
        PortalService.clearAllProps()
        signInPrefs().edit().clear().commit()
    }

    /** The app start (section 1): REST client with the user's token, Room, analytics, lifecycle. */
    @Test
    fun appStartSetsUpServicesForTheSignedInUser() {
        // A blocking call through the application's REST client returns the server's three portals
        // for the signed-in user.
        assertEquals(3, OrganizerApplication.apiService.getPortalList().blockingGet().portals.size)
        assertTrue(AppticsFeedback.shakeForFeedbackEnabled)
        assertTrue(AppticsSettings.getTrackingStatus() != AppticsTrackingState.UNKNOWN)
        // After setup, the application reports the resumed settings screen as its current
        // activity.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertEquals(settings, OrganizerApplication.context.currentActivity)
    }

    /** Job 1: signed out, the splash shows the explore page, whose button leads to sign-in. */
    @Test
    fun signInFromMainReachesHome() {
        signOutLocally()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // Moves the main looper's clock two seconds ahead, so the splash's delayed work runs
        // before the explore layout is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.activity_splash_explore_lt).visibility)
        splash.findViewById<View>(R.id.activity_splash_explore_btn).performClick()
        val main = startNext(MainActivity::class.java).get()
        main.findViewById<View>(R.id.loginButton).performClick()
        startNext(HomeActivity::class.java)
        assertTrue(IAMUtil.isUserSignedIn())
    }

    /** Job 2: a browser's redirect to the sign-in's redirect URI resolves to the redirect screen. */
    @Test
    fun loginRedirectCompletesPendingSignIn() {
        signOutLocally()
        var token: IAMToken? = null
        // The callback captures the token delivered when the redirect is handled; if no fetch
        // completes, token stays null and the !! below fails the test.
        IAMOAuth2SDKImpl.setTokenCallback(object : IAMTokenCallback() {
            override fun onTokenFetchComplete(iamToken: IAMToken) { token = iamToken }
            override fun onTokenFetchInitiated() {}
            override fun onTokenFetchFailed(iamErrorCodes: IAMErrorCodes) {}
        })
        // The redirect URI is built from the configured redirect URL plus a code query parameter,
        // as a browser would deliver it.
        val uri = Uri.parse(IAMConfig.getInstance().redirectUrl).buildUpon().appendQueryParameter("code", "1").build()
        val view = Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolving with the BROWSABLE category and MATCH_DEFAULT_ONLY checks that the manifest's
        // intent filter, not just the class name, routes this URI to the redirect activity.
        val target = app.packageManager.resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo
        assertEquals(HandleLoginRedirectActivity::class.java.name, target?.name)
        // The explicit component is set on the same intent, so the activity still receives the URI
        // as its data.
        val redirect = Robolectric.buildActivity(HandleLoginRedirectActivity::class.java,
            view.setClassName(target!!.packageName, target.name)).setup().get()
        assertEquals(IAMErrorCodes.OK, token!!.status)
        assertTrue(IAMUtil.isUserSignedIn())
        assertTrue(redirect.isFinishing)
    }

    /** Job 3: a token the server refuses (401) signs the user out and opens MainActivity. */
    @Test
    fun rejectedTokenForcesSignOut() {
        selectPortal(60001)
        // Stores a token value the server does not accept; opening BrandActivity next makes a
        // request that the server refuses.
        signInPrefs().edit().putString("backstage.user.token", "stale-token").commit()
        Robolectric.buildActivity(BrandActivity::class.java).setup()
        startNext(MainActivity::class.java)
        assertFalse(IAMUtil.isUserSignedIn())
        // A refused token clears both the sign-in and the selected portal.
        assertFalse(PortalService.hasSelectedPortal())
    }

    /** Job 4. */
    @Test
    fun signOutFromSettingsReturnsToMain() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.activity_settings_signout_tv).performClick()
        // The sheet appears through the fragment manager after the click, so its fragment and then
        // its dialog view are waited for before clicking inside it.
        waitUntil { settings.supportFragmentManager.findFragmentByTag("SignoutActionBottomDialog") != null }
        val sheet = settings.supportFragmentManager.findFragmentByTag("SignoutActionBottomDialog") as DialogFragment
        waitUntil { sheet.dialog?.findViewById<View>(R.id.sign_out_signout_tv) != null }
        sheet.dialog!!.findViewById<View>(R.id.sign_out_signout_tv).performClick()
        val intent = nextIntent()
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        // Tests the CLEAR_TASK bit, so MainActivity starts in a task with no signed-in screens
        // left behind it.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertFalse(IAMUtil.isUserSignedIn())
    }

    /** Job 4: settings recreated (a rotation) while the sign-out sheet shows closes the sheet; the user stays signed in. */
    @Test
    fun signOutSheetClosesWhenSettingsIsRecreated() {
        val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        controller.get().findViewById<View>(R.id.activity_settings_signout_tv).performClick()
        waitUntil { controller.get().supportFragmentManager.findFragmentByTag("SignoutActionBottomDialog") != null }
        // recreate destroys and rebuilds the activity as a configuration change does; the sheet
        // must not come back in the new instance, and signing out must not happen.
        controller.recreate()
        waitUntil { controller.get().supportFragmentManager.findFragmentByTag("SignoutActionBottomDialog") == null }
        assertTrue(IAMUtil.isUserSignedIn())
    }

    /** Job 5. */
    @Test
    fun deleteAccountFromSettingsSignsOut() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.activity_settings_delete_tv).performClick()
        startNext(MainActivity::class.java)
        assertFalse(IAMUtil.isUserSignedIn())
    }

    /** Job 6: Home with no selected portal picks the default portal and the primary brand. */
    @Test
    fun homePicksDefaultPortalAndPrimaryBrand() {
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        // The portal and the brand are chosen after setup returns, so the test waits for both
        // before checking them.
        waitUntil { PortalService.hasSelectedPortal() && PreferencesUtil.getBrand() != null }
        assertEquals(60001L, PortalService.selectedPortal().id)
        // The database copy of the selection is checked as well as the in-memory one.
        assertEquals(60001L, OrganizerApplication.database.getSelectedPortalDetail().id)
        assertEquals("61001", PreferencesUtil.getBrand()!!.id)
    }

    /** Job 7: accept the invitation to one portal, then switch to another. */
    @Test
    fun portalListingAcceptsInvitationAndSwitchesPortal() {
        selectPortal(60001)
        val listing = Robolectric.buildActivity(PortalListingActivity::class.java).setup().get()
        // Waits for the list to load; the invitation tile is then found by its text, which carries
        // the portal label as a prefix.
        waitUntil { findText(listing.window.decorView, "Contoso Live") != null }
        val invited = findText(listing.window.decorView, "${listing.getString(R.string.portal)}: Fabrikam Summit")!!
        rowOf(invited).findViewById<View>(R.id.invited_portal_tile_accept_iv).performClick()
        // The accept click completes later; the test waits until the server's member record 62005
        // reaches status 1.
        waitUntil { server.store.get("portalMembers", "62005")!!.get("status").asInt == 1 }
        waitUntil { findText(listing.window.decorView, "Fabrikam Summit") != null }
        clickRow(listing.window.decorView, "Contoso Live")
        // Choosing a portal finishes the listing; only after that are the new portal and its brand
        // checked.
        waitUntil { listing.isFinishing }
        assertEquals(60002L, PortalService.selectedPortal().id)
        assertEquals(60002L, OrganizerApplication.database.getSelectedPortalDetail().id)
        assertEquals("61003", PreferencesUtil.getBrand()!!.id)
    }

    /** Job 8: the profile card shows the server's profile, and its Edit button opens the editor. */
    @Test
    fun userSettingsShowsProfilePortalAndBrand() {
        selectPortal(60001)
        // The displayScreenId extra makes Home open on the user settings screen.
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(app, HomeActivity::class.java).putExtra("displayScreenId", R.id.userSettingsMenu)).setup().get()
        // A lambda, so each lookup reads the decor view again rather than holding one snapshot.
        val root = { home.window.decorView }
        val profile = server.store.get("userProfiles", "70001")!!
        for (text in listOf("Local Organizer", "organizer@example.com", profile.get("designation").asString)) shownText(root) { it == text }
        assertTrue(home.findViewById<TextView>(R.id.profileOrganizationTv).run { isShown && text.toString() == profile.get("company").asString })
        assertTrue(home.findViewById<View>(R.id.avatarView).isShown)
        assertEquals("Northwind Events", home.findViewById<TextView>(R.id.currentPortalName).text.toString())
        // The brand name fills in after the profile, so it is waited for.
        waitUntil { home.findViewById<TextView>(R.id.fragment_user_settings_brand_name_tv).text.toString() == "Northwind" }
        clickText(root) { it == home.getString(R.string.edit) }
        val edit = startNext(EditProfileActivity::class.java).get()
        assertEquals(profile.get("designation").asString, edit.findViewById<TextView>(R.id.designationInput).text.toString())
    }

    /** Job 9: a new designation and a cropped photo reach the server. */
    @Test
    fun editProfileSavesFieldsAndCroppedPhoto() {
        // The editor is left with the image picker started and the designation typed.
        val edit = editProfileOpeningThePicker("Head of events")
        val pick = shadowOf(edit).nextStartedActivityForResult
        // Hands the picker's result back with a photo URI; the editor then starts a crop request.
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photoUri()))
        val cropRequest = shadowOf(edit).nextStartedActivityForResult
        // The crop request runs in a real CropImageActivity built from the editor's own intent.
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, cropRequest.intent).setup().get()
        val menu = crop.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu as androidx.appcompat.view.menu.MenuBuilder
        // The toolbar's first menu item confirms the crop.
        menu.performItemAction(menu.getItem(0), 0)
        waitUntil { crop.isFinishing }
        // The crop's result code and intent are fed back to the editor as its answer to the crop
        // request.
        shadowOf(edit).receiveResult(cropRequest.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        edit.findViewById<View>(R.id.saveButton).performClick()
        waitUntil { server.store.get("userProfiles", "70001")!!.get("designation").asString == "Head of events" }
        // A _photo entry in the stored profile shows that the cropped photo reached the server.
        assertNotNull(server.store.get("userProfiles", "70001")!!.get("_photo"))
    }

    /** Job 9: a photo refused for its file name is not uploaded when the profile is saved. */
    @Test
    fun editProfileDoesNotUploadARefusedPhoto() {
        val edit = editProfileOpeningThePicker("Events lead")
        val pick = shadowOf(edit).nextStartedActivityForResult
        // Only the pick result is delivered, with a file name holding a space and parentheses; no
        // crop result follows, and save comes next.
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photoUri("photo (1).png")))
        edit.findViewById<View>(R.id.saveButton).performClick()
        waitUntil { server.store.get("userProfiles", "70001")!!.get("designation").asString == "Events lead" }
        // The stored profile names no photo of that file.
        assertFalse(server.store.get("userProfiles", "70001").toString().contains("photo (1).png"))
    }

    /** Job 9: a field of the editor set again with no value keeps the text it shows. */
    @Test
    fun editProfileFieldSetWithNoValueKeepsItsText() {
        val field = editProfileOpeningThePicker("Events lead").findViewById<BSEditText>(R.id.designationInput)
        // Sets the field to null; the text typed earlier must remain its value.
        field.setValue(null, true)
        assertEquals("Events lead", field.getValue())
    }

    /** Job 10. */
    @Test
    fun brandActivityStoresChosenBrand() {
        selectPortal(60001)
        val brands = Robolectric.buildActivity(BrandActivity::class.java).setup().get()
        waitUntil { findText(brands.window.decorView, "Northwind Labs") != null }
        clickRow(brands.window.decorView, "Northwind Labs")
        // The clicked row's brand, 61002, is stored, and the brand screen closes.
        assertEquals("61002", PreferencesUtil.getBrand()!!.id)
        assertTrue(brands.isFinishing)
    }

    /** Job 11: the privacy switches change the analytics tracking state; legal rows open a tab. */
    @Test
    fun privacyTogglesChangeTrackingState() {
        // Starting from crash-only tracking without PII makes each switch move the state one step:
        // diagnostics adds usage tracking, and the email switch then adds PII.
        AppticsSettings.setTrackingStatus(AppticsTrackingState.ONLY_CRASH_TRACKING_WITHOUT_PII)
        val privacy = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()
        switchOf(privacy, privacy.getString(R.string.send_diagnostics)).performClick()
        assertEquals(AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITHOUT_PII, AppticsSettings.getTrackingStatus())
        switchOf(privacy, privacy.getString(R.string.include_email)).performClick()
        assertEquals(AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII, AppticsSettings.getTrackingStatus())
        clickRow(privacy.window.decorView, privacy.getString(R.string.privacy_policy))
        // The privacy policy row opens a VIEW intent.
        assertEquals(Intent.ACTION_VIEW, nextIntent().action)
    }

    /** Job 12: feedback and rating rows run, sharing sends the store link, the version shows. */
    @Test
    fun settingsSharesAppAndShowsVersion() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        clickRow(settings.window.decorView, settings.getString(R.string.send_feedback))
        clickRow(settings.window.decorView, settings.getString(R.string.rate_our_app))
        clickRow(settings.window.decorView, settings.getString(R.string.share_our_app))
        val chooser = nextIntent()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the actual SEND intent in EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text holds a link that carries the app's package id.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("id=com.zoho.backstage.organizer"))
        assertTrue(settings.findViewById<TextView>(R.id.appVersionText).text.endsWith(" 3.2.0"))
    }

    /** The sign-in stand-in's settings, kept in the SDK's own context. */
    private fun signInPrefs() = (IAMUtil.zAccounts.getIAMSDK() as IAMOAuth2SDKImpl).mContext!!
        .getSharedPreferences("iam_stand_in", Context.MODE_PRIVATE)

    /**
     * Marks the user signed out in the SDK's preferences, and checks that the app sees it, so
     * signed-out flows start from a known state.
     */
    private fun signOutLocally() {
        signInPrefs().edit().putBoolean("signed_in", false).commit()
        assertFalse(IAMUtil.isUserSignedIn())
    }

    /**
     * Takes the portal from the server's list, so the selection matches what the app itself would
     * load. first throws if no portal has the id. blockingAwait lets the database write finish
     * before PortalService is set.
     */
    private fun selectPortal(id: Long): Portal {
        val portal = OrganizerApplication.apiService.getPortalList().blockingGet().portals.first { it.id == id }
        GeneralUtil.setSelectedPortalInDB(portal).blockingAwait()
        PortalService.setSelectedPortal(portal)
        return portal
    }

    private fun nextIntent(): Intent {
        var intent: Intent? = null
        // Robolectric's nextStartedActivity removes the intent it returns, so the condition keeps
        // the first non-null intent; that same intent ends the wait and is returned.
        waitUntil { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /** Opens the profile editor of portal 60001's user, types the designation and taps the photo, which opens the picker. */
    private fun editProfileOpeningThePicker(designation: String): EditProfileActivity {
        selectPortal(60001)
        // The profile of user 1000 in portal 60001 comes from the server and goes into the intent,
        // as the profile card's Edit would pass it.
        val profile = OrganizerApplication.apiService.getUserProfile(60001, "1000").blockingGet().userProfile
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java,
            Intent(app, EditProfileActivity::class.java).putExtra("userProfile", profile)
                .putExtra("userEmail", "organizer@example.com")).setup().get()
        edit.findViewById<TextView>(R.id.designationInput).text = designation
        edit.findViewById<View>(R.id.edit_photo).performClick()
        return edit
    }

    /**
     * Writes an 800x800 PNG under the given name, default photo.png, into the cache directory. It
     * then gets a content URI from the app's FileProvider authority. Last, it registers a stream
     * supplier, so the shadow content resolver opens that file for the URI.
     */
    private fun photoUri(name: String = "photo.png"): Uri {
        val file = File(app.cacheDir, name)
        val bitmap = android.graphics.Bitmap.createBitmap(800, 800, android.graphics.Bitmap.Config.ARGB_8888)
        file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        val uri = FileProvider.getUriForFile(app, "com.zoho.backstage.organizer.provider", file)
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        return uri
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the string exactly, or
     * null when no view in the tree matches.
     */
    private fun findText(view: View, text: String): TextView? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The list row (the view with a click listener) holding the given text. */
    private fun rowOf(view: View): View {
        var row: View = view
        // Climbs the parents until one has a click listener; if none has one, the cast fails at
        // the decor view's parent, which is not a View.
        while (!row.hasOnClickListeners()) row = row.parent as View
        return row
    }

    private fun clickRow(root: View, text: String) {
        waitUntil { findText(root, text) != null }
        rowOf(findText(root, text)!!).performClick()
        waitUntil { true }
    }

    private fun switchOf(activity: Activity, text: String): Switch {
        waitUntil { findText(activity.window.decorView, text) != null }
        // The switch sits beside its label, so it is looked up by id within the label's parent.
        return (findText(activity.window.decorView, text)!!.parent as View).findViewById(R.id.item_settings_switch_view)
    }
}
