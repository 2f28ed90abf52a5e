/*
 * Gathers the shared helpers that the organizer activities call to open other screens, show small
 * confirmation and status dialogs, change an attendee's check-in or payment state through the API,
 * print badges and copy server data into the local database. The two check-in methods share one
 * path: the API request is subscribed, EventService and the database are updated, then on the UI
 * thread the code decides whether to print a badge before it emits the result. Printing goes one
 * of three ways: through the singleton WebView and the Android print framework, through a kiosk
 * printer API, or through two suspend methods that serialize their work on the private
 * sunmiPrinterLock mutex. Many dialogs call activity.onDialogDismissed when they close, and the
 * no-print branches do too, so the host activity hears about every close the same way. Shared
 * state lives in EventService, PortalService and the application's two databases, which every
 * method reads directly instead of taking it as arguments.
 */
package com.zoho.backstage.organizer.util

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.print.PrintAttributes
import android.print.PrintJob
import android.print.PrintManager
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.TimePicker
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.AddAnnouncementActivity
import com.zoho.backstage.organizer.activity.AnnouncementActivity
import com.zoho.backstage.organizer.activity.CheckInNewAttendeeActivity
import com.zoho.backstage.organizer.activity.EditProfileActivity
import com.zoho.backstage.organizer.activity.MoreActivity
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.adapter.ListViewAdapter
import com.zoho.backstage.organizer.apiManager.PrinterApiManager
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.fragment.BottomSheetMenuFragment
import com.zoho.backstage.organizer.fragment.CapacityIncreaseBSFragment
import com.zoho.backstage.organizer.fragment.CapacityIncreaseListener
import com.zoho.backstage.organizer.fragment.checkins.CheckInTypeListener
import com.zoho.backstage.organizer.fragment.checkins.CheckInsBottomSheetFragment
import com.zoho.backstage.organizer.fragment.checkins.RoleChangeListener
import com.zoho.backstage.organizer.fragment.checkins.RolesBottomSheetFragment
import com.zoho.backstage.organizer.fragment.checkins.SessionsBottomSheetFragment
import com.zoho.backstage.organizer.fragment.checkins.ZonesBottomSheetFragment
import com.zoho.backstage.organizer.model.Announcement
import com.zoho.backstage.organizer.model.AnnouncementList
import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.EventList
import com.zoho.backstage.organizer.model.Kiosk
import com.zoho.backstage.organizer.model.TicketCapacityType
import com.zoho.backstage.organizer.model.TicketClass
import com.zoho.backstage.organizer.model.TicketClassTranslation
import com.zoho.backstage.organizer.model.UserProfile
import com.zoho.backstage.organizer.model.checkIn.AttendeeCheckIn
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.checkIn.participant.ParticipantCheckIn
import com.zoho.backstage.organizer.model.checkIn.participant.ParticipantData
import com.zoho.backstage.organizer.model.order.EventOrderResponse
import com.zoho.backstage.organizer.model.printer.Badge
import com.zoho.backstage.organizer.model.printer.PrinterDao
import com.zoho.backstage.organizer.model.printer.PrinterMode
import com.zoho.backstage.organizer.model.printer.PrinterOption
import com.zoho.backstage.organizer.model.printer.PrinterPreference
import com.zoho.backstage.organizer.model.printer.PrinterSetting
import com.zoho.backstage.organizer.model.printer.PrinterType
import com.zoho.backstage.organizer.model.printer.SelectedPrinterEntity
import com.zoho.backstage.organizer.model.zone.ZoneCheckIn
import com.zoho.backstage.organizer.model.zone.ZoneProfileData
import com.zoho.backstage.organizer.printer.PrinterSetupDialogFragment
import com.zoho.backstage.organizer.service.APIService
import com.zoho.backstage.organizer.view.AvatarView
import com.zoho.backstage.organizer.view.RangeTimePickerDialog
import com.zoho.backstage.organizer.view.WebViewSingleton
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.Serializable
import java.util.Date

object ActivityCommonsUtil {

    /**
     * Reached only through showDeleteAnnouncementConfirm, after the user confirms. The delete
     * request uses the selected portal's id and the announcement's feedEntity. Both outcomes hop
     * to the UI thread of the activity passed in: success runs onAnnouncementDeleted, and failure
     * shows a toast with the message that GeneralUtil.handleError returns for the error.
     */
    private fun deleteAnnouncement(activity: Activity, announcement: Announcement, onAnnouncementDeleted: () -> Unit) {
        val deleteAnnouncementObservable = OrganizerApplication.apiService.deleteAnnouncement(PortalService.selectedPortal().id, announcement.feedEntity)
        val deleteAnnouncementDisposable = deleteAnnouncementObservable.subscribe({
            activity.runOnUiThread {
                onAnnouncementDeleted()
            }
        }, { error ->
            activity.runOnUiThread {
                GeneralUtil.showToaster(activity, GeneralUtil.handleError(activity, error))
            }
        })
        // The disposable goes to whichever activity is current when this line runs, which need not
        // be the activity passed in; if no activity is current, the subscription is not registered
        // anywhere.
        OrganizerApplication.context.currentActivity?.dispose(deleteAnnouncementDisposable)
    }

    /**
     * A null announcement means create and uses the ADD_ANNOUNCEMENT request code; a non-null one
     * is passed as an extra and uses EDIT_ANNOUNCEMENT. onAnnouncementActivityResult branches on
     * these same codes, so a change to either code must be matched there.
     */
    fun transitionToAddOrEditAnnouncement(activity: Activity, eventId: String, announcement: Announcement? = null) {
        val addAnnouncementIntent = Intent(activity, AddAnnouncementActivity::class.java)
        addAnnouncementIntent.putExtra("eventId", eventId)
        // The feed id is read from EventService when the screen is launched, not when the
        // announcement is saved.
        addAnnouncementIntent.putExtra("eventFeedId", EventService.getEventFeedId())

        if (announcement != null) {
            addAnnouncementIntent.putExtra("announcement", announcement)
            activity.startActivityForResult(addAnnouncementIntent, BackstageConstants.Codes.EDIT_ANNOUNCEMENT)
        } else {
            activity.startActivityForResult(addAnnouncementIntent, BackstageConstants.Codes.ADD_ANNOUNCEMENT)
        }
    }

    fun transitionToCheckInNewAttendee(activity: Activity, isFromKiosk: Boolean = false, isEventCapacityEnabled: Boolean? = null) {
        val checkInNewAttendeeIntent = Intent(activity, CheckInNewAttendeeActivity::class.java)
        checkInNewAttendeeIntent.putExtra("isFromKiosk", isFromKiosk)
        // The cast sends the nullable Boolean through putExtra(String, Serializable), because the
        // Boolean overload needs a non-null value; a null flag therefore reaches the new activity
        // as null, not as false.
        checkInNewAttendeeIntent.putExtra("IS_EVENT_CAPACITY_ENABLED", isEventCapacityEnabled as Serializable?)
        activity.startActivityForResult(checkInNewAttendeeIntent, BackstageConstants.Codes.CHECK_IN_NEW_ATTENDEE)
    }

    /**
     * The event and isForEventMember extras are only added when non-null, so the receiving screen
     * can tell that the flag is absent rather than false.
     */
    fun openEditProfileActivity(activity: Activity, userProfile: UserProfile, userEmail: String, event: Event? = null, isForEventMember: Boolean? = null) {
        val editProfileIntent = Intent(activity, EditProfileActivity::class.java)
        editProfileIntent.putExtra("userProfile", userProfile)
        editProfileIntent.putExtra("userEmail", userEmail)
        if (event != null) {
            editProfileIntent.putExtra("event", event)
        }
        if (isForEventMember != null) {
            editProfileIntent.putExtra("isForEventMember", isForEventMember)
        }
        activity.startActivityForResult(editProfileIntent, BackstageConstants.Codes.EDIT_PROFILE)
    }

    fun showDeleteAnnouncementConfirm(activity: Activity, announcement: Announcement, onAnnouncementDeleted: () -> Unit) {
        // The network check comes before the dialog: when offline, only a toast appears and no
        // confirmation is shown, so the delete callback never runs.
        if (!NetworkUtil.isNetworkAvailable()) {
            GeneralUtil.showToaster(activity, activity.getString(R.string.no_internet_connection))
            return
        }
        GeneralUtil.showAlertDialog(activity, R.string.delete_announcement_msg, R.string.delete, R.string.cancel) {
            deleteAnnouncement(activity, announcement, onAnnouncementDeleted)
        }
    }

