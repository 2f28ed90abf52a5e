/*
 * Lets the user post a new comment on an announcement or edit an existing one. The mode depends on
 * whether the launching intent carried a comment. onCreate reads the intent extras and sets the
 * toolbar title, the button label and the prefilled text for that mode. The click handler then
 * validates the field, shows a progress dialog and sends the add or edit request. On success the
 * returned comment, tagged with the current user's profile, goes back to the caller as a result.
 * On failure the dialog is dismissed and the error is routed to the input field.
 */
package com.zoho.backstage.organizer.activity

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.databinding.ActivityEditTextBinding
import com.zoho.backstage.organizer.model.Announcement
import com.zoho.backstage.organizer.model.AnnouncementComment
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.NetworkUtil
import com.zoho.backstage.organizer.util.inflater
import com.zoho.backstage.organizer.view.BSEditText

class AddAnnouncementCommentActivity : BaseAppCompatActivity() {

    private lateinit var announcement: Announcement
    /**
     * Null selects add mode; non-null selects edit mode and supplies both the starting text and
     * the id used in the edit request.
     */
    private var announcementCommentToEdit: AnnouncementComment? = null
    private var eventId: String = ""

    private val binding: ActivityEditTextBinding by lazy {
        ActivityEditTextBinding.inflate(inflater)
    }

    override val contentView: View by lazy {
        binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both eventId and announcement must be in the intent; the !! makes a missing extra throw
        // here instead of later when the request body is built.
        eventId = intent?.getStringExtra("eventId")!!
        announcement = intent.getParcelableExtra("announcement")!!
        announcementCommentToEdit = intent.getParcelableExtra("announcementComment")

        if (announcementCommentToEdit == null) {
            binding.editTextToolbar.title = getString(R.string.add_comment)
            binding.editTextButton.text = getString(R.string.add)
        } else {
            binding.textFieldInput.setValue(announcementCommentToEdit!!.message, true)
            binding.editTextToolbar.title = getString(R.string.edit_comment)
            binding.editTextButton.text = getString(R.string.update)
        }
        addCloseOptionToolbar(binding.editTextToolbar)
    }

    /**
     * When offline it only shows a toast, and when validate() fails it does nothing, so the
     * progress dialog opens only for a request that is actually sent.
     */
    fun onAddTextFieldClick(view: View) {
        if (!NetworkUtil.isNetworkAvailable()) {
            GeneralUtil.showToaster(this, getString(R.string.no_internet_connection))
            return
        }
        if (binding.textFieldInput.validate()) {
            val dialogMessage = if (announcementCommentToEdit != null) getString(R.string.updating_announcement_comment)
            else getString(R.string.posting_announcement_comment)
            // The same dialog instance goes to both callbacks, so either outcome dismisses it.
            // Both branches build the request body the same way, from the field text,
            // announcement.feedEntity and eventId. Only the endpoint and, for edits, the comment
            // id differ. The resulting subscription is handed to dispose.
            val progressDialog = GeneralUtil.showProgressDialog(
                this,
                dialogMessage
            )
            (if (announcementCommentToEdit == null)
                OrganizerApplication.apiService.addAnnouncementComment(
                    PortalService.selectedPortal().id,
                    AnnouncementComment.getRequestBody(
                        binding.textFieldInput.text.toString(),
                        announcement.feedEntity,
                        eventId
                    )!!
                )
            else
                OrganizerApplication.apiService.editAnnouncementComment(
                    PortalService.selectedPortal().id,
                    announcementCommentToEdit!!.id,
                    AnnouncementComment.getRequestBody(
                        binding.textFieldInput.text.toString(),
                        announcement.feedEntity,
                        eventId
                    )!!
                )
                    ).subscribe(
                { onCommentAdded(progressDialog, it.announcementComment) },
                { showError(progressDialog, it) }
            ).also { dispose(it) }
        }
    }

    private fun showError(progressDialog: ProgressDialog, throwable: Throwable) {
        GeneralUtil.dismissProgressDialog(this, progressDialog)
        GeneralUtil.handleError(binding.textFieldInput, this, throwable)
    }

    private fun onCommentAdded(
        progressDialog: ProgressDialog,
        announcementComment: AnnouncementComment
    ) {
        GeneralUtil.dismissProgressDialog(this, progressDialog)
        // The comment from the response gets the current user's profile attached before it is
        // returned; the !! throws if no profile is available.
        announcementComment.profileModel = PortalService.getCurrentUserProfile()!!
        transitionToAnnouncementActivity(announcementComment)
    }

    override fun handleFieldValidationError(
        editText: BSEditText,
        errorMsg: String?,
        showErrorBGTint: Boolean
    ) {
        // A non-null message shows the text and switches the field to the error border; null
        // clears both through clearError, passing showErrorBGTint along.
        if (errorMsg != null) {
            binding.textFieldError.text = errorMsg
            editText.setBackgroundResource(R.drawable.edit_text_err_border)
        } else {
            val textViewError = binding.textFieldError
            clearError(editText, textViewError, showErrorBGTint)
        }
    }

    /**
     * The comment travels back under the "announcementComment" key, the same key onCreate reads
     * its edit target from.
     */
    private fun transitionToAnnouncementActivity(announcementComment: AnnouncementComment) {
        val data = Intent().apply {
            putExtra("announcementComment", announcementComment)
        }
        finishActivity(data)
    }
}
