/*
 * Lets the user edit a profile passed in the launching intent, optionally replace its avatar with
 * a cropped picture, and save it to the server. onCreate reads the intent extras and fills the
 * form. Picking a picture goes through onActivityResult: the picture's size and name are checked,
 * the crop screen is opened, and the crop rectangle is then stored on selectedProfileData. Saving
 * validates the fields and uploads the photo first when one was picked, then saves the profile.
 * Every way out of the screen returns the current userProfile as the result intent.
 */
package com.zoho.backstage.organizer.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.cropImage.CropImage
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.databinding.ActivityEditProfileBinding
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.ProfileWrapper
import com.zoho.backstage.organizer.model.UserProfile
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.FileData
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.IAMUtil
import com.zoho.backstage.organizer.util.NetworkUtil
import com.zoho.backstage.organizer.util.getInflater
import com.zoho.backstage.organizer.view.BSEditText
import io.reactivex.Completable

class EditProfileActivity : BaseAppCompatActivity() {

    /**
     * When true, photo and profile calls send updateFor "eventMember", and the photo calls also
     * send the event id; otherwise both are null.
     */
    private var isForEventMember = false
    /**
     * Set only after a picked image passes the size and name checks, and given crop points once
     * cropping returns; a non-null value is what makes saving upload a photo.
     */
    private var selectedProfileData: FileData? = null
    private lateinit var userProfile: UserProfile
    /**
     * The email field is left out because it is read-only, so it is neither validated nor copied
     * into the saved profile model.
     */
    private lateinit var validationInputFields: Array<BSEditText>

    private val binding by lazy { ActivityEditProfileBinding.inflate(getInflater()) }

    /**
     * The cast assumes the inflated layout's root is a ScrollView and throws otherwise.
     */
    override val contentView by lazy { binding.root as ScrollView }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // The !! makes a launch without a "userProfile" extra fail at once; "event" may be absent,
        // so eventId later becomes null.
        userProfile = intent.getParcelableExtra("userProfile")!!
        val userEmail = intent.getStringExtra("userEmail")
        val event = intent.getParcelableExtra("event") as Event?
        isForEventMember = intent.getBooleanExtra("isForEventMember", false)

        // The royal blue header and status bar are used only when editing the signed-in user's own
        // profile; the zuid null check stops a null zuid from matching when no current user's zuid
        // is available.
        if (userProfile.zuid != null && userProfile.zuid == IAMUtil.getCurrentUser()?.zuid) {
            binding.editProfileBG.setBackground(R.color.royal_blue)
            window.statusBarColor =
                ContextCompat.getColor(OrganizerApplication.context, R.color.royal_blue_statusbar)
        }

        // With showEdit false the edit action is not offered here; if it were triggered,
        // userEmail!! would throw when the intent had no "userEmail" extra.
        binding.editProfileBG.setProfile(
            userProfile = userProfile,
            userName = userProfile.fullName(),
            userEmail = userEmail,
            showEdit = false,
            onEditPress = {
                ActivityCommonsUtil.openEditProfileActivity(
                    activity = this@EditProfileActivity,
                    userProfile = userProfile,
                    userEmail = userEmail!!,
                    event = event
                )
            },
            onBackPress = { setProfileAndFinishActivity() },
            onSaveProfile = { validateAndSaveProfile(event) }
        )

        binding.editProfileLayout.firstNameInput.setValue(userProfile.name)
        // Puts the cursor after the existing first name so typing appends to it.
        binding.editProfileLayout.firstNameInput.setSelection(userProfile.name.length)
        binding.editProfileLayout.emailInput.setValue(userEmail)
        // Removing the key listener blocks typing into the email field while still showing its
        // value.
        binding.editProfileLayout.emailInput.keyListener = null
        binding.editProfileLayout.lastNameInput.setValue(userProfile.lastName)
        binding.editProfileLayout.companyInput.setValue(userProfile.company)
        binding.editProfileLayout.telephoneNoInput.setValue(userProfile.telephone)
        binding.editProfileLayout.designationInput.setValue(userProfile.designation)
        binding.editProfileLayout.skillsInput.setValue(userProfile.skills)

