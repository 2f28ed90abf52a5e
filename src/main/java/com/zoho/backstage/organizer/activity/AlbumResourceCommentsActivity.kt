/*
 * Shows the comments on one album resource and lets the user post, edit and delete them. onCreate
 * reads the resource and event id from the launching intent, sets up a list whose rows are filled
 * by bindAlbumResourceComment, and loads the comments from the API. The resource's
 * albumResourceComments list is the shared source of truth: each fetch, add, update or delete
 * changes that list first, and setCommentsHeader then rebuilds the adapter from it.
 * albumResourceCommentToEdit decides whether the send button posts a new comment or updates an
 * existing one. The resource, with its adjusted commentsCount, is passed to finishActivity on back
 * press or when the last comment is deleted.
 */
package com.zoho.backstage.organizer.activity

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.adapter.ListViewAdapter
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.databinding.ActivityAlbumResourceCommentsBinding
import com.zoho.backstage.organizer.fragment.BottomSheetMenuFragment
import com.zoho.backstage.organizer.model.AlbumResource
import com.zoho.backstage.organizer.model.AlbumResourceComment
import com.zoho.backstage.organizer.model.ProfileMetas
import com.zoho.backstage.organizer.util.DateUtil
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.NetworkUtil
import com.zoho.backstage.organizer.util.ViewUtil
import com.zoho.backstage.organizer.util.getInflater
import com.zoho.backstage.organizer.util.hideSoftKeyboard
import com.zoho.backstage.organizer.util.showSoftKeyboard
import com.zoho.backstage.organizer.view.AvatarView
import org.json.JSONObject
import kotlin.collections.ArrayList

class AlbumResourceCommentsActivity : BaseAppCompatActivity() {

    /**
     * Required intent extra, changed in place by every comment operation and replaced wholesale
     * when a child screen returns a newer copy.
     */
    private lateinit var albumResource: AlbumResource
    /**
     * Null means the next send posts a new comment; non-null means it updates this comment. Only
     * resetCommentBox clears it.
     */
    private var albumResourceCommentToEdit: AlbumResourceComment? = null
    private lateinit var commentListViewAdapter: ListViewAdapter<AlbumResourceComment>
    private lateinit var eventId: String
    /**
     * Author profiles from the latest fetch, used for authors that the local database does not
     * know.
     */
    var profileMetas = arrayListOf<ProfileMetas>()