    /**
     * Builds the result Intent that is handed to the activity's finishActivity. Attendee id and
     * name are added together, and the kiosk is added on its own; with neither argument the Intent
     * carries no extras.
     */
    fun finishAttendeeActivity(activity: BaseAppCompatActivity, attendee: Attendee? = null, kiosk: Kiosk? = null) {
        val finishIntent = Intent()
        if (attendee != null) {
            finishIntent.putExtra("ATTENDEE_ID", attendee.id)
            finishIntent.putExtra("attendeeName", attendee.name)
        }
        if (kiosk != null)
            finishIntent.putExtra("kiosk", kiosk)
        activity.finishActivity(finishIntent)
    }

    fun updateUserProfileInDB(userProfile: UserProfile) {
        // The cached current profile is replaced only when one exists and has the same id, so
        // saving someone else's profile never changes the signed-in user. The database write on
        // the next line happens in every case, and its Single is subscribed with no handlers, so
        // its result is not observed.
        if (PortalService.hasCurrentUserProfile() && userProfile.id == PortalService.getCurrentUserProfile()?.id) {
            PortalService.setCurrentUserProfile(userProfile)
        }
        GeneralUtil.updateUserProfilesInDB(listOf(userProfile)).subscribe()
    }

    /**
     * Returns a Single that does nothing until it is subscribed. On subscription, offline input
     * gives a toast and an error. Online input sends the check-in or check-out request; on success
     * the attendee and check-in data are stored, onComplete runs, badge printing is decided, and
     * the result is emitted. On failure onComplete still runs, then the error is emitted and
     * shown. The inner API subscription is separate from the returned Single and is registered
     * with the current activity, not with this emitter.
     */
    fun updateAttendeeStatus(attendeeData: AttendeeData, isCheckin: Boolean, date: Long? = System.currentTimeMillis(), checkInTime: String? = null, checkOutTime: String? = null, activity: BaseAppCompatActivity, view: View, printerDao: PrinterDao, event: Event, isFromKiosk: Boolean = false, onComplete: () -> Unit = {}, onFailure: () -> Unit): Single<Pair<AttendeeData, Kiosk?>> {
        return Single.create { emitter ->
            if (NetworkUtil.isNetworkAvailable()) {
                val kioskSettings = OrganizerApplication.database.getKioskSettingsData(event.id)
                // When no kiosk settings are stored for the event, kiosk check-ins default to
                // printing. This value only matters when isFromKiosk is true.
                val isBoothPrintingMode = kioskSettings?.isPrintBadgeUpOnCheckInEnabled ?: true
                val singleObservable = OrganizerApplication.apiService.updateAttendeeStatus(PortalService.selectedPortal().id, attendeeData.attendee.event, attendeeData.attendee.ticketId, isCheckin, date, checkInTime, checkOutTime)
                val disposable = singleObservable.subscribe({ it ->
                    EventService.addOrEditAttendee(attendeeData.attendee)
                    // The stored overview uses the event loaded in EventService and falls back to
                    // the attendee's own event id when none is loaded; the emitted pair below
                    // always uses the attendee's event id.
                    EventService.updateAttendeeCheckInDataInDB(it.attendeeCheckInOverview.transform(EventService.getEvent()?.id ?: attendeeData.attendee.event))
                    activity.runOnUiThread {
                        onComplete()
                        if (isCheckin) {
                            // This database read and the badge-configuration check run inside
                            // runOnUiThread, after the server has already accepted the check-in.
                            val isBadgePrintAutomatically = OrganizerApplication.eODataBase.printerDao().isAutoPrintEnabled(attendeeData.attendee.event)
                            // Requires EventService to hold a loaded event; the `event` parameter
                            // is not used for this check, and a null event here throws
                            // NullPointerException.
                            val isPrintBadgeNotConfigured = GeneralUtil.isBadgePrintNotConfigured(EventService.getEvent()!!)
                            // Kiosk check-ins follow the kiosk setting, others the automatic print preference
                            val shouldPrintBadge = if (isFromKiosk) isBoothPrintingMode else isBadgePrintAutomatically && !isPrintBadgeNotConfigured
                            if (shouldPrintBadge) {
                                // An attendee whose isAttended is true gets a print-again prompt,
                                // but only while EventService.showPrinterSetupPopUp is set;
                                // otherwise the badge prints at once. For example, a repeat
                                // check-in with the flag on shows the prompt, and pressing cancel
                                // there calls onDialogDismissed.
                                if (attendeeData.attendee.isAttended && EventService.showPrinterSetupPopUp) {
                                    showAttendeePrintAgainDialog(activity) {
                                        performBadgePrint(activity, attendeeData, event, printerDao, false, isFromKiosk = isFromKiosk, onError = {})
                                    }
                                } else {
                                    performBadgePrint(activity, attendeeData, event, printerDao, false, isFromKiosk = isFromKiosk, onError = {})
                                }
                            } else {
                                // Every branch that does not print still calls onDialogDismissed,
                                // so the activity is notified the same way as when a dialog
                                // closes.
                                activity.onDialogDismissed()
                            }
                        } else {
                            activity.onDialogDismissed()
                        }

                        // Success is emitted only after the print decision, inside the same
                        // UI-thread block, so subscribers see it after printing has started or
                        // been skipped. The emitted AttendeeData holds only the single check-in
                        // record from the response and drops whatever list the input carried.
                        emitter.onSuccess(
                            Pair(
                                AttendeeData(
                                    attendeeData.attendee,
                                    listOf(it.attendeeCheckInOverview.transform(attendeeData.attendee.event))
                                ),
                                it.kiosk
                            )
                        )
                    }
                }, {
                    // The order is onComplete, then emitter.onError, then the error display, then
                    // onFailure; subscribers therefore get the error before the caller's failure
                    // callback runs.
                    activity.runOnUiThread {
                        onComplete()
                        emitter.onError(it)
                        GeneralUtil.handleError(view, activity, it)
                        onFailure()
                    }
                })
                OrganizerApplication.context.currentActivity?.dispose(disposable)
            } else {
                activity.runOnUiThread {
                    GeneralUtil.showToaster(activity, activity.getString(R.string.no_internet_connection))
                }
                // The error is emitted on the subscribing thread right away, while the toast is
                // posted to the UI thread and may appear slightly later.
                emitter.onError(Exception(activity.getString(R.string.no_internet_connection)))
            }
        }
    }

    /**
     * Works like updateAttendeeStatus but also records payment through the markAsPaid endpoint and
     * shows a progress dialog for the length of the request. Unlike that method, the auto-print
     * flag is read before the request, and printing always uses the event held in EventService.
     */
    fun updateAttendeePaymentMode(attendeeData: AttendeeData, isCheckIn: Boolean, date: Long? = System.currentTimeMillis(), checkInTime: String? = null, checkOutTime: String? = null, activity: BaseAppCompatActivity, view: View, markAsPaid: Boolean? = null, selectedPaymentOption: String, printerPreference: PrinterPreference?, printerSetting: PrinterSetting?, printerDao: PrinterDao, onFailure: () -> Unit): Single<Pair<AttendeeData, Kiosk?>> {
        return Single.create { emitter ->
            if (NetworkUtil.isNetworkAvailable()) {
                var isPrintBadgeUpOnCheckIn = false
                val attendeeMeta = EventService.getAttendeeMeta()
                // EventService must hold attendee meta, or this throws. Auto-print is only looked
                // up when badge printing is configured and a printer preference was passed;
                // otherwise it stays false and no badge is printed.
                if (attendeeMeta!!.isBadgePrintingConfigured && printerPreference != null) {
                    isPrintBadgeUpOnCheckIn = OrganizerApplication.eODataBase.printerDao().isAutoPrintEnabled(attendeeData.attendee.event)
                }
                // The dialog is created on the subscribing thread as soon as the Single is
                // subscribed, and its title depends on whether this is a check-in or a check-out.
                val progressDialog = GeneralUtil.showProgressDialog(activity, activity.getString(if (isCheckIn) R.string.check_in_attendee else R.string.check_out_attendee))
                // The body nests the chosen option under paymentDetails with empty notes, for an
                // option value X giving
                // {"paymentDetails":{"selectedPaymentOption":"X","paymentNotes":""}}.
                val requestBody = GeneralUtil.jsonOf(
                    "paymentDetails" to GeneralUtil.jsonOf(
                        "selectedPaymentOption" to selectedPaymentOption,
                        "paymentNotes" to ""
                    )
                ).toRequestBody()
                val singleObservable = OrganizerApplication.apiService.markAsPaidAttendee(
                    PortalService.selectedPortal().id,
                    attendeeData.attendee.event,
                    attendeeData.attendee.ticketId,
                    isCheckIn,
                    date,
                    checkInTime,
                    checkOutTime,
                    markAsPaid,
                    requestBody
                )
                val disposable = singleObservable.subscribe({
                    // Only an explicit true marks the attendee as paid; both null and false store
                    // false. The attendee object that was passed in is changed in place before it
                    // is saved.
                    attendeeData.attendee.paymentDetails.isPaymentPaid = markAsPaid == true
                    EventService.addOrEditAttendee(attendeeData.attendee)
                    EventService.updateAttendeeCheckInDataInDB(it.attendeeCheckInOverview.transform(attendeeData.attendee.event))
                    activity.runOnUiThread {
                        // The progress dialog is dismissed first on both the success and the
                        // failure path, so it never outlives the request.
                        GeneralUtil.dismissProgressDialog(activity, progressDialog)
                        if (isCheckIn) {
                            if (isPrintBadgeUpOnCheckIn) {
                                // Even when auto-print is on, an event whose badge print is not
                                // configured skips printing and just notifies the activity.
                                if (!GeneralUtil.isBadgePrintNotConfigured(EventService.getEvent()!!)) {
                                    if (attendeeData.attendee.isAttended && EventService.showPrinterSetupPopUp) {
                                        showAttendeePrintAgainDialog(activity) {
                                            performBadgePrint(activity, attendeeData, EventService.getEvent()!!, printerDao, false, onError = {})
                                        }
                                    } else {
                                        performBadgePrint(activity, attendeeData, EventService.getEvent()!!, printerDao, false, onError = {})
                                    }
                                } else {
                                    activity.onDialogDismissed()
                                }
                            } else {
                                activity.onDialogDismissed()
                            }
                        } else {
                            activity.onDialogDismissed()
                        }

                        // Emit success once after all operations are done
                        emitter.onSuccess(
                            Pair(
                                AttendeeData(
                                    attendeeData.attendee,
                                    listOf(it.attendeeCheckInOverview.transform(attendeeData.attendee.event))
                                ),
                                it.kiosk
                            )
                        )
                    }
                }, {
                    // Same failure order as updateAttendeeStatus, minus onComplete: dismiss the
                    // progress dialog, emit the error, show it, then run onFailure.
                    activity.runOnUiThread {
                        GeneralUtil.dismissProgressDialog(activity, progressDialog)
                        emitter.onError(it)
                        GeneralUtil.handleError(view, activity, it)
                        onFailure()
                    }
                })
                OrganizerApplication.context.currentActivity?.dispose(disposable)
            } else {
                activity.runOnUiThread {
                    GeneralUtil.showToaster(activity, activity.getString(R.string.no_internet_connection))
                }
                emitter.onError(Exception(activity.getString(R.string.no_internet_connection)))
            }
        }
    }