        // This array is both what validateFields checks and what constructProfileModel reads from,
        // so a field added to the form must also be added here to be validated and saved.
        validationInputFields = arrayOf(
            binding.editProfileLayout.firstNameInput,
            binding.editProfileLayout.lastNameInput,
            binding.editProfileLayout.telephoneNoInput,
            binding.editProfileLayout.companyInput,
            binding.editProfileLayout.designationInput,
            binding.editProfileLayout.skillsInput,
        )
    }

    private fun validateAndSaveProfile(event: Event?) {

        val eventId = event?.id

        // The offline check returns before the button is disabled or a progress dialog is shown,
        // so nothing has to be undone.
        if (NetworkUtil.isNetworkAvailable().not()) {
            runOnUiThread {
                GeneralUtil.showToaster(
                    activity = this@EditProfileActivity,
                    message = getString(R.string.no_internet_connection)
                )
            }
            return
        }

        if (validateFields(validationInputFields)) {
            val profile =
                GeneralUtil.constructProfileModel(validationInputFields, userProfile)

            val progress = GeneralUtil.showProgressDialog(
                this@EditProfileActivity,
                getString(R.string.saving_profile)
            )

            // Disabling save blocks a second submission while requests are in flight; each success
            // and error branch below turns it back on.
            binding.editProfileBG.saveButton.isEnabled = false
            // The photo is uploaded first; the profile itself is saved once that completes
            dispose(
                handleProfilePicUpload(eventId)
                    .subscribe({
                        // The inner save subscription is handed to dispose on its own because it
                        // is created only when the photo step completes.
                        dispose(
                            disposable = OrganizerApplication.apiService.saveUserProfile(
                                portalId = PortalService.selectedPortal().id,
                                userProfileId = userProfile.id,
                                profileWrapper = ProfileWrapper(profile),
                                eventId = eventId,
                                updateFor = if (isForEventMember) "eventMember" else null
                            ).subscribe({
                                // UI changes are posted with runOnUiThread because these callbacks
                                // are not assumed to arrive on the main thread.
                                runOnUiThread {
                                    binding.editProfileBG.saveButton.isEnabled = true
                                    ActivityCommonsUtil.updateUserProfileInDB(it.userProfile)
                                    GeneralUtil.dismissProgressDialog(
                                        this@EditProfileActivity,
                                        progress
                                    )
                                    // The server's copy replaces the local profile, so the result
                                    // intent carries what was actually saved.
                                    userProfile = it.userProfile
                                    GeneralUtil.showToaster(
                                        activity = this@EditProfileActivity,
                                        message = getString(R.string.profile_saved)
                                    )
                                    setProfileAndFinishActivity()
                                }
                            }, { error ->
                                runOnUiThread {
                                    binding.editProfileBG.saveButton.isEnabled = true
                                    GeneralUtil.dismissProgressDialog(
                                        this@EditProfileActivity,
                                        progress
                                    )
                                    // Errors without a message fall back to toString so the user
                                    // still sees some text.
                                    GeneralUtil.showError(binding.editProfileBG, error.message ?: error.toString())
                                }
                            })
                        )
                    }, { error ->
                        runOnUiThread {
                            binding.editProfileBG.saveButton.isEnabled = true
                            GeneralUtil.dismissProgressDialog(this@EditProfileActivity, progress)
                            GeneralUtil.showError(binding.editProfileBG, error.message ?: error.toString())
                        }
                    })
            )
        }
    }

    /**
     * Yields an already completed Completable when no picture was chosen, so saving goes straight
     * to the profile call.
     */
    private fun handleProfilePicUpload(eventId: String? = null): Completable {
        return if (selectedProfileData != null) {
            // The multipart body is always built with "eventMember", whatever isForEventMember
            // holds.
            val httpDataPart = GeneralUtil.constructMultiPartFormData(
                this@EditProfileActivity,
                selectedProfileData!!,
                "eventMember"
            )
            // An existing avatar URL that contains this profile's id is updated in place; a null
            // URL or one without the id leads to a create call.
            val profileImageUrl = userProfile.profileAvatar

            // An avatar already stored under this profile is replaced, otherwise a new one is created
            if (profileImageUrl != null &&
                profileImageUrl.contains(userProfile.id)
            ) {
                // The crop points sent here are the strings stored when the crop result came back.
                OrganizerApplication.apiService.updateProfilePhoto(
                    portalId = PortalService.selectedPortal().id,
                    userProfileId = userProfile.id,
                    image = httpDataPart,
                    map = selectedProfileData!!.cropPoints,
                    eventId = if (isForEventMember) eventId else null,
                    updateFor = if (isForEventMember) "eventMember"
                    else null
                )
            } else {
                OrganizerApplication.apiService.createProfilePhoto(
                    portalId = PortalService.selectedPortal().id,
                    userProfileId = userProfile.id,
                    image = httpDataPart,
                    map = selectedProfileData!!.cropPoints,
                    eventId = if (isForEventMember) eventId else null,
                    updateFor = if (isForEventMember) "eventMember"
                    else null
                )
            }
        } else {
            Completable.complete()
        }
    }

    /**
     * Back and a successful save both end here, so the caller always gets a "userProfile" extra.
     * After a crop the profile already carries profileAvatarUri even if saving never ran.
     */
    private fun setProfileAndFinishActivity() {
        finishActivity(
            Intent().apply {
                putExtra("userProfile", userProfile)
            }
        )
    }

    override fun onBackPressed() {
        setProfileAndFinishActivity()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are ignored, so an earlier selectedProfileData stays in
        // place.
        if (resultCode == Activity.RESULT_OK) {
            var selectedImageUri: Uri? = null
            when (requestCode) {
                BackstageConstants.Codes.SELECT_PIC -> {
                    if (data != null) {
                        selectedImageUri = GeneralUtil.getUriFromIntent(data)
                    }
                    if (selectedImageUri != null) {
                        val fileData = GeneralUtil.getFileDataFromUri(
                            this@EditProfileActivity,
                            selectedImageUri
                        )
                        // fileData!! throws if the URI cannot be turned into file data; an
                        // oversized file stops here before it is stored or cropped.
                        if (fileData!!.size > BackstageConstants.Upload.ProfileImageUploadSize) {
                            GeneralUtil.showError(
                                binding.editProfileBG,
                                getString(R.string.profile_image_size_exceeded)
                            )
                            return
                        }
                        // The name must fully match the "fileName" pattern, and the !! throws if
                        // that key is missing from REGEX_MAP.
                        if (BackstageConstants.REGEX_MAP["fileName"]!!.matcher(
                                fileData.name
                            ).matches().not()
                        ) {
                            GeneralUtil.showError(
                                binding.editProfileBG,
                                getString(R.string.file_name_not_valid)
                            )
                            return
                        }
                        // Stored before cropping so the crop result branch has an object to attach
                        // the crop points to.
                        selectedProfileData = fileData
                        // The crop is fixed to a square of at least 720 by 720, with rotation,
                        // flipping and auto-zoom turned off.
                        CropImage.activity(selectedImageUri)
                            .setAllowRotation(false)
                            .setAutoZoomEnabled(false)
                            .setAllowFlipping(false)
                            .setMinCropWindowSize(720, 720)
                            .setAspectRatio(1, 1)
                            .start(this@EditProfileActivity)
                    }
                }
                // Request code 203 is handled as the crop screen's result, read through
                // CropImage.getActivityResult.
                203 -> {
                    val result = CropImage.getActivityResult(data)
                    // The map holds the rectangle's edges as strings: for left 100, top 50, right
                    // 820 and bottom 770 it stores xOffset "100", yOffset "50", width "820" and
                    // height "770". A null result gives "null" strings, and the !! throws if no
                    // picture was stored first.
                    selectedProfileData!!.cropPoints = mapOf(
                        "yOffset" to result?.cropRect?.top.toString(),
                        "xOffset" to result?.cropRect?.left.toString(),
                        "width" to result?.cropRect?.right.toString(),
                        "height" to result?.cropRect?.bottom.toString()
                    )
                    // The local URI is kept on the profile so the preview and the returned profile
                    // show the cropped picture.
                    userProfile.profileAvatarUri = result?.uri
                    // The !! throws if the crop result has no URI.
                    binding.editProfileBG.setProfileImageUri(result?.uri!!)
                }
            }
        }
    }
}