    /**
     * Inflated on first access, so the base class can read contentView before any other view work.
     */
    private val binding: ActivityAlbumResourceCommentsBinding by lazy {
        ActivityAlbumResourceCommentsBinding.inflate(getInflater(this))
    }
    override val contentView: ConstraintLayout by lazy {
        binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras are required; the non-null assertions throw if the screen is launched
        // without them.
        albumResource = intent.getParcelableExtra("albumResource")!!
        eventId = intent.getStringExtra("eventId")!!

        addCloseOptionToolbar(binding.albumResourceToolbar)

        binding.commentListView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // Clicks do nothing and filtering returns every item unchanged, so rows respond only
        // through their own menu button.
        commentListViewAdapter = ListViewAdapter(
            R.layout.comment_tile,
            arrayListOf(),
            bindItem = { item, _, view -> bindAlbumResourceComment(item, view) },
            clickListener = { _, _ -> },
            filterItems = { listItem, _ -> listItem }
        )
        binding.commentListView.adapter = commentListViewAdapter

        binding.commentBox.messageInput.addTextChangedListener(object : TextWatcher {
            // Dim the send button while the input is blank
            override fun afterTextChanged(s: Editable?) {
                // The alpha set here doubles as the send-enabled flag that onAddTextFieldClick
                // checks.
                if (s.isNullOrBlank() || s.isEmpty()) {
                    binding.commentBox.sendButton.alpha = .5f
                } else {
                    binding.commentBox.sendButton.alpha = 1f
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        // The header and list stay empty until this request answers.
        getComments()

        binding.commentBox.sendButton.setOnClickListener { onAddTextFieldClick(it) }

        binding.commentBox.editMessageCloseButton.setOnClickListener {
            resetCommentBox()
        }
    }

    /**
     * Clearing the edit target first means the next send posts a new comment instead of updating
     * the old one.
     */
    private fun resetCommentBox() {
        albumResourceCommentToEdit = null
        binding.commentBox.editMessage.setText("")
        binding.commentBox.messageInput.text.clear()
        ViewUtil.makeGone(binding.commentBox.editMessageGroup)
        binding.commentBox.messageInput.hideSoftKeyboard()
    }

    fun getComments(){
        // The request uses the selected portal and the resource id.
        val albumcomments = OrganizerApplication.apiService.getAlbumResourceComments(PortalService.selectedPortal().id,albumResource.id)
        val disposable = albumcomments.subscribe({
            // Both lists are replaced, not merged, then setCommentsHeader redraws the list from
            // them.
            runOnUiThread{
                albumResource.albumResourceComments.clear()
                albumResource.albumResourceComments.addAll(it.albumResourceComments)
                profileMetas.clear()
                profileMetas.addAll(it.profileMetas)
                setCommentsHeader()
            }
        },{
            // Falls back to the throwable's toString when it has no message.
            showError(it.message ?: it.toString())
        })

        // The subscription is handed to the base class's dispose helper.
        dispose(disposable)
    }

    fun showError(msg:String){
        GeneralUtil.showError(binding.commentListView,msg)
    }

    fun onAddTextFieldClick(view: View) {
        // The send button is fully opaque only when there is text to send
        if (binding.commentBox.sendButton.alpha == 1f) {
            if(!NetworkUtil.isNetworkAvailable()){
                GeneralUtil.showToaster(this, getString(R.string.no_internet_connection))
                return
            }
            val msg = if (albumResourceCommentToEdit != null) getString(R.string.updating_album_resource_comment) else getString(R.string.posting_album_resource_comment)
            val dialog = GeneralUtil.showProgressDialog(this, msg)
            // A new comment sends JSONObject.NULL as its feed entity, while an update reuses the
            // edited comment's id and feedEntity.
            val addOrUpdate = if (albumResourceCommentToEdit == null)
                OrganizerApplication.apiService.addAlbumResourceComment(PortalService.selectedPortal().id, AlbumResourceComment.getCommentRequestBody(eventId,
                    JSONObject.NULL,albumResource,binding.commentBox.messageInput.text.toString()))
            else
                OrganizerApplication.apiService.updateAlbumResourceComment(PortalService.selectedPortal().id,
                    albumResourceCommentToEdit!!.id,
                    AlbumResourceComment.getCommentRequestBody(eventId,
                        albumResourceCommentToEdit!!.feedEntity,albumResource,binding.commentBox.messageInput.text.toString()))

            val disposable = addOrUpdate.subscribe({
                // Only new comments raise the count; edits leave it unchanged.
                if(albumResourceCommentToEdit==null){
                   albumResource.commentsCount += 1
                }
                onCommentAdded(dialog, it.albumResourceComment)
            }, {
                // On failure the input text and edit state are kept, so the user can send again.
                GeneralUtil.dismissProgressDialog(this, dialog)
                GeneralUtil.handleError(binding.commentBox.messageInput,this,it)
            })
            dispose(disposable)
        }
    }

    private fun onCommentAdded(dialog: ProgressDialog, comment: AlbumResourceComment) {
        if (albumResourceCommentToEdit != null) {
            // An update replaces the comment at its existing position, so edited comments keep
            // their place in the list.
            val updating = albumResource.albumResourceComments.find { it.id ==  comment.id}
            albumResource.albumResourceComments[albumResource.albumResourceComments.indexOf(updating)] = comment
        }
        else
            albumResource.albumResourceComments.add(comment)
        runOnUiThread {
            // The adapter is emptied, then setCommentsHeader refills it from the updated list.
            // resetCommentBox runs afterwards, which ends edit mode.
            commentListViewAdapter.clearAllItems()
            setCommentsHeader()
            resetCommentBox()
            GeneralUtil.dismissProgressDialog(this, dialog)
        }
    }


    private fun bindAlbumResourceComment(albumResourceComment: AlbumResourceComment, view: View) {

        // The local database is checked first; profileMetas is the fallback. If neither has the
        // author, the avatar and name views are left as they are.
        val user = OrganizerApplication.database.getUserProfile(albumResourceComment.createdBy)
        if (user == null) {
            val userProfile = profileMetas.find { it.id == albumResourceComment.createdBy }
            if (userProfile != null)
            {
                view.findViewById<AvatarView>(R.id.userAvatar).setProfileMetaAvatar(userProfile)
                view.findViewById<TextView>(R.id.userName).text = userProfile.name
            }
        }
        else {
            view.findViewById<AvatarView>(R.id.userAvatar).setAvatar(user)
            view.findViewById<TextView>(R.id.userName).text = user.fullName()
        }

        GeneralUtil.setMarkdownMessage(view.findViewById(R.id.comment),albumResourceComment.message)
        view.findViewById<TextView>(R.id.commentCreatedInfo).text = DateUtil.getMomentFromNow(
            this,
            albumResourceComment.createdTime
        )
        val commentMenu = view.findViewById<TextView>(R.id.commentMenu)
        val menuOptions = arrayListOf<String>()

        // Edit is offered only on the current user's own comments.
        if(PortalService.hasCurrentUserProfile() && PortalService.getCurrentUserProfile()?.id == albumResourceComment.createdBy)
            menuOptions.add(getString(R.string.edit))

        // Delete is offered when the gallery rights allow deleting others' comments, or otherwise
        // only on the user's own comment. With those rights off, another user's comment gets
        // neither option.
        val canDeleteOthersComment = EventService.userModule?.galleryRights?.deleteOthersComment
        if(canDeleteOthersComment == true)
            menuOptions.add(getString(R.string.delete))
        else if(albumResourceComment.createdBy == PortalService.getCurrentUserProfile()?.id)
            menuOptions.add(getString(R.string.delete))

        // INVISIBLE rather than gone keeps the row layout the same width with or without a menu.
        if (menuOptions.size < 1)
            commentMenu.visibility = View.INVISIBLE
        else {
            ViewUtil.makeVisible(commentMenu)
            val listener = object : BottomSheetMenuFragment.MenuInterface {
                override fun onMenuItemClicked(data: String) {
                    when (data) {
                        // Choices are matched on the localized labels that were put into
                        // menuOptions.
                        getString(R.string.edit) -> transitionToAddOrEditAlbumResourceComment(eventId,albumResourceComment)
                        getString(R.string.delete) -> deleteAlbumResourceComment(albumResourceComment)
                    }
                }
            }
            view.findViewById<TextView>(R.id.commentMenu).setOnClickListener { BottomSheetMenuFragment(ArrayList(menuOptions), listener).show(supportFragmentManager, "menuShower") }
        }
    }

    fun deleteAlbumResourceComment(albumResourceComment: AlbumResourceComment) {
        val disposable = OrganizerApplication.apiService.deleteAlbumResourceComment(PortalService.selectedPortal().id, albumResourceComment.id).subscribe({
            runOnUiThread {
                // The comment is handled only if it is still in the adapter. It is removed from
                // both the resource list and the adapter.
                val animeHighlightComment = commentListViewAdapter.listItems.find { it.id ==  albumResourceComment.id}
                if (animeHighlightComment != null) {
                    val resourceComment = this.getAlbumResourceComment(albumResourceComment)
                    if(resourceComment != null)
                        albumResource.albumResourceComments.remove(resourceComment)

                    commentListViewAdapter.removeItem(animeHighlightComment)
                    setCommentsHeader()
                    // commentsCount is separate from the list size that the header uses, so it is
                    // adjusted by hand here.
                    albumResource.commentsCount -= 1
                    // Deleting the last comment sends the resource back and closes this screen.
                    if(commentListViewAdapter.listItems.size==0){
                        this.transitionToAlbumPreview(albumResource)
                    }
                }
                // The toast appears even when the comment was already gone from the list.
                GeneralUtil.showToaster(this, getString(R.string.comment_deleted))
            }
        }, {
            GeneralUtil.handleError(binding.commentListView, this, it)
        })
        dispose(disposable)
    }

    private fun transitionToAlbumPreview(albumResource: AlbumResource?) {
        val intent = Intent()
        intent.putExtra("albumResource",albumResource)
        finishActivity(intent)
    }

    /**
     * With a null comment this only clears the edit target and changes no views.
     */
    private fun transitionToAddOrEditAlbumResourceComment(eventId:String, albumResourceComment: AlbumResourceComment? = null) {
        albumResourceCommentToEdit = albumResourceComment
        if(albumResourceComment!= null) {

            // Looks up the comment author's avatar for the edit box the same way as a list row
            // does.
            val user = OrganizerApplication.database.getUserProfile(albumResourceComment.createdBy)
            if (user == null) {
                val userProfile = profileMetas.find { it.id == albumResourceComment.createdBy }
                if (userProfile != null)
                    binding.commentBox.userAvatar.setProfileMetaAvatar(userProfile)

            } else
                binding.commentBox.userAvatar.setAvatar(user)


            // editMessage shows the original text above the input, and the input is prefilled with
            // the cursor at its end.
            binding.commentBox.editMessage.setText(albumResourceComment.message)
            binding.commentBox.messageInput.setText(albumResourceComment.message)
            binding.commentBox.messageInput.setSelection(albumResourceComment.message.length)
            ViewUtil.makeVisible(binding.commentBox.editMessageGroup)
            // The keyboard is requested 100 ms later, after the edit group has been made visible.
            binding.commentBox.messageInput.postDelayed({
                binding.commentBox.messageInput.showSoftKeyboard()
            }, 100)
        }
    }

    /**
     * Matches by id, so it finds the stored instance even when the argument is a different object.
     */
    private fun getAlbumResourceComment(albumResourceComment: AlbumResourceComment): AlbumResourceComment? {
        return albumResource.albumResourceComments.find { it.id == albumResourceComment.id }
    }

    /**
     * Zero comments shows no_comments and hides the list area, one shows one_comment, and for
     * example 3 fills the count placeholder of count_comments with 3.
     */
    private fun setCommentsHeader() {
        if (albumResource.albumResourceComments.isEmpty()) {
            binding.commentsHeader.text = getString(R.string.no_comments)
            ViewUtil.makeInVisible(binding.commentsLayout)
        } else if (albumResource.albumResourceComments.size == 1) {
            binding.commentsHeader.text = getString(R.string.one_comment)
            ViewUtil.makeVisible(binding.commentsLayout)
        } else {
            ViewUtil.makeVisible(binding.commentsLayout)
            binding.commentsHeader.text = GeneralUtil.replaceMustaches(getString(R.string.count_comments), mapOf(Pair("count", albumResource.albumResourceComments.size)))
        }
        ViewUtil.makeVisible(binding.commentsHeader)
        // The adapter is always rebuilt from the resource list, so this is the only place where
        // list contents need to stay in sync.
        commentListViewAdapter.clearAllItems()
        commentListViewAdapter.addItems(albumResource.albumResourceComments)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(resultCode == RESULT_OK){
            // Only an OK result that carries a resource replaces the current one; anything else
            // keeps the current state.
            val resource = data?.getParcelableExtra<AlbumResource>("albumResource")
            if(resource!=null){
                this.albumResource= resource
                commentListViewAdapter.clearAllItems()
                commentListViewAdapter.addItems(albumResource.albumResourceComments)
                setCommentsHeader()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back always returns the possibly changed resource, instead of the default back handling.
     */
    override fun onBackPressed() {
        transitionToAlbumPreview(albumResource)
    }
}