    /**
     * The DAO is fetched on the calling thread, and the dialog is built on the UI thread.
     * showNotFoundDialogCoroutine is launched in the activity's lifecycleScope to fill in the
     * dialog, so it stops if the activity is destroyed. If showLayoutDialog returns null because
     * the activity is finishing, nothing is shown and onDismissDialog never runs.
     */
    fun showNotFoundDialog(activity: BaseAppCompatActivity, eventId: String, onDismissDialog: () -> Unit = {}) {
        val printerDao = OrganizerApplication.eODataBase.printerDao()
        activity.runOnUiThread {
            val notFoundDialog = showLayoutDialog(R.layout.dialog_not_found, activity)
            activity.lifecycleScope.launch {
                notFoundDialog?.let { showNotFoundDialogCoroutine(it, printerDao, eventId, activity) }
            }
            notFoundDialog?.findViewById<Button>(R.id.dialog_not_found_ok_btn)?.setOnClickListener {
                notFoundDialog.dismiss()
                activity.onDialogDismissed()
                onDismissDialog()
            }
        }
    }

    /**
     * Maps a module constant to its role path segment; any unknown module falls back to
     * "attendees", the same as ATTENDEE. For example, EXHIBITOR gives "boothMembers".
     */
    fun getRole(module: Int): String {
        return when (module) {
            BackstageConstants.EventModules.SPEAKER -> "speakers"
            BackstageConstants.EventModules.ATTENDEE -> "attendees"
            BackstageConstants.EventModules.SPONSOR -> "sponsors"
            BackstageConstants.EventModules.EXHIBITOR -> "boothMembers"
            else -> "attendees"
        }
    }

    /**
     * The OK button is the only way to close this non-cancelable dialog; it dismisses, notifies
     * the activity, then runs onDone. If the activity is finishing, no dialog appears and onDone
     * is never called.
     */
    fun showParticipantAccessDenied(activity: BaseAppCompatActivity, onDone: () -> Unit) {
        activity.runOnUiThread {
            val accessDeniedDialog = showLayoutDialog(R.layout.access_denied, activity)
            accessDeniedDialog?.findViewById<Button>(R.id.access_denied_ok_btn)?.setOnClickListener {
                accessDeniedDialog.dismiss()
                activity.onDialogDismissed()
                onDone()
            }
        }
    }

    fun bindAnnouncementTile(activity: FragmentActivity, announcement: Announcement, eventId: String, itemView: View, onAnnouncementDeleted: (Announcement) -> Unit) {
        itemView.findViewById<AvatarView>(R.id.userAvatar).setAvatar(announcement.profileModel)
        itemView.findViewById<TextView>(R.id.announcementTitle).text = announcement.title
        itemView.findViewById<TextView>(R.id.announcementCreatedInfo).text = String.format("%s", announcement.profileModel.fullName())
        itemView.findViewById<TextView>(R.id.announcement_tile_date_tv).text = " - ${DateUtil.getMomentFromNow(activity, announcement.createdTime)}"

        val announcementCommentMeta = itemView.findViewById<TextView>(R.id.commentsMeta)
        // Zero and one use fixed strings; any other count, including a negative one, fills the
        // count placeholder, so 5 gives the count_comments text with 5 in place.
        announcementCommentMeta.text = ActivityCommonsUtil.getCommentsCountStr(announcement.commentsCount)
        // A null allowComments counts as false here, so the tile is not clickable and the comment
        // count is hidden.
        itemView.findViewById<ConstraintLayout>(R.id.announcementTileLayout).isClickable = announcement.allowComments == true
        if (announcement.allowComments == true) ViewUtil.makeVisible(announcementCommentMeta) else ViewUtil.makeGone(announcementCommentMeta)

        val announcementMenu = itemView.findViewById<ImageView>(R.id.announcementMenu)
        val menuItems = arrayListOf<String>()
        val userModule = EventService.userModule
        // Edit appears for users with the updateAll right and delete for users with deleteAll, and
        // the author of the announcement gets both. With no userModule the rights count as false,
        // so only authorship applies.
        if (userModule?.announcementRights?.announcement?.updateAll == true || announcement.profileModel.id == PortalService.getCurrentUserProfile()?.id) {
            menuItems.add(activity.getString(R.string.edit))
        }
        if (userModule?.announcementRights?.announcement?.deleteAll == true || announcement.profileModel.id == PortalService.getCurrentUserProfile()?.id) {
            menuItems.add(activity.getString(R.string.delete))
        }

        // With no permitted actions the menu icon becomes INVISIBLE rather than gone, so it still
        // takes up its space in the row.
        if (menuItems.size < 1) {
            announcementMenu.visibility = View.INVISIBLE
        } else {
            ViewUtil.makeVisible(announcementMenu)
            announcementMenu.setOnClickListener {
                BottomSheetMenuFragment(
                    menuItems,
                    object : BottomSheetMenuFragment.MenuInterface {
                        override fun onMenuItemClicked(menu: String) {
                            // The choice is matched by its displayed label: the edit label opens
                            // the editor, and any other label goes to the delete confirmation.
                            if (menu == activity.getString(R.string.edit)) transitionToAddOrEditAnnouncement(
                                activity,
                                eventId,
                                announcement
                            )
                            else showDeleteAnnouncementConfirm(
                                activity,
                                announcement
                            ) { onAnnouncementDeleted(announcement) }
                            // Hides the activity's frameBottomSheet container if it has one;
                            // activities without that view are unaffected.
                            activity.findViewById<FrameLayout>(R.id.frameBottomSheet)?.visibility =
                                View.GONE
                        }
                    }
                ).show(activity.supportFragmentManager, "menuShower")
            }
        }
    }

    /**
     * ADD_ANNOUNCEMENT inserts the result at the top and scrolls to it. EDIT and VIEW find the
     * existing item by id and either remove it through the callback or replace it in place; if no
     * item has that id, nothing changes. Any other request code is ignored.
     */
    fun onAnnouncementActivityResult(activity: Activity, requestCode: Int, resultCode: Int, announcementResult: Announcement, announcementListViewAdapter: ListViewAdapter<Announcement>, announcementListView: RecyclerView, onAnnouncementDeleted: (Announcement) -> Unit) {
        when (requestCode) {
            BackstageConstants.Codes.ADD_ANNOUNCEMENT -> {
                announcementListViewAdapter.addItem(announcementResult, 0)
                GeneralUtil.showToaster(activity, activity.getString(R.string.announcement_posted))
                announcementListView.smoothScrollToPosition(0)
            }
            BackstageConstants.Codes.EDIT_ANNOUNCEMENT, BackstageConstants.Codes.VIEW_ANNOUNCEMENT -> {
                val existingAnnouncement = announcementListViewAdapter.listItems.find { it.id == announcementResult.id }
                if (existingAnnouncement != null) {
                    // Result code 9 marks a deleted announcement
                    if (resultCode == 9) {
                        onAnnouncementDeleted(existingAnnouncement)
                    } else {
                        // The returned object replaces the old one at its current index, so its
                        // position in the list is unchanged.
                        announcementListViewAdapter.updateItem(announcementListViewAdapter.getItemIdx(existingAnnouncement), announcementResult)
                    }
                }
            }
        }
    }

