/*
 * Handles a choice from one announcement's bottom-sheet menu. The chosen label is matched against
 * the localized edit and delete strings. Edit opens the add-or-edit screen for the event. Delete
 * asks for confirmation first and then hands the announcement to the caller's deletion callback.
 */
package com.zoho.backstage.organizer.util

import androidx.fragment.app.FragmentActivity

import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.fragment.BottomSheetMenuFragment
import com.zoho.backstage.organizer.model.Announcement

class AnnouncementMenuListener internal constructor(
    internal val activity: FragmentActivity,
    internal val eventId: String,
    internal val announcement: Announcement,
    internal val onAnnouncementDeleted: (Announcement) -> Unit
) : BottomSheetMenuFragment.MenuInterface {

    override fun onMenuItemClicked(data: String) {
        // Matching is by displayed text, so any other label does nothing.
        if (activity.getString(R.string.edit) == data) {
            ActivityCommonsUtil.transitionToAddOrEditAnnouncement(activity, eventId, announcement)
        } else if (activity.getString(R.string.delete) == data) {
            // onAnnouncementDeleted runs only when the confirmation invokes this lambda.
            ActivityCommonsUtil.showDeleteAnnouncementConfirm(activity, announcement) {
                onAnnouncementDeleted(announcement)
            }
        }
    }
}
