/*
 * Loads an attendee from the local database by the ATTENDEE_ID intent extra, fills a custom form
 * view with the event's ticket form and the attendee's saved answers, and lets the organizer
 * submit changes. Both the save button and the form's done callback go to onEditAttendeeClick,
 * which encodes the edited form and sends it to the attendee update API. On success the returned
 * form data is merged into the attendee, stored through EventService, and the activity finishes
 * with the updated attendee. On failure, server field errors are shown on the form. Back
 * navigation finishes with the attendee as it was loaded.
 */
package com.zoho.backstage.organizer.activity

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.databinding.ActivityEditAttendeeBinding
import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.model.invalidateCustomFormData
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.CustomFormUtil
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.NetworkUtil
import com.zoho.backstage.organizer.util.inflater
import com.zoho.eventz.proto.form.CustomFormFormats

class EditAttendeeActivity : BaseAppCompatActivity() {

    /**
     * Set in onCreate before any click handler can run; onBackPressed and the save path both rely
     * on it.
     */
    private lateinit var attendee: Attendee
    private val binding by lazy { ActivityEditAttendeeBinding.inflate(inflater) }
    override val contentView by lazy { binding.root as RelativeLayout }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! assertions here mean a missing ticket form, intent extra or stored attendee
        // crashes the activity at startup.
        val ticketForm = EventService.getTicketFormProto()!!
        val database = OrganizerApplication.database
        val attendeeId = intent.getStringExtra("ATTENDEE_ID")!!
        attendee = database.getAttendeeById(attendeeId)!!
        binding.customForm.showLoader = true
        val formatProto = CustomFormUtil.updateCustomFormFields(ticketForm)
        binding.customForm.userHasAccess = EventService.userModule?.ePHIData?.registrationForm ?: false
        binding.customForm.selectedTicketClassId = attendee.ticketClass
        // Prefills the form from the attendee's saved answers, matched against the processed form
        // structure.
        binding.customForm.customFormValueMap = CustomFormUtil.constructCustomFormValueMap(formatProto.customForm, attendee.customFormJson.formData)
        binding.customForm.isDarkMode = false
        binding.customForm.customForm = formatProto
        binding.customForm.onDoneClickCallback = { onEditAttendeeClick(binding.customForm) }
        // Posted to the main thread so the loader is cleared only after onCreate returns and
        // already-queued view work runs.
        window.decorView.post { binding.customForm.showLoader = false }

        binding.saveButton.setOnClickListener { onEditAttendeeClick(binding.customForm) }
        binding.backButton.setOnClickListener { onBackPressed() }
    }

    fun onEditAttendeeClick(view: View) {
        // Clears highlights from an earlier failed attempt so they do not linger on fields that
        // may now be valid.
        binding.customForm.fieldErrorMap = emptyMap()
        if (NetworkUtil.isNetworkAvailable().not()) {
            GeneralUtil.showToaster(this, getString(R.string.no_internet_connection))
            return
        }
        try {
            // A null form fails this assertion; the catch block below turns that into a generic
            // toast. Because the dialog opens after this line, no dialog is left showing in that
            // case.
            val updatedForm = binding.customForm.getUpdatedCustomForm()!!
            val dialog = GeneralUtil.showProgressDialog(this, getString(R.string.updating_attendee))
            val body = GeneralUtil.createRequestBody(CustomFormFormats(listOf(updatedForm)).encode())
            val single = OrganizerApplication.apiService.updateAttendeeCustomForm(
                PortalService.selectedPortal().id,
                attendee.id,
                EventService.getSelectedLanguage(),
                body
            )
            val subscription = single.subscribe({ editAttendeeResponse ->
                val updatedAttendee = attendee.invalidateCustomFormData(editAttendeeResponse.formData)
                EventService.addOrEditAttendee(updatedAttendee)
                runOnUiThread {
                    GeneralUtil.dismissProgressDialog(this, dialog)
                    GeneralUtil.showToaster(this, getString(R.string.attendee_detail_saved))
                    onDialogDismissed()
                    ActivityCommonsUtil.finishAttendeeActivity(this, updatedAttendee)
                }
            }, { error ->
                val errorMap = CustomFormUtil.getErrorMap(view, error, updatedForm.customForm.id)
                runOnUiThread {
                    // An empty map gives the generic save error. Otherwise the message gives the
                    // count, so two failing fields put 2 into fieldsNo, and the map is applied to
                    // the form.
                    if (errorMap.isEmpty()) {
                        GeneralUtil.showError(view, getString(R.string.attendee_save_error))
                    } else {
                        GeneralUtil.showError(
                            view,
                            GeneralUtil.replaceMustaches(getString(R.string.attendee_fields_attention_msg), mapOf("fieldsNo" to errorMap.size))
                        )
                        binding.customForm.fieldErrorMap = errorMap
                    }
                    GeneralUtil.dismissProgressDialog(this, dialog)
                }
            })
            OrganizerApplication.context.getCurrentActivity()?.dispose(subscription)
        } catch (e: Exception) {
            GeneralUtil.showToaster(this, getString(R.string.something_went_wrong))
        }
    }

    override fun onBackPressed() = ActivityCommonsUtil.finishAttendeeActivity(this, attendee)
}