    fun onAnnouncementTileClick(activity: Activity, announcement: Announcement) {
        // Only an explicit false blocks opening; a null allowComments still opens the
        // announcement, unlike bindAnnouncementTile, which treats null as not clickable.
        if (announcement.allowComments == false) {
            return
        }
        val intent = Intent(activity, AnnouncementActivity::class.java)
        intent.putExtra("announcement", announcement)
        // The event id is copied from the current activity's own launch Intent and is null if that
        // activity was started without it.
        intent.putExtra("eventId", activity.intent?.getStringExtra("eventId"))
        activity.startActivityForResult(intent, BackstageConstants.Codes.VIEW_ANNOUNCEMENT)
    }

    /**
     * Collects the author profile of each announcement, keeping duplicates, and saves them only
     * when there is at least one. The event feeds are stored in EventService even when the list is
     * empty.
     */
    fun updateAnnouncementUserProfilesInDB(announcementList: AnnouncementList) {
        val userProfiles = arrayListOf<UserProfile>()
        for (announcement in announcementList.announcements) {
            userProfiles.add(announcement.profileModel)
        }
        EventService.setEventFeedList(announcementList.eventFeeds)
        if (userProfiles.isNotEmpty()) {
            GeneralUtil.updateUserProfilesInDB(userProfiles).subscribe()
        }
    }

    /**
     * Profiles come from every member of every event, so a person who belongs to several events is
     * added once per event.
     */
    fun updateEventListProfilesInDB(eventList: EventList) {
        val userProfiles = arrayListOf<UserProfile>()
        for (event in eventList.events) {
            for (member in event.memberList) {
                userProfiles.add(member.profileModel)
            }
        }
        if (userProfiles.isNotEmpty()) GeneralUtil.updateUserProfilesInDB(userProfiles).subscribe()
    }

