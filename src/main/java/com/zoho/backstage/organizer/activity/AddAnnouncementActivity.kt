/*
 * Lets an organizer write a new announcement or edit an existing one, then sends it to the server
 * and hands the result back to the calling screen. Startup reads the event ids and an optional
 * announcement from the intent; an announcement there switches the screen into edit mode and
 * prefills both inputs. Text watchers keep the post button's alpha in step with whether both
 * fields have text, and the click handler treats that alpha as the button's enabled flag. A
 * successful request dismisses the progress dialog and returns the announcement in a result
 * intent; a failure dismisses it and shows the error message.
 */
package com.zoho.backstage.organizer.activity

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ScrollView
import android.widget.TextView

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.databinding.ActivityAddAnnouncementBinding
import com.zoho.backstage.organizer.model.Announcement
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.NetworkUtil
import com.zoho.backstage.organizer.util.addMandatoryMark
import com.zoho.backstage.organizer.util.inflater
import com.zoho.backstage.organizer.view.BSEditText

import org.json.JSONException

class AddAnnouncementActivity : BaseAppCompatActivity() {

    private val binding by lazy { ActivityAddAnnouncementBinding.inflate(this.inflater) }
    override val contentView: ScrollView by lazy { binding.root }

    private var eventFeedId = ""
    private var announcementToEdit: Announcement? = null
    private var eventId = ""
    private lateinit var validationInputFields: Array<BSEditText>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Required extra: the double-bang throws if "eventId" is missing, while "eventFeedId"
        // falls back to an empty string.
        eventId = intent?.getStringExtra("eventId")!!
        eventFeedId = intent?.getStringExtra("eventFeedId") ?: ""

        // Only when an "announcement" extra is present is announcementToEdit set, which later
        // picks the update request instead of the post request.
        intent?.getParcelableExtra<Announcement>("announcement")?.let {
            announcementToEdit = it
            binding.announcementTitleInput.setValue(it.title, true)
            binding.announcementMsgInput.setValue(it.message)
        }

        // These two inputs are what validateFields checks before any request is built.
        validationInputFields = arrayOf(
                binding.announcementTitleInput,
                binding.announcementMsgInput
        )

        binding.backButton.setOnClickListener { finishActivity() }
        binding.activityAddAnnouncementTitleTv.addMandatoryMark()
        binding.activityAddAnnouncementDescriptionTv.addMandatoryMark()


        binding.announcementTitleInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                enablePostBtn()
            }
        })

        binding.announcementMsgInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                enablePostBtn()
            }
        })

        // Run once after prefilling so that an edited announcement with both fields filled starts
        // with the button at full opacity.
        enablePostBtn()
    }

    /**
     * Alpha is only ever set to 1f or .5f here, so it works as an enabled/disabled state; for
     * example an empty message gives .5f even if the title has text.
     */
    private fun enablePostBtn() {
        binding.postButton.alpha = if (binding.announcementTitleInput.text.toString().isNotEmpty() && binding.announcementMsgInput.text.toString().isNotEmpty())
            1f
        else
            .5f
    }

    /**
     * Ignores the tap while the button is dimmed, stops with a toast when offline, and sends a
     * request only if the fields validate; the progress dialog is always closed in both the
     * success and error callbacks.
     */
    @Throws(JSONException::class)
    fun onPostAnnouncementClick(view: View) {
        if (binding.postButton.alpha == 0.5f) {
            return
        }

        if (!NetworkUtil.isNetworkAvailable()) {
            GeneralUtil.showToaster(this, getString(R.string.no_internet_connection))
            return
        }

        if (validateFields(validationInputFields)) {
            // Both values are trimmed before sending, so leading and trailing spaces never reach
            // the server.
            val requestBody = Announcement.getRequestBodyNew(
                    this.eventFeedId,
                    (binding.announcementTitleInput.text
                            ?: "").trim().toString(),
                    (binding.announcementMsgInput.text
                            ?: "").trim().toString(),
                    this.eventId
            )!!

            val message = if (announcementToEdit != null)
                getString(R.string.updating_announcement)
            else
                getString(R.string.posting_announcement)

            val progressDialog = GeneralUtil.showProgressDialog(this, message)

            if (announcementToEdit != null) {
                // On update, the server's title and message are copied onto the announcement
                // received through the intent, and that same object is returned, keeping its other
                // properties.
                dispose(OrganizerApplication.apiService.updateAnnouncement(PortalService.selectedPortal().id, announcementToEdit!!.feedEntity, requestBody)
                        .subscribe(
                                {
                                    announcementToEdit!!.title = it.announcement.title
                                    announcementToEdit!!.message = it.announcement.message
                                    finishActivity(progressDialog, announcementToEdit!!)
                                },
                                { showError(progressDialog, view, it.message ?: it.toString()) }
                        ))
            } else {
                dispose(OrganizerApplication.apiService
                        .postAnnouncement(PortalService.selectedPortal().id, requestBody)
                        .subscribe(
                                {
                                    // A newly posted announcement gets the current user's profile
                                    // attached before it is returned, so the caller can show the
                                    // author.
                                    it.announcement.profileModel = PortalService.getCurrentUserProfile()!!
                                    finishActivity(progressDialog, it.announcement)
                                },
                                { showError(progressDialog, view, it.message ?: it.toString()) }
                        ))
            }
        }
    }

    /**
     * The result intent carries the announcement under the same "announcement" key used to receive
     * it for editing.
     */
    private fun finishActivity(progressDialog: ProgressDialog, announcement: Announcement) {
        GeneralUtil.dismissProgressDialog(this, progressDialog)
        val intent = Intent().putExtra("announcement", announcement)
        finishActivity(intent)
    }


    private fun showError(progressDialog: ProgressDialog, view: View, errorMsg: String) {
        GeneralUtil.dismissProgressDialog(this, progressDialog)
        GeneralUtil.showError(view, errorMsg)
    }

    /**
     * Finds the error label by resource name: a field named "title" maps to the id "titleError"; a
     * message sets the label text and a red border, while null clears the error through
     * clearError.
     */
    override fun handleFieldValidationError(editText: BSEditText, errorMsg: String?, showErrorBGTint: Boolean) {
        val identifier = resources.getIdentifier(editText.fieldName + "Error", "id", packageName)
        if (identifier != -1) {
            val errorTxtView = findViewById<TextView>(identifier)

            if (errorMsg != null) {
                errorTxtView.text = errorMsg
                editText.setBackgroundResource(R.drawable.edit_text_err_border)
            } else {
                clearError(editText, errorTxtView, showErrorBGTint)
            }
        }
    }
}
