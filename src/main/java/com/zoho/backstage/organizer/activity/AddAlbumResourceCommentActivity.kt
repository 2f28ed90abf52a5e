/*
 * Lets the user write a new comment on an album resource or edit an existing one. Edit mode is
 * chosen when an existing comment arrives in the launch intent. onCreate reads the intent extras
 * and sets the toolbar title and button label. onAddTextFieldClick then checks connectivity and
 * field validation, posts or updates the comment through the API, and merges the server's copy
 * into the resource's comment list. On success the changed resource goes back through a result
 * intent; on failure an error is shown and the screen stays open.
 */
package com.zoho.backstage.organizer.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.databinding.ActivityEditTextBinding
import com.zoho.backstage.organizer.model.AlbumResource
import com.zoho.backstage.organizer.model.AlbumResourceComment
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.NetworkUtil
import com.zoho.backstage.organizer.util.inflater
import com.zoho.backstage.organizer.view.BSEditText

import org.json.JSONObject

class AddAlbumResourceCommentActivity : BaseAppCompatActivity() {

    /**
     * Required event id from the intent, sent in every request body.
     */
    private var eventId: String = ""
    /**
     * Resource being commented on; its comment list is changed in place after a successful request
     * and then handed back to the caller.
     */
    private lateinit var albumResource: AlbumResource
    /**
     * Null means add mode; a value means edit mode, and its id and feedEntity address the update
     * request.
     */
    private var albumResourceCommentToEdit: AlbumResourceComment? = null

    private val binding: ActivityEditTextBinding by lazy {
        ActivityEditTextBinding.inflate(inflater)
    }

    override val contentView: View by lazy { binding.root }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! makes a missing eventId or albumResource extra throw here, so the screen cannot
        // start without both.
        eventId = intent?.getStringExtra("eventId")!!
        albumResource = intent.getParcelableExtra("albumResource")!!
        albumResourceCommentToEdit = intent.getParcelableExtra<AlbumResourceComment>("albumResourceComment")