    /**
     * Returns null when the activity is finishing or destroyed; callers use safe calls on the
     * result and so quietly skip their setup. requestWindowFeature must run before setContentView,
     * as Android requires. The dialog is not cancelable, so only the buttons wired up by the
     * caller can close it, and the transparent window lets the layout's own background shape show.
     */
    fun showLayoutDialog(layoutId: Int, activity: Activity): Dialog? {
        if (activity.isFinishing || activity.isDestroyed) return null
        val instructionsDialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
            setContentView(layoutId)
        }
        instructionsDialog.show()
        return instructionsDialog
    }

    /**
     * Shows the kiosk's name as the printer; Done closes the dialog and notifies the activity.
     */
    fun showAttendeeCheckInPrinterDetail(activity: BaseAppCompatActivity, kiosk: Kiosk) {
        val printerData = showLayoutDialog(R.layout.dialog_attendee_checkin_printer_detail, activity)
        printerData?.findViewById<TextView>(R.id.printerText)?.text = kiosk.name
        printerData?.findViewById<Button>(R.id.doneButton)?.setOnClickListener {
            printerData.dismiss()
            activity.onDialogDismissed()
        }
    }

    /**
     * The print button dismisses and runs doBadgePrint without calling onDialogDismissed itself;
     * only cancel notifies the activity.
     */
    fun showAttendeePrintAgainDialog(activity: BaseAppCompatActivity, doBadgePrint: () -> Unit) {
        val printerData = showLayoutDialog(R.layout.dialog_attendee_print_badge, activity)
        printerData?.findViewById<Button>(R.id.printBadge)?.setOnClickListener {
            printerData.dismiss()
            doBadgePrint()
        }
        printerData?.findViewById<TextView>(R.id.cancelButton)?.setOnClickListener {
            printerData.dismiss()
            activity.onDialogDismissed()
        }
    }

    /**
     * Unlike showAttendeePrintAgainDialog, both buttons run their callback first, then dismiss and
     * notify the activity.
     */
    fun showAttendeesPrintAgainDialog(activity: BaseAppCompatActivity, onPrintAgain: () -> Unit, onCancel: () -> Unit) {
        val printerData = showLayoutDialog(R.layout.dialog_attendee_print_badge, activity)
        printerData?.findViewById<Button>(R.id.printBadge)?.setOnClickListener {
            onPrintAgain()
            printerData.dismiss()
            activity.onDialogDismissed()
        }
        printerData?.findViewById<TextView>(R.id.cancelButton)?.setOnClickListener {
            onCancel()
            printerData.dismiss()
            activity.onDialogDismissed()
        }
    }

    /**
     * Done calls exactly one of the two notifications: the caller's callback for kiosk flows, or
     * activity.onDialogDismissed otherwise. A coroutine in the activity's lifecycleScope also
     * receives the dialog, and it stops if the activity is destroyed.
     */
    fun showAttendeePrinterDetail(activity: BaseAppCompatActivity, kiosk: Kiosk, isFromKiosk: Boolean = false, onDialogDismissed: () -> Unit = {}) {
        val printerData = showLayoutDialog(R.layout.dialog_attendee_printer_detail, activity)
        printerData?.findViewById<TextView>(R.id.printerText)?.text = kiosk.name
        printerData?.findViewById<Button>(R.id.doneButton)?.setOnClickListener {
            if (isFromKiosk) {
                onDialogDismissed()
            } else {
                activity.onDialogDismissed()
            }
            printerData.dismiss()
        }
        activity.lifecycleScope.launch {
            printerData?.let { showAttendeePrinterDetailCoroutine(it) }
        }
    }

    /**
     * Reuses the printer-detail layout and swaps in an alert icon and a label saying the attendee
     * has no badges available; Done follows the same kiosk rule as showAttendeePrinterDetail.
     */
    fun showBadgeNotConfigForAttendee(activity: BaseAppCompatActivity, isFromKiosk: Boolean = false, onDialogDismissed: () -> Unit = {}) {
        val printerData = showLayoutDialog(R.layout.dialog_attendee_printer_detail, activity)
        printerData?.findViewById<ImageView>(R.id.printerIcon)?.setImageResource(R.drawable.ic_alert_red)
        printerData?.findViewById<TextView>(R.id.printerLabel)?.text =
            activity.getString(R.string.label_no_badges_available_for_attendee)
        printerData?.findViewById<Button>(R.id.doneButton)?.setOnClickListener {
            if (isFromKiosk) {
                onDialogDismissed()
            } else {
                activity.onDialogDismissed()
            }
            printerData.dismiss()
        }
    }

    /**
     * Runs on the UI thread so it can be called from network callbacks; the bar is gone while
     * connected and visible while offline.
     */
    fun toggleNetWorkStatusBar(activity: Activity, netConnectionBar: View, isConnected: Boolean) {
        activity.runOnUiThread {
            if (isConnected) {
                ViewUtil.makeGone(netConnectionBar)
            } else {
                ViewUtil.makeVisible(netConnectionBar)
            }
        }
    }

    /**
     * The button appears only when both text and listener are given; otherwise it is gone. The
     * listener receives the button, not the dialog, and the dialog is not cancelable, so the
     * caller must keep the returned AlertDialog and dismiss it itself.
     */
    fun showPrinterSetupDone(context: Context, content: String?, positiveText: String?, positiveListener: View.OnClickListener?): AlertDialog {
        val printerSetupEnabledSuccessLayout = LayoutInflater.from(context).inflate(R.layout.dialog_printer_setup_done, null)
        val printerSetupEnabledContentView = printerSetupEnabledSuccessLayout.findViewById<TextView>(R.id.diaglog_printer_setup_success_msg_tv)
        val printerSetupEnabledDoneButton = printerSetupEnabledSuccessLayout.findViewById<TextView>(R.id.diaglog_printer_setup_done_btn)

        content?.let { printerSetupEnabledContentView.text = it }
        if (positiveText != null && positiveListener != null) {
            printerSetupEnabledDoneButton.text = positiveText
            printerSetupEnabledDoneButton.setOnClickListener(positiveListener)
        } else {
            ViewUtil.makeGone(printerSetupEnabledDoneButton)
        }

        val printerSetupEnabledSuccessDialog = AlertDialog.Builder(context, R.style.CustomAlertDialog)
            .setView(printerSetupEnabledSuccessLayout)
            .setCancelable(false)
            .show()

        return printerSetupEnabledSuccessDialog
    }

    fun getCommentsCountStr(commentsCount: Int): String {
        return when (commentsCount) {
            0 -> OrganizerApplication.context.resources.getString(R.string.no_comments)
            1 -> OrganizerApplication.context.resources.getString(R.string.one_comment)
            else -> GeneralUtil.replaceMustaches(OrganizerApplication.context.resources.getString(R.string.count_comments), mapOf("count" to commentsCount))
        }
    }

    /**
     * All four avatars are hidden first, then buildAttendeeNames reveals the ones it uses. The
     * message is the names followed by one of three endings: check-in with print, plain check-in,
     * or check-out. Done dismisses and then calls onDoneClick.
     */
    fun showGroupCheckInSuccessAlert(activity: Activity, attendeesData: List<AttendeeData>, isCheckIn: Boolean, isPrintBadge: Boolean, onDoneClick: () -> Unit) {
        val alertDialog = AlertDialog.Builder(activity, R.style.CustomAlertDialog).create()
        val layout = LayoutInflater.from(activity).inflate(R.layout.attendee_check_in_success, null)
        val attendeeCheckInSuccessTv = layout.findViewById<TextView>(R.id.attendeeCheckInSuccessNamesTv)
        val attendeeCheckInSuccessDoneBtn = layout.findViewById<Button>(R.id.attendeeCheckInSuccessDoneBtn)
        val profileViews = listOf(
            layout.findViewById<AvatarView>(R.id.attendeeCheckInSuccessAttendees1Av),
            layout.findViewById<AvatarView>(R.id.attendeeCheckInSuccessAttendees2Av),
            layout.findViewById<AvatarView>(R.id.attendeeCheckInSuccessAttendees3Av),
            layout.findViewById<AvatarView>(R.id.attendeeCheckInSuccessAttendees4Av)
        )
        profileViews.forEach { it.makeGone() }
        val attendeeCheckInNames = buildAttendeeNames(activity, attendeesData, profileViews)
        val data = when {
            isCheckIn && isPrintBadge -> activity.getString(R.string.attendees_checkin_success_print_badge_enabled)
            isCheckIn -> activity.getString(R.string.attendees_checkin_success)
            else -> activity.getString(R.string.attendees_checkout_success)
        }

        attendeeCheckInSuccessTv.text = "$attendeeCheckInNames $data"
        alertDialog.setView(layout)
        alertDialog.setCancelable(false)
        alertDialog.show()

        attendeeCheckInSuccessDoneBtn.setOnClickListener {
            alertDialog.dismiss()
            onDoneClick()
        }
    }

    /**
     * With four avatars: one attendee A gives "A"; three give "A, B, <and> C"; four give "A, B, C,
     * <and> D"; six fill three avatars, put "+3" on the last one, and give "A, B, C <and> 3
     * <others>". An empty list gives an empty string and leaves all avatars hidden. A missing name
     * counts as empty.
     */
    private fun buildAttendeeNames(activity: Activity, attendeesData: List<AttendeeData>, profileViews: List<AvatarView>): String {
        val namesBuilder = StringBuilder()
        val totalAttendees = attendeesData.size
        // When there are more attendees than avatars, the last avatar shows the remaining count
        val maxProfileViews = if (totalAttendees <= profileViews.size) totalAttendees else profileViews.size - 1
        val limitedAttendeesData = attendeesData.take(maxProfileViews)
        limitedAttendeesData.forEachIndexed { index, data ->
            val fullName = data.attendee.name ?: ""
            profileViews.getOrNull(index)?.apply {
                makeVisible()
                setAvatar(data.attendee)
            }
            // This case only occurs with exactly one attendee, since any larger group shows at
            // least three names.
            if (limitedAttendeesData.size == 1) {
                namesBuilder.append(fullName)
            } else if (index == maxProfileViews - 1 && maxProfileViews == totalAttendees) {
                namesBuilder.append(activity.getString(R.string.and) + " " + fullName)
            } else if (index == maxProfileViews - 1 && maxProfileViews < totalAttendees) {
                namesBuilder.append(fullName)
            } else {
                namesBuilder.append("$fullName, ")
            }
        }
        if (totalAttendees > maxProfileViews) {
            val remainingCount = totalAttendees - maxProfileViews
            profileViews.last().apply {
                makeVisible()
                setStringDrawable("+$remainingCount")
            }
            namesBuilder.append(" ${activity.getString(R.string.and)} $remainingCount ${activity.getString(R.string.others).lowercase()}")
        }
        return namesBuilder.toString()
    }

    /**
     * The total is the sum of each attendee's totalPrice as a Double, so prices of 10 and 15.5
     * show 25.5 formatted by toLocalCurrency. The "or" divider and continue-check-in button appear
     * only when requested. The dialog is cancelable, so closing it with back or an outside tap
     * runs neither callback.
     */
    fun showPaymentPendingDialog(activity: Activity, attendees: List<AttendeeData>, isShowContinueCheckIn: Boolean, recordAsPaidClick: () -> Unit, onClickToCheckIn: () -> Unit) {
        val alertDialog = AlertDialog.Builder(activity, R.style.CustomAlertDialog).create()
        val layout = LayoutInflater.from(activity).inflate(R.layout.dialog_payment_pending, null)
        alertDialog?.apply {
            val totalAmount = attendees.sumOf { it.attendee.totalPrice.toDouble() }
            layout.findViewById<TextView>(R.id.dialogPaymentPendingTotalAmountTv).text = totalAmount.toLocalCurrency()
            layout.findViewById<Button>(R.id.dialogPaymentPendingRecordAsPaidBtn).setOnClickListener {
                dismiss()
                recordAsPaidClick()
            }
            if (isShowContinueCheckIn) {
                val orTv = layout.findViewById<View>(R.id.dialogPaymentPendingOrTv)
                val continueCheckInBtn = layout.findViewById<TextView>(R.id.dialogPaymentPendingContinueCheckInBtn)
                ViewUtil.makeVisible(orTv)
                ViewUtil.makeVisible(continueCheckInBtn)
                continueCheckInBtn.setOnClickListener {
                    dismiss()
                    onClickToCheckIn()
                }
            }
            setView(layout)
            setCancelable(true)
            show()
        }
    }

    /**
     * Defaults to 9:00 AM and 6:00 PM, with tags "0900" and "1800". onDoneClick receives the tags,
     * not the displayed text. Closing by back or outside tap runs neither callback, since the
     * dialog is cancelable.
     */
    fun showLogInTimeAlert(activity: Activity, onCancelClick: () -> Unit, onDoneClick: (String, String) -> Unit) {
        val alertDialog = AlertDialog.Builder(activity, R.style.CustomAlertDialog).create()
        val layout = LayoutInflater.from(activity).inflate(R.layout.dialog_checkin_log_time, null)
        val checkInTimeTV = layout.findViewById<TextView>(R.id.dialogCheckInLogTimeCheckInTimeTv)
        val checkOutTimeTV = layout.findViewById<TextView>(R.id.dialogCheckInLogTimeCheckOutTimeTv)
        val dialogCancelTV = layout.findViewById<TextView>(R.id.dialogCheckInLogTimeCancelTv)
        val doneBtnView = layout.findViewById<TextView>(R.id.dialogCheckInLogTimeDoneTv)
        dialogCancelTV.setOnClickListener {
            onCancelClick()
            alertDialog.dismiss()
        }
        doneBtnView.setOnClickListener {
            onDoneClick(checkInTimeTV.tag.toString(), checkOutTimeTV.tag.toString())
            alertDialog.dismiss()
        }
        val formatter = DateUtil.getSimpleDateFormat("hh:mm a")
        checkInTimeTV?.text = "9:00 AM"
        checkOutTimeTV?.text = "6:00 PM"
        checkInTimeTV?.setOnClickListener {
            // Both current texts are parsed with "hh:mm a" each time a field is tapped, so the
            // picker opens at the shown value and is bounded by the other field's value.
            val start = formatter.parse(checkInTimeTV.text.toString())
            val end = formatter.parse(checkOutTimeTV.text.toString())
            showTimePicker(activity, true, start, end, checkInTimeTV)
        }
        checkOutTimeTV?.setOnClickListener {
            val start = formatter.parse(checkInTimeTV.text.toString())
            val end = formatter.parse(checkOutTimeTV.text.toString())
            showTimePicker(activity, false, start, end, checkOutTimeTV)
        }
        checkInTimeTV?.tag = "0900"
        checkOutTimeTV?.tag = "1800"
        alertDialog.setView(layout)
        alertDialog.setCancelable(true)
        alertDialog.show()
    }

    /**
     * For example, hour 9 and minute 5 give the text "09:05 AM" and the tag "0905", while hour 14
     * and minute 30 give "2:30 PM" and "1430". Only hours under 10 get a leading zero in the text.
     */
    private fun showTimePicker(context: Context, isStartTimePicker: Boolean, inDateTime: Date, outDateTime: Date, textView: TextView) {
        // The tag keeps the time as "HHmm", the text shows it in 12-hour form
        val timeChangeListener = TimePickerDialog.OnTimeSetListener { view: TimePicker?, hour: Int, minute: Int ->
            var date24Format: String
            var minuteText: String
            if (hour < 10) {
                if (minute < 10) {
                    date24Format = "0$hour:0$minute"
                    minuteText = "0$hour" + "0$minute"
                } else {
                    date24Format = "0$hour:$minute"
                    minuteText = "0$hour$minute"
                }
            } else {
                date24Format = "${if (hour > 12) hour - 12 else hour}:$minute"
                if (minute < 10) {
                    date24Format = "${if (hour > 12) hour - 12 else hour}:0$minute"
                    minuteText = "$hour" + "0$minute"
                } else {
                    minuteText = "${hour}$minute"
                }
            }

            // Hours 12 to 23 get PM and 0 to 11 get AM, so 12:15 shows as "12:15 PM".
            date24Format = date24Format.plus(if (hour > 11) " PM" else " AM")

            if (isStartTimePicker) {
                textView.tag = minuteText
                textView.text = date24Format
            } else {
                if (inDateTime > outDateTime) {
                    textView.tag = minuteText
                    textView.text = date24Format
                } else {
                    textView.tag = minuteText
                    textView.text = date24Format
                }
            }
        }
        // The picker opens at the current time of the field being edited, read from the parsed
        // Date with its hours and minutes getters.
        val timePickerDialog = RangeTimePickerDialog(
            context,
            timeChangeListener,
            if (isStartTimePicker) inDateTime.hours else outDateTime.hours,
            if (isStartTimePicker) inDateTime.minutes else outDateTime.minutes,
            false
        )

        // A start picker receives the current end time through setMax, and an end picker receives
        // the current start time through setMin.
        if (isStartTimePicker) {
            timePickerDialog.setMax(outDateTime.hours,outDateTime.minutes)
        }else{
            timePickerDialog.setMin(inDateTime.hours,inDateTime.minutes)
        }

        timePickerDialog.show()
    }

    fun showCheckInsBottomSheet(
        activity: FragmentActivity,
        selectedMode: Int,
        checkInTypeListener: CheckInTypeListener,
        onDismissDialog: () -> Unit
    ) {
        // The chosen mode is passed to the fragment through its arguments under "selectedMode".
        val checkInTypeBS: DialogFragment =
            CheckInsBottomSheetFragment(checkInTypeListener, onDismissDialog)
        checkInTypeBS.arguments = Bundle().apply {
            putInt(
                "selectedMode",
                selectedMode,
            )
        }
        checkInTypeBS.show(activity.supportFragmentManager, "CheckInsBottomSheetFragment")
    }

    fun showZoneCheckInBS(
        activity: FragmentActivity,
        checkInTypeListener: CheckInTypeListener,
        zoneId: String?,
        onDismissDialog: () -> Unit = {}
    ) {
        // ZONE_ID may be null; isClosePreviousPage is always true for this sheet.
        val zoneBottomSheetFragment: DialogFragment = ZonesBottomSheetFragment(checkInTypeListener, onDismissDialog)
        zoneBottomSheetFragment.arguments = Bundle().apply {
            putString("ZONE_ID", zoneId)
            putBoolean("isClosePreviousPage", true)
        }
        zoneBottomSheetFragment.show(activity.supportFragmentManager, "ZoneCheckInBottomSheetFragment")
    }

    fun showSessionCheckInBS(
        activity: FragmentActivity,
        checkInTypeListener: CheckInTypeListener,
        sessionId: String? = null,
        onDismissDialog: () -> Unit = {}
    ) {
        // Same pattern as the zone sheet: a possibly null SESSION_ID plus isClosePreviousPage set
        // to true.
        val sessionBottomSheetFragment: DialogFragment =
            SessionsBottomSheetFragment(checkInTypeListener, true, onDismissDialog)
        sessionBottomSheetFragment.arguments = Bundle().apply {
            putString("SESSION_ID", sessionId)
            putBoolean("isClosePreviousPage", true)
        }
        sessionBottomSheetFragment.show(
            activity.supportFragmentManager,
            "SessionsBottomSheetFragment"
        )
    }

    fun getAttendeeCheckIn(attendeeData: AttendeeData): AttendeeCheckIn? {
        // Single-day check-in takes the first record whatever its date; multi-day check-in takes
        // the record whose date equals the selected check-in date in getDateTimeInZeroFormat form.
        // Either way the result is null when nothing matches.
        return if (!EventService.isMultiDayCheckInAllowed()) attendeeData.attendeeCheckIns.firstOrNull() else attendeeData.attendeeCheckIns.firstOrNull {
            it.date == DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate)
        }
    }

    fun getParticipantCheckIn(participantData: ParticipantData): ParticipantCheckIn? {
        // Participants always match by the selected date, even when multi-day check-in is off.
        return participantData.participantCheckIns.firstOrNull {
            it.date == DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate)
        }
    }

    fun getZoneCheckIn(
        zoneProfileData: ZoneProfileData,
        selectedDate: Long,
    ): ZoneCheckIn? {
        // Records for other zones are dropped first, then the first record on the selected date is
        // returned, or null if there is none.
        return zoneProfileData
            .zoneCheckIns
            .filter { zoneProfileData.zoneCheckInProfile.zoneId == it.zone }
            .firstOrNull {
                it.date == DateUtil.getDateTimeInZeroFormat(selectedDate)
            }
    }

    /**
     * The callback gets exactly one non-null value, the response or the error. It runs on whatever
     * thread the API Single emits on, since this method does not hop to the UI thread.
     */
    fun getOrderDetails(portalId: Long, orderId: String, callBack: (EventOrderResponse?, Throwable?) -> Unit) {
        val orderWrapper =
            OrganizerApplication.apiService.getEventOrders(portalId, orderId)
        orderWrapper.subscribe({ data ->
            callBack(data, null)
        }, { error ->
            callBack(null, error)
        }).let {
            OrganizerApplication.context.currentActivity?.dispose(
                it
            )
        }
    }

    /**
     * Close is the only way out of the dialog; it dismisses, notifies the activity, then runs
     * onDismissDialog. A finishing activity gets no dialog and no callback.
     */
    fun showPaymentPendingDialogAlt(activity: BaseAppCompatActivity, onDismissDialog: () -> Unit = {}) {
        activity.runOnUiThread {
            val paymentPendingDialog = showLayoutDialog(R.layout.payment_pending, activity)
            paymentPendingDialog?.findViewById<Button>(R.id.closeBtn)?.setOnClickListener {
                paymentPendingDialog.dismiss()
                activity.onDialogDismissed()
                onDismissDialog()
            }
        }
    }

    fun performBadgePrint(activity: BaseAppCompatActivity, attendeeData: AttendeeData? = null, event: Event, printerDao: PrinterDao, isFromBadgePrint: Boolean = true, attendees: List<AttendeeData> = emptyList(), participantData: ParticipantData? = null, isFromKiosk: Boolean = false, onDialogDismissed: () -> Unit = {}, onComplete: () -> Unit = {}, onError: () -> Unit = {}) {
        // The coroutine runs in a new scope on the main dispatcher that is not tied to the
        // activity's lifecycle, so it is not cancelled when the activity is destroyed.
        CoroutineScope(Dispatchers.Main).launch {
            performBadgePrintCoroutine(printerDao, event, isFromKiosk, isFromBadgePrint, activity, onComplete, participantData, attendeeData, attendees, onDialogDismissed, onError)
        }
    }

    suspend fun printBadgeInSunmi(activity: BaseAppCompatActivity, attendeeData: AttendeeData?, participantData: ParticipantData?, event: Event, printBadgeDone: () -> Unit) {
        // The lock is taken before switching to the main thread and held for the whole print, so
        // concurrent single and multiple prints run one after another. Mutex is not reentrant, so
        // neither method may be called from inside the other's body.
        sunmiPrinterLock.withLock {
            withContext(Dispatchers.Main) {
                printBadgeInSunmiCoroutine(participantData, event, attendeeData, activity, printBadgeDone)
            }
        }
    }

    suspend fun printMultipleBadgesInSunmi(activity: BaseAppCompatActivity, attendees: List<AttendeeData>, event: Event, printJobFailed: () -> Unit, printJobCompleted : () -> Unit = {}) {
        sunmiPrinterLock.withLock {
            withContext(Dispatchers.Main) {
                printMultipleBadgesInSunmiCoroutine(attendees, activity, printJobFailed, printJobCompleted,event)
            }
        }
    }

    internal fun doGroupBadgeLocalPrint(activity: BaseAppCompatActivity, attendees: List<AttendeeData>, event: Event, printBadgeDone: () -> Unit, printJobCompleted : () -> Unit = {}) {
        // One badge data entry is built per attendee, in list order. The first callback passed on
        // runs printJobCompleted and the second runs printBadgeDone.
        val badgesData = attendees.map { attendeeData -> CommonUtils.formPrintBadgeData(attendeeData, event) }
        WebViewSingleton.doBulkBadgePrint(activity, badgesData, {
            printJobCompleted()
        }, {
            printBadgeDone()
        })
    }

    /**
     * Participant data wins when both kinds are given; with neither, the method returns at once.
     * If the form function returns null, nothing is printed and the activity is not notified.
     * Otherwise, on the UI thread, the page is rendered from the pair's first value and sent to
     * print straight away, without waiting for the render callback, and then the activity is
     * notified.
     */
    internal fun doWebViewBadgeLoad(activity: BaseAppCompatActivity, attendeeData: AttendeeData? = null, event: Event, participantData: ParticipantData? = null, printJobCompleted : () -> Unit = {}) {
        val webView = WebViewSingleton.getInstance(activity)
        val badgeUploadAndAction: Pair<String, Badge>?
        if (participantData != null) {
            badgeUploadAndAction = CommonUtils.formParticipantPrintBadgeData(participantData, event)
        } else if (attendeeData != null) {
            badgeUploadAndAction = CommonUtils.formPrintBadgeData(attendeeData, event)
        } else {
            return
        }
        badgeUploadAndAction?.apply {
            activity.runOnUiThread {
                WebViewSingleton.renderPage(this.first) {}
                sendWebViewToPrint(activity, webView, printJobCompleted = printJobCompleted)
                activity.onDialogDismissed()
            }
        }
    }

    fun sendWebViewToPrint(context: Context, webView: WebView, isClear: Boolean = false, printJobCompleted : () -> Unit = {}) {
        // The job name carries the current time in milliseconds, and UNKNOWN_PORTRAIT leaves the
        // actual paper size to the chosen printer.
        val printManager = context.getSystemService(Context.PRINT_SERVICE) as PrintManager
        val documentAdapter = webView.createPrintDocumentAdapter("ZTicket_${System.currentTimeMillis()}")
        val printAttributes = PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.UNKNOWN_PORTRAIT).build()
        val printJob = printManager.print("Badge Print Job", documentAdapter, printAttributes)
        // Status polling starts as soon as the job is queued.
        notifyPrintJobStatus(printJob, printJobCompleted)
        if (isClear) {
            // With isClear, the singleton WebView is sent back to the badge URL one second later.
            // The no-argument Handler binds to the calling thread's Looper, so this path must run
            // on a thread that has one.
            Handler().postDelayed({
                WebViewSingleton.getInstance(context).loadUrl(NetworkUtil.BS_BADGE_URL)
            }, 1000)
        }
    }

    /**
     * Checks the job on the main looper every 500 ms until it reaches a final state, then calls
     * exactly one matching callback and stops. For example, a job that completes between the
     * second and third checks fires onPrintJobCompleted once, about 1000 ms after the call. A job
     * that never finishes is polled for as long as the process lives.
     */
    fun notifyPrintJobStatus(printJob: PrintJob,
                             onPrintJobCompleted: () -> Unit = {},
                             onPrintJobCancelled: () -> Unit = {},
                             onPrintJobFailed: () -> Unit = {}) {
        val handler = Handler(Looper.getMainLooper())
        val runnable = object : Runnable {
            override fun run() {
                when {
                    // Blocked is checked first because a blocked job can still finish later, so it
                    // is polled again instead of being treated as final.
                    printJob.isBlocked -> {
                        // Print job is blocked (e.g., problem with the printer)
                        handler.postDelayed(this, 500)
                    }

                    printJob.isCompleted -> {
                        // Print job completed successfully
                        onPrintJobCompleted()
                    }

                    printJob.isCancelled -> {
                        // Print job was cancelled
                        onPrintJobCancelled()
                    }

                    printJob.isFailed -> {
                        // Print job failed
                        onPrintJobFailed()
                    }

                    else -> {
                        // Print job is still in progress
                        // Check status again after 500 milliseconds
                        handler.postDelayed(this, 500)
                    }
                }
            }
        }

        // Start the initial status check
        handler.post(runnable)
    }

    /**
     * Sends the badge to the kiosk print API, preferring the participant profile id over the
     * attendee ticket's id. Participants send a badge role computed from their module and whether
     * badgeRole equals "Staff", ignoring case, then upper-cased; attendees send null. The event id
     * defaults to the attendee's event, or "" when there is none.
     */
    internal fun doBackstageKioskBadgePrint(activity: BaseAppCompatActivity, attendeeData: AttendeeData?, printerDao: PrinterDao, printerPreference: PrinterPreference?, isShowPopUp: Boolean = true, isFromKiosk: Boolean = false, onDialogDismissed: () -> Unit = {}, onError: () -> Unit = {}, participantData: ParticipantData?,
                                   eventId: String = attendeeData?.attendee?.event ?: "") {
        activity.showProgress()
        val ticketOrProfile = participantData?.participantProfile?.id ?: attendeeData?.attendee?.id
        ticketOrProfile?.let {
            PrinterApiManager.printBadge(activity,
                PortalService.selectedPortal().id,
                ticketOrProfile,
                eventId,
                printerPreference?.printerID,
                if (participantData != null) CommonUtils.getBadgeRoleBasedOnModuleId(participantData.participantProfile.module, participantData.metaDetailMap.badgeRole.equals("Staff",true)).uppercase() else null, {
                    activity.runOnUiThread {
                        activity.dismissProgress()
                        // The printer popup appears only when the API returned data, silent
                        // printing is off for the event, and isShowPopUp is true.
                        if (it != null && !printerDao.silentPrintEnabled(eventId) && isShowPopUp) {
                            showAttendeePrinterDetail(activity, it.kiosk, isFromKiosk, onDialogDismissed)
                        }
                    }
                }, {
                    // onError always runs, and the not-found dialog follows only when popups are
                    // allowed; showNotFoundDialog moves itself to the UI thread.
                    activity.dismissProgress()
                    onError()
                    if (isShowPopUp) showNotFoundDialog(activity, eventId)
                })
        }
    }

    internal fun doGroupBackstageKioskPrint(activity: BaseAppCompatActivity, attendees: List<AttendeeData>, printerDao: PrinterDao, printerPreference: PrinterPreference?) {
        attendees.forEachIndexed { idx , attendee ->
            // Only the last print shows the printer pop-up
            val isLast = idx == attendees.lastIndex
            // Requests are started back to back without waiting for each other. Since isShowPopUp
            // is false for all but the last attendee, failures for the earlier ones also show no
            // not-found dialog.
            doBackstageKioskBadgePrint(activity, attendee, printerDao, printerPreference, isLast, participantData = null, eventId = attendee.attendee.event ?: "")
        }
    }

    fun navigateToPrinterSetupFragment(activity: BaseAppCompatActivity) {
        // Opens MoreActivity at its printer setup screen, chosen by the localized screen title,
        // and passes it the event currently held in EventService.
        val printerSetupIntent = Intent(activity, MoreActivity::class.java)
        printerSetupIntent.putExtra("screenName", activity.getString(R.string.printer_setup))
        printerSetupIntent.putExtra("event", EventService.getEvent())
        activity.startActivity(printerSetupIntent)
    }

    /**
     * Returns the singleton WebView at once; the load is posted to the main looper only when the
     * URL differs, so the caller may get the view while it still shows the old page.
     */
    fun loadWebViewToBadgeUrl(activity: BaseAppCompatActivity): WebView {
        val webView = WebViewSingleton.getInstance(activity)
        activity.runOnUiThread {
            if (webView.url != NetworkUtil.BS_BADGE_URL)
                Handler(Looper.getMainLooper()).post {
                    webView.loadUrl(NetworkUtil.BS_BADGE_URL)
                }
        }
        return webView
    }

    /**
     * Moves an old per-event printer setup into the printer DAO as a selected printer, a
     * preference and a setting, then deletes the old record. It returns early, leaving the old
     * record in place, when no event is loaded, no setup exists, or the setup has no event id; if
     * an insert throws, the delete is never reached.
     */
    suspend fun migrateNetworkSetup() {
        //transfer printer setup
        val event = EventService.getEvent() ?: return
        val printerSetup = OrganizerApplication.database.getPrinterSetup(event.id) ?: return
        if (printerSetup.eventId == null) return
        val printerDao = OrganizerApplication.eODataBase.printerDao()
        // The selected printer's key is the event id followed by the printer type's id, so each
        // event gets one such row per printer type.
        val printer = SelectedPrinterEntity(
            event.id + PrinterType.BACKSTAGE_KIOSK.id,
            event.id,
            event.portal.toString(),
            PrinterType.BACKSTAGE_KIOSK.printerName,
            PrinterType.BACKSTAGE_KIOSK.type,
            0,
            true,
            false
        )
        printerDao.insertSelectedPrinter(printer)
        // autoCheckIn picks the automatic or manual mode, and a missing printer id picks round
        // robin over a single printer; for example, autoCheckIn true with no printer id gives
        // AUTOMATIC and ROUND_ROBIN.
        printerDao.insertPrinterPreference(
            PrinterPreference(
                event.id,
                if (printerSetup.autoCheckIn) PrinterMode.AUTOMATIC.mode else PrinterMode.MANUAL.mode,
                if (printerSetup.printerId == null) PrinterOption.ROUND_ROBIN.value else PrinterOption.SINGLE.value,
                printerSetup.printerId,
                PrinterType.BACKSTAGE_KIOSK.type
            )
        )
        printerDao.insertPrintingSetting(
            PrinterSetting(
                event.id,
                printerSetup.autoCheckIn,
                false,
                false
            )
        )

        // delete printer setup
        OrganizerApplication.database.deletePrinterSetup()
    }

    fun showIncreaseCapacityBottomSheet(
        activity: FragmentActivity,
        selectedTicketClassId: String,
        ticketCapacityType: TicketCapacityType,
        capacityIncreaseListener: CapacityIncreaseListener
    ) {
        val capacityBS = CapacityIncreaseBSFragment(capacityIncreaseListener)
        capacityBS.arguments = Bundle().apply {
            putSerializable(CapacityIncreaseBSFragment.TICKET_CAPACITY_TYPE, ticketCapacityType)
            putString(CapacityIncreaseBSFragment.SELECTED_TICEKT_CLASS, selectedTicketClassId)
        }
        capacityBS.show(activity.supportFragmentManager, "CapacityIncreaseBSFragment")
    }

    /**
     * Returns early without the translations key or with an empty array. Only the ticket class
     * named by the first element is loaded, under the event's id or "" when event is null, and the
     * translation saved is the first element whose ticketClass equals that class's id. Later
     * elements for other classes are not read.
     */
    fun handleTicketClassTranslation(data: JsonObject, event: Event?){
        if (!data.has("ticketClassTranslations")) return
        val ticketClassTranslations = data.getAsJsonArray("ticketClassTranslations")
        if (ticketClassTranslations.size() == 0) return
        val ticketClass = OrganizerApplication.database.getTicketClassByID(event?.id ?: "",
            ticketClassTranslations.first().asJsonObject.get("ticketClass").asString)
        if (ticketClass != null) {
            val ticketClassTranslationEntity = APIService.G_JSON.fromJson<TicketClassTranslation>(ticketClassTranslations.firstOrNull { it.asJsonObject.get("ticketClass").asString == ticketClass.id }?.asJsonObject,
                APIService.ModelTypes.ticketClassTranslationType)
            ticketClass.ticketClassTranslation = ticketClassTranslationEntity
            OrganizerApplication.database.updateTicketClassTranslation(ticketClass.id, ticketClassTranslationEntity!!)
        }
    }

    /**
     * The ticket class's JSON is enriched with allowUnpaidCheckin, maxCapacity and
     * maxCapacityEnabled, taken from ticketSetting when present and otherwise from the stored
     * class, which adds null values when none is stored. It is then parsed, tagged with the event
     * id, given a translation, saved, and EventService is refreshed from the database.
     */
    fun handleTicketClassData(data: JsonObject, event: Event?){
        val ticketClass =
            OrganizerApplication.database.getTicketClassByID(event?.id ?: "", data["ticketClass"].asJsonObject["id"].asString)

        if (data.has("ticketSetting")) {
            val ticketSettings = data["ticketSetting"].asJsonObject
            data["ticketClass"].asJsonObject.addProperty("allowUnpaidCheckin",
                ticketSettings["allowUnpaidCheckin"].asBoolean
            )
            data["ticketClass"].asJsonObject.addProperty("maxCapacity", ticketSettings["maxCapacity"].asInt)
            data["ticketClass"].asJsonObject.addProperty("maxCapacityEnabled", ticketSettings["maxCapacityEnabled"].asBoolean)
        } else {
            data["ticketClass"].asJsonObject.addProperty("allowUnpaidCheckin", ticketClass?.allowUnpaidCheckin)
            data["ticketClass"].asJsonObject.addProperty("maxCapacity", ticketClass?.maxCapacity)
            data["ticketClass"].asJsonObject.addProperty("maxCapacityEnabled", ticketClass?.maxCapacityEnabled)
        }

        val ticketClassEntity = APIService.G_JSON.fromJson<TicketClass>(
            data["ticketClass"].asJsonObject,
            TicketClass::class.java)

        ticketClassEntity.eventId = event?.id ?: ""

        // A stored class keeps its existing translation. A new class needs a
        // ticketClassTranslation field; without it, ticket details are reloaded and nothing is
        // saved here.
        if (ticketClass != null) {
            ticketClassEntity.ticketClassTranslation = ticketClass.ticketClassTranslation
        } else {
            if (!data.has("ticketClassTranslation")) {
                EventService.loadTicketDetails()
                return
            }
            // The translation arrives as a JSON string inside the JSON, so it is read with
            // asString and parsed a second time.
            ticketClassEntity.ticketClassTranslation = APIService.G_JSON.fromJson<TicketClassTranslation>(data.get("ticketClassTranslation").asString, APIService.ModelTypes.ticketClassTranslationType)
        }
        OrganizerApplication.database.insertTicketClass(ticketClassEntity)
        EventService.getTicketClassFromDbAndUpdateInEventService()
    }

    fun showRolesBottomSheet(activity: FragmentActivity, selectedRole: Int, roleChangeListener: RoleChangeListener, showSelection: Boolean = true, isFromCheckIn: Boolean = true) {
        val moreBottomSheetDialogFragment: DialogFragment = RolesBottomSheetFragment(roleChangeListener)
        // The selected role, the showSelection flag and IS_FROM_CHECK_IN reach the fragment only
        // through these arguments, and the class name is used as the fragment tag.
        moreBottomSheetDialogFragment.arguments = Bundle().apply {
            putInt("selectedRole", selectedRole)
            putBoolean("showSelection", showSelection)
            putBoolean("IS_FROM_CHECK_IN", isFromCheckIn)
        }
        moreBottomSheetDialogFragment.show(activity.supportFragmentManager,
            RolesBottomSheetFragment::class.java.name
        )
    }

    /**
     * When the selected date is today for this event status, the check-in runs at once with null
     * times. Otherwise the user picks times first, and performCheckIn gets the "HHmm" tags, "0900"
     * and "1800" by default; cancelling that dialog runs onCancel and performs nothing.
     */
    fun checkCurrentDayBeforeAction(eventStatus: Int, activity: Activity, onCancel: () -> Unit, performCheckIn: (String?, String?) -> Unit) {
        if (CommonUtils.isCheckInForToday(
                eventStatus,
                EventService.selectedAttendeeCheckInDate
            )
        ) {
            performCheckIn.invoke(null, null)
        } else {
            ActivityCommonsUtil.showLogInTimeAlert(activity, {
                onCancel()
            }, { checkInTime, checkOutTime ->
                performCheckIn.invoke(checkInTime, checkOutTime)
            })
        }
    }

    /**
     * The caller keeps running after this returns; to stop when there is no network, it must act
     * inside onCancel, which only runs in that case, after the toast.
     */
    fun checkNetworkConnectionIfNotExistsReturn(activity: Activity, onCancel: () -> Unit = {}) {
        if (!NetworkUtil.isNetworkAvailable()) {
            GeneralUtil.showToaster(activity, activity.getString(R.string.no_internet_connection))
            onCancel()
        }
    }

    suspend fun showPrinterSetUpDialog(activity: BaseAppCompatActivity) {
        // This waits 1.5 s, and then until the activity is resumed, before showing the dialog. If
        // the calling scope is cancelled or the activity destroyed first, the dialog is never shown.
        delay(1500)
        activity.withResumed {
            val printerSetupDialogFragment: DialogFragment = PrinterSetupDialogFragment()
            printerSetupDialogFragment.show(activity.supportFragmentManager, PrinterSetupDialogFragment::class.java.name)
        }
    }

    /**
     * One mutex is shared by both lock-guarded print methods, and since this is a singleton
     * object, it serializes those prints across the whole app.
     */
    private val sunmiPrinterLock = Mutex()
}
