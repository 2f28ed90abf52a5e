/*
 * Draws a profile header whose layout depends on the isEditProfile attribute. The edit layout
 * wires a photo picker and a save button; the other layout shows the user's name and an optional
 * edit button. The attribute-set constructor inflates the chosen layout once. setProfile or
 * setIAMProfile then fill the avatar and attach the caller's callbacks, and the two differ only in
 * whether the avatar comes from a UserProfile or a Bitmap. uploadProfileImage starts a picker on
 * the current activity, and setProfileImageUri puts a given image URI on the avatar.
 */
package com.zoho.backstage.organizer.view

import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.model.UserProfile
import com.zoho.backstage.organizer.util.ViewUtil

class ProfileBGView : ConstraintLayout {

    /**
     * This constructor skips initView, so profileBGLayoutView stays unassigned and every method
     * that reads it throws.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val attributes = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.ProfileBGView, 0, 0
        )
        initView(attributes)
        attributes.recycle()
    }

    /**
     * inflate with a root attaches the layout to this view and returns that root, so this field
     * holds the view itself.
     */
    private lateinit var profileBGLayoutView: View
    /**
     * Read only by the two profile setters, and true when the attribute is absent.
     */
    private var showBackButton: Boolean = false

    private var isEditProfileView = false

    /**
     * The lazy lookups run on first access and are then cached. saveButton is touched only on the
     * edit path and editButton only on the other, so each is resolved only in its own layout.
     */
    val edit_photo by lazy {
        findViewById<TextView>(R.id.edit_photo)
    }

    val saveButton by lazy {
        findViewById<TextView>(R.id.saveButton)
    }

    val editButton by lazy {
        findViewById<ImageButton>(R.id.editButton)
    }

    private fun initView(attributes: TypedArray) {

        // This must be read before inflating because it picks which layout resource is used.
        isEditProfileView =
                attributes.getBoolean(R.styleable.ProfileBGView_isEditProfile, false)
        profileBGLayoutView = inflate(context,
                if (isEditProfileView) R.layout.edit_profile_bg_view else R.layout.profile_bg_view, this)
        showBackButton = attributes.getBoolean(R.styleable.ProfileBGView_showBackButton, true)

        if (isEditProfileView) {
            edit_photo.setOnClickListener { uploadProfileImage() }
        }
    }

    fun uploadProfileImage() {
        val intent = Intent()
        // The wildcard type is narrowed by EXTRA_MIME_TYPES to PNG and JPEG, and CATEGORY_OPENABLE
        // limits results to content that can be opened as a stream.
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/png", "image/jpg", "image/jpeg"))
        intent.action = Intent.ACTION_GET_CONTENT
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // The result goes to that activity under SELECT_PIC, not to this view. If no activity is
        // current, the safe call skips the launch.
        OrganizerApplication.context.currentActivity?.startActivityForResult(intent, BackstageConstants.Codes.SELECT_PIC)
    }

    fun setProfileImageUri(uri: Uri) {
        val avatarView = profileBGLayoutView.findViewById<AvatarView>(R.id.avatar)
        avatarView.setImageUri(uri)
    }

    /**
     * drawable is a resource id, resolved through context.getDrawable.
     */
    fun setBackground(drawable: Int) {
        profileBGLayoutView.findViewById<ConstraintLayout>(R.id.profileBG).background = context.getDrawable(drawable)
    }

    fun setProfile(userProfile: UserProfile, userName: String, userEmail: String? = null, showEdit: Boolean = false, onEditPress: () -> Unit = {}, onBackPress: () -> Unit = {}, onSaveProfile: () -> Unit = {}) {
        val avatarView = profileBGLayoutView.findViewById<AvatarView>(R.id.avatar)
        avatarView.setAvatar(userProfile)
        avatarView.makeVisible()
        // The edit layout gets no name text and wires only save, and userEmail is not read on
        // either path.
        if (isEditProfileView) {
            saveButton.setOnClickListener { onSaveProfile.invoke() }
        } else {
            profileBGLayoutView.findViewById<TextView>(R.id.name).text = userName
            if (showEdit)
                ViewUtil.makeVisible(editButton)
            else
                editButton.visibility = View.INVISIBLE
            editButton.setOnClickListener { onEditPress.invoke() }
        }
        // When this is false the back button is not touched and keeps its layout-defined
        // visibility. Each call replaces the earlier click listeners.
        if (showBackButton) {
            val backButton = profileBGLayoutView.findViewById<TextView>(R.id.backButton)
            ViewUtil.makeVisible(backButton)
            backButton.setOnClickListener {
                onBackPress.invoke()
            }
        }
    }

    fun setIAMProfile(userProfile: Bitmap?, userName: String, userEmail: String? = null, showEdit: Boolean = false, onEditPress: () -> Unit = {}, onBackPress: () -> Unit = {}, onSaveProfile: () -> Unit = {}) {
        val avatarView = profileBGLayoutView.findViewById<AvatarView>(R.id.avatar)
        // A null bitmap leaves whatever image the avatar already shows.
        if(userProfile != null) { avatarView.setProfileBitmap(userProfile) }
        avatarView.makeVisible()
        if (isEditProfileView) {
            saveButton.setOnClickListener { onSaveProfile.invoke() }
        } else {
            profileBGLayoutView.findViewById<TextView>(R.id.name).text = userName
            if (showEdit)
                ViewUtil.makeVisible(editButton)
            else
                editButton.visibility = View.INVISIBLE
            editButton.setOnClickListener { onEditPress.invoke() }
        }
        if (showBackButton) {
            val backButton = profileBGLayoutView.findViewById<TextView>(R.id.backButton)
            ViewUtil.makeVisible(backButton)
            backButton.setOnClickListener {
                onBackPress.invoke()
            }
        }
    }
}