        with (binding) {
            if (albumResourceCommentToEdit == null) {
                editTextToolbar.title = getString(R.string.add_comment)
                editTextButton.text = getString(R.string.add)
            } else {
                // Edit mode pre-fills the field with the current message so the user changes it
                // rather than retyping it.
                textFieldInput.setValue(albumResourceCommentToEdit!!.message, true)
                editTextToolbar.title = getString(R.string.edit_comment)
                editTextButton.text = getString(R.string.update)
            }
        }
        addCloseOptionToolbar(binding.editTextToolbar)
    }

    /**
     * Button click handler; when there is no network or validate() returns false, no request is
     * sent.
     */
    fun onAddTextFieldClick(view: View) {

        if (!NetworkUtil.isNetworkAvailable()) {
            GeneralUtil.showToaster(
                this,
                getString(R.string.no_internet_connection)
            )
        } else if (binding.textFieldInput.validate()) {

            val externalMessage = if(albumResourceCommentToEdit != null) {
                getString(R.string.updating_album_resource_comment)
            } else {
                getString(R.string.posting_album_resource_comment)
            }

            val convertProgressDialog = GeneralUtil.showProgressDialog(this, externalMessage)
            // A local copy of the nullable field lets Kotlin smart-cast it in the update branch,
            // where its id and feedEntity are read.
            val albumResourceCommentApi = albumResourceCommentToEdit

            if (albumResourceCommentApi == null) {
                // Add path: JSONObject.NULL is passed where the update path sends the existing
                // comment's feedEntity.
                dispose(
                    OrganizerApplication.apiService.addAlbumResourceComment(
                        PortalService.selectedPortal().id,
                        AlbumResourceComment.getCommentRequestBody(
                            eventId, JSONObject.NULL, albumResource,
                            binding.textFieldInput.text.toString()
                        )
                    ).subscribe({ response ->

                        with(response.albumResourceComment) {

                            val albumResourceCommentExisting = albumResourceCommentToEdit
                            // In this add branch the field is null, so the server's comment is
                            // appended to the end of the list.
                            if (albumResourceCommentExisting != null) {

                                // Replace the edited comment with the one returned by the server
                                val editedAlbumResourceComment = albumResource.albumResourceComments.find {
                                    it.id == this.id
                                }

                                albumResource.albumResourceComments[
                                    albumResource.albumResourceComments.indexOf(
                                        editedAlbumResourceComment
                                    )
                                ] = this@with
                            } else {
                                albumResource.albumResourceComments.add(this)
                            }
                        }

                        // The progress dialog is dismissed in both the success and the error
                        // callbacks of each request.
                        GeneralUtil.dismissProgressDialog(
                            this,
                            convertProgressDialog
                        )

                        transitionToAlbumResourceActivity(albumResource)

                    }, { error ->
                        val errorMessage = error.message ?: error.toString()
                        GeneralUtil.dismissProgressDialog(
                            this,
                            convertProgressDialog
                        )
                        // An error with no message falls back to the throwable's toString(); the
                        // screen stays open so the user can retry.
                        GeneralUtil.showError(binding.editTextView, errorMessage)
                    })
                )
            } else {
                // Update path: addresses the comment by its id and resends its existing feedEntity
                // along with the new text.
                dispose(
                    OrganizerApplication.apiService.updateAlbumResourceComment(
                        PortalService.selectedPortal().id,
                        albumResourceCommentApi.id,
                        AlbumResourceComment.getCommentRequestBody(
                            eventId, albumResourceCommentApi.feedEntity, albumResource,
                            binding.textFieldInput.text.toString()
                        )
                    ).subscribe({ response ->

                        with(response.albumResourceComment) {

                            val albumResourceCommentExisting = albumResourceCommentToEdit
                            // Here the field is non-null, so the comment whose id matches the
                            // server's reply is overwritten in place, keeping the list order. This
                            // expects a comment with that id to already be in the list.
                            if (albumResourceCommentExisting != null) {

                                // Replace the edited comment with the one returned by the server
                                val editedAlbumResourceComment = albumResource.albumResourceComments.find {
                                    it.id == this.id
                                }

                                // Example: with comments [A, B, C] and B edited, find returns B,
                                // indexOf gives 1, and slot 1 receives the server's copy of B.
                                albumResource.albumResourceComments[
                                    albumResource.albumResourceComments.indexOf(
                                        editedAlbumResourceComment
                                    )
                                ] = this@with
                            } else {
                                albumResource.albumResourceComments.add(this)
                            }
                        }

                        GeneralUtil.dismissProgressDialog(
                            this,
                            convertProgressDialog
                        )

                        // Success on either path ends the screen by returning the updated
                        // resource.
                        transitionToAlbumResourceActivity(albumResource)

                    }, { error ->
                        val errorMessage = error.message ?: error.toString()
                        GeneralUtil.dismissProgressDialog(
                            this,
                            convertProgressDialog
                        )
                        GeneralUtil.showError(binding.editTextView, errorMessage)
                    })
                )
            }
        }
    }

    /**
     * A non-null message is shown in textFieldError and the field gets the error border drawable;
     * a null message clears both through clearError.
     */
    override fun handleFieldValidationError(
        editText: BSEditText,
        errorMsg: String?,
        showErrorBGTint: Boolean
    ) {
        if (errorMsg != null) {
            binding.textFieldError.text = errorMsg
            editText.setBackgroundResource(R.drawable.edit_text_err_border)
        } else {
            clearError(editText, binding.textFieldError, showErrorBGTint)
        }
    }

    private fun transitionToAlbumResourceActivity(albumResource: AlbumResource) {
        // Uses the same "albumResource" key the resource was read from, so the caller can read the
        // changed comment list back.
        val resultIntent = Intent().putExtra("albumResource", albumResource)
        finishActivity(resultIntent)
    }
}
