/*
 * Shows a kiosk screen for the current event in Compose and picks the launch or setup flow from an
 * intent extra, while the back button is blocked. The companion object builds the intents that
 * carry that screen type and the event id. onCreate creates a KioskSettingsViewModel tied to the
 * activity and hands it to KioskMainScreen. When a result with request code 12 and RESULT_OK comes
 * back, the same view model shows a check-in message, and the attendee's badge may then be printed
 * if the event's settings allow it.
 */
package com.zoho.backstage.organizer.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.apiManager.ZoneApiManager
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.kiosk.screens.KioskMainScreen
import com.zoho.backstage.organizer.kiosk.viewmodel.KioskSettingsViewModel
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.EOApplicationTheme
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.viewModelProviderFactoryOf

class KioskActivity : BaseAppCompatActivity() {

    /**
     * Assigned during the first composition in onCreate, and read later by onActivityResult, so
     * that composition must have run before any result is handled.
     */
    lateinit var viewModel: KioskSettingsViewModel

    /**
     * A custom getter, so each read builds a new empty View; what the user sees comes from
     * setContent instead.
     */
    override val contentView: View get() {
        return View(this)
    }
    companion object {
        const val EXTRA_EVENT_ID = "eventId"
        const val EXTRA_KIOSK_SCREEN_TYPE = "kioskScreenType"
        const val DESTINATION = "destination"
        const val EVENT_CHECK_IN_FRAGMENT = "EventCheckInFragment"
        const val ATTENDEE_NAME = "attendeeName"
        const val IS_FROM_KIOSK = "isFromKiosk"
        const val ORIGIN = "origin"
        const val SETTING_SCREEN = "KioskSettingScreen"
        const val UPDATE_PASSCODE = "UpdatePasscode"
        const val IS_KIOSK_ENABLED = "isKioskEnabled"
        const val IS_PRINT_BADGE_ENABLED = "isPrintBadgeEnabled"
        const val IS_AUTO_CHECK_IN_ENABLED = "isAutoCheckInEnabled"
        const val NAVIGATE = "Navigate"

        fun shouldShowKioskSetup(): Boolean {
            return true
        }

        /**
         * If the database returns null because no setup record exists, setup counts as not done.
         */
        fun shouldShowKioskLaunch(eventId: String): Boolean {
            return OrganizerApplication.database.isKioskSetupDone(eventId) ?: false
        }

        /**
         * The enum value is stored as a Serializable extra, which onCreate reads back with
         * getSerializableExtra.
         */
        fun createKioskLaunchIntent(context: Context, eventId: String): Intent {
            val intent = Intent(context, KioskActivity::class.java).apply {
                putExtra(EXTRA_KIOSK_SCREEN_TYPE, KioskScreenType.LAUNCH)
                putExtra(EXTRA_EVENT_ID, eventId)
            }
            return intent
        }

        fun createKioskSetupIntent(context: Context, eventId: String): Intent {
            val intent = Intent(context, KioskActivity::class.java).apply {
                putExtra(EXTRA_KIOSK_SCREEN_TYPE, KioskScreenType.SETUP)
                putExtra(EXTRA_EVENT_ID, eventId)
            }
            return intent
        }

        enum class KioskScreenType {
            LAUNCH, SETUP
        }
    }

    /**
     * Enabled from the start and registered with this activity as owner, so every back press is
     * consumed and the kiosk cannot be left with the back key.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back presses are ignored on the kiosk screen
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // The cast throws if the extra is missing, so the activity should be started through one
        // of the companion intent builders.
        val screenType = intent.getSerializableExtra(EXTRA_KIOSK_SCREEN_TYPE) as KioskScreenType
        // Uses the event currently held by EventService rather than the intent extra; the value is
        // an empty string when no event is held.
        val eventId = EventService.getEvent()?.id.orEmpty()

        setContent {
            // viewModel() keeps one instance per activity across recompositions and configuration
            // changes, so the factory lambda runs only when none exists yet.
            viewModel = viewModel(factory = viewModelProviderFactoryOf { KioskSettingsViewModel(eventId) })
            EOApplicationTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    KioskMainScreen(
                        eventId = eventId,
                        screenType = screenType,
                        viewModel = viewModel
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            val id = data?.getStringExtra("ATTENDEE_ID")
            val attendeeObject = OrganizerApplication.database.getAttendeeById(id.orEmpty())
            // Prefers the name sent back in the result and falls back to the stored attendee found
            // by the returned id; if neither gives a name, no message is shown.
            val attendeeName = data?.getStringExtra(ATTENDEE_NAME) ?: attendeeObject?.name
            attendeeName?.let {
                viewModel.setSuccessMessage("Checked in \n$it")
            }
            val eventId = EventService.getEvent()?.id
            // Badge data is read before the print checks, so it is fetched even when nothing gets
            // printed.
            val attendeeBadge = ZoneApiManager.eoDatabase.getAttendeeData(eventId!!, id!!)
            val dao = OrganizerApplication.eODataBase.printerDao()
            // A print needs three checks to pass in order: print-on-check-in enabled in this
            // event's kiosk settings, badge printing configured, and an event type that is not
            // online. If any check fails, the handler ends after the message.
            if(OrganizerApplication.database.getKioskSettingsData(eventId)?.isPrintBadgeUpOnCheckInEnabled == true){
                if(!GeneralUtil.isBadgePrintNotConfigured(EventService.getEvent()!!)) {
                    if (!GeneralUtil.isOnlineEvent(EventService.getEvent()!!.eventMetas!!.eventType)) {
                        (this as? BaseAppCompatActivity)?.let {
                            // Passed with isFromKiosk set to true so the print helper knows the
                            // request comes from the kiosk check-in.
                            ActivityCommonsUtil.performBadgePrint(
                                activity = it,
                                attendeeData = attendeeBadge,
                                event = EventService.getEvent()!!,
                                dao,
                                false,
                                isFromKiosk = true
                            )
                        }
                    }
                }
            }
        }
    }
}
