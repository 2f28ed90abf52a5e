/*
 * Shows a swipeable full-screen preview of album resources passed in the launching intent, with
 * like, comment, delete, share and save actions for the one on screen. onCreate reads the event,
 * the list and the selected resource, then builds the pager. The page-change listener binds tiles
 * and re-selects the shown resource. setSelectedAlbumResource redraws the counters, owner line and
 * like button from the list entry with the matching id. The albumResources list is shared mutable
 * state: likes, comment results and deletes edit it in place, and transitionToAlbumList hands it
 * back in an intent. Network calls run through apiService observables registered with dispose, and
 * their UI updates are posted with runOnUiThread.
 */
package com.zoho.backstage.organizer.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.adapter.OnBoardingAdapter
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.databinding.ActivityAlbumResourcePreviewBinding
import com.zoho.backstage.organizer.fragment.BottomSheetMenuFragment
import com.zoho.backstage.organizer.model.AlbumResource
import com.zoho.backstage.organizer.model.AlbumResourceLike
import com.zoho.backstage.organizer.model.Documents
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.util.DateUtil
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.NetworkUtil
import com.zoho.backstage.organizer.util.ViewUtil
import com.zoho.backstage.organizer.util.getInflater

import io.reactivex.functions.Action

class AlbumResourcePreviewActivity : BaseAppCompatActivity() {

    /**
     * The resource whose details fill the bottom bar; it is always set from the matching entry of
     * albumResources by id, so changes made through it land in the list.
     */
    private lateinit var selectedAlbumResource: AlbumResource
    /**
     * One spinner shared as the Glide placeholder for every image tile; it is started once in
     * onCreate and keeps animating.
     */
    private lateinit var placeHolderDrawable: CircularProgressDrawable
    /**
     * The list the pager pages through; it is edited in place by like, unlike, comment results and
     * delete, and returned when leaving the screen.
     */
    private lateinit var albumResources: ArrayList<AlbumResource>
    private lateinit var event: Event

    private val binding by lazy {
        ActivityAlbumResourcePreviewBinding.inflate(getInflater(this))
    }

    override val contentView: ConstraintLayout by lazy { binding.root }

    /**
     * Prefix of the page view tags; onPageSelected looks up a page by this prefix followed by its
     * position, so position 3 is found under this text plus "3".
     */
    private val albumResourcePagerTag = "albumResource"
    /**
     * Extra HTTP headers sent with every PDF preview load in bindAlbumResourcePreviewTile.
     */
    val headerMap = hashMapOf<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All three extras are required; a missing one fails here with a NullPointerException
        // before any view is set up.
        event = intent?.getParcelableExtra("event")!!
        this.albumResources =
            intent.getParcelableArrayListExtra("albumResources")!!
        // Already on the UI thread, so runOnUiThread runs the block at once; it throws if the
        // resource's id is not in albumResources.
        setSelectedAlbumResource(intent.getParcelableExtra("albumResource")!!)
        placeHolderDrawable = CircularProgressDrawable(this)
        placeHolderDrawable.setColorSchemeColors(
            ContextCompat.getColor(this, R.color.white),
            ContextCompat.getColor(this, R.color.white_lilac),
            ContextCompat.getColor(this, R.color.authens_grey)
        )
        placeHolderDrawable.setStyle(CircularProgressDrawable.LARGE)
        placeHolderDrawable.start()
        // Keeps up to five pages on each side alive, so tiles already bound (web views and images)
        // are not rebuilt while swiping back and forth.
        binding.albumResourcePreviewPager.offscreenPageLimit = 5
        binding.albumResourcePreviewPager.adapter = OnBoardingAdapter(
            this, R.layout.album_resource_preview_tile, albumResourcePagerTag,
            albumResources
        ) { _, _ ->

        }
        // Always found, because setSelectedAlbumResource stored the list's own entry;
        // getAlbumResource would have thrown otherwise.
        val position = albumResources.indexOf(selectedAlbumResource)
        binding.albumResourcePreviewPager.currentItem = position
        initAlbumResourceViewPagerListener()
        // Setting currentItem ran before the listener was added, so onPageSelected is called by
        // hand. Posting to the decor view waits until the pages have been laid out and can be
        // found by tag; otherwise the first tile would stay blank.
        window.decorView.post {
            albumResourcePreviewPagerListener.onPageSelected(binding.albumResourcePreviewPager.currentItem)
        }
        binding.deleteButton.setOnClickListener {
            onDeletePress()
        }
    }

    /**
     * A null argument is ignored. The argument is only used for its id; the displayed data always
     * comes from the list entry.
     */
    private fun setSelectedAlbumResource(albumResourceParam: AlbumResource?) {
        if (albumResourceParam != null) {
            runOnUiThread(Runnable() {
                this.selectedAlbumResource = getAlbumResource(albumResourceParam.id)

                val likes = this.selectedAlbumResource.likesCount
                val comments = this.selectedAlbumResource.commentsCount

                val portalUser = OrganizerApplication.database
                    .getUserProfile(this.selectedAlbumResource.createdBy)

                // Creators without a stored profile show an empty name.
                val ownerName = portalUser?.fullName() ?: ""

                // Built from the pager's current item, not the resource: for page index 2 of a
                // 7-item list, count is 3 and counts is 7.
                binding.albumResourcePreviewCount.text = GeneralUtil.replaceMustaches(
                    getString(R.string
                    .count_of_counts),
                    mapOf("count" to binding.albumResourcePreviewPager.currentItem + 1, "counts" to albumResources.size))

                binding.albumResourceOwner.text = createAlbumResourceOwnerString(ownerName, DateUtil.getSimpleDateFormat("MMM dd, yyyy").format(
                    this
                    .selectedAlbumResource.createdTime))

                // Picks the plural form: 0 gives no_likes, 1 gives one_like, and 5 fills
                // likes_count with 5.
                binding.albumResourceLikesCount.text = when (likes) {
                    0 -> getString(R.string.no_likes)
                    1 -> getString(R.string.one_like)
                    else -> {
                        GeneralUtil.replaceMustaches(getString(R.string.likes_count),
                            mapOf("count" to likes))
                    }
                }

                binding.albumResourceCommentsCount.text = when (comments) {
                    0 -> {
                        getString(R.string.no_comments)
                    }
                    1 ->
                        getString(
                            R.string
                                .one_comment
                        )
                    else -> {
                        GeneralUtil.replaceMustaches(
                            getString(
                                R.string
                                    .count_comments
                            ),
                            mapOf("count" to comments)
                        )
                    }
                }

                binding.likeButton.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                // Liked shows the filled heart tinted carnation; not liked shows the outline heart
                // tinted white. The button text is what onLikePress later compares.
                if (this.selectedAlbumResource.isCurrentUserLiked) {
                    binding.likeButton.text = getString(R.string.liked)
                    binding.likeButton.setCompoundDrawablesWithIntrinsicBounds(
                        getDrawable(
                            R
                                .drawable.ic_heart
                        ), null, null, null
                    )
                    setTextViewDrawableColor(binding.likeButton, R.color.carnation)
                } else {
                    binding.likeButton.text = getString(R.string.like)
                    binding.likeButton.setCompoundDrawablesWithIntrinsicBounds(
                        getDrawable(
                            R
                                .drawable.ic_heart_line
                        ), null, null, null
                    )
                    setTextViewDrawableColor(binding.likeButton, R.color.colorWhite)
                }

                // Alpha 1.0 marks the button as idle again; onLikePress treats 0.5 as a request in
                // flight.
                binding.likeButton.alpha = 1.0f
            })
        }
    }

    /**
     * Fills the meta template, then bolds the first occurrence of the name and of the date. An
     * empty name gives a zero-length span at index 0.
     */
    private fun createAlbumResourceOwnerString(name: String, date: String): SpannableStringBuilder {
        val ownerWithDateRange =
            GeneralUtil.replaceMustaches(getString(R.string.album_resource_meta),
                mapOf("formattedName" to name, "formattedDate" to date)
            )
        val spannableStringBuilder = SpannableStringBuilder(ownerWithDateRange)
        val nameStart = ownerWithDateRange.indexOf(name)
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD), nameStart, nameStart + name.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val dateStart = ownerWithDateRange.indexOf(date)
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD), dateStart, dateStart + date.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    /**
     * PDF documents are shown in the tile's WebView with JavaScript on, and a null preview URL
     * throws there. Other kinds are loaded by Glide, centre-cropped at the resource's own width
     * and height, with the decoded result cached on disk.
     */
    private fun bindAlbumResourcePreviewTile(albumResource: AlbumResource, view: View) {
        val image = view.findViewById<ImageView>(R.id.albumResourcePreview)
        val pdfImage = view.findViewById<WebView>(R.id.albumResourcePreviewPdfWv)
        GeneralUtil.getColorCode(albumResource.prominentColor)
        if (albumResource.documents?.fileKind == Documents.PDF_FILE_KIND) {
            ViewUtil.makeVisible(pdfImage)
            pdfImage.settings.javaScriptEnabled = true
            pdfImage.loadUrl(
                AlbumResource.getPreviewUrl(
                    PortalService.selectedPortal().id,
                    albumResource
                )!!, headerMap
            )
        } else {
            Glide.with(this)
                .load(
                    AlbumResource.getPreviewUrl(
                        PortalService.selectedPortal().id,
                        albumResource
                    )
                )
                .centerCrop()
                .placeholder(placeHolderDrawable)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(albumResource.width, albumResource.height)
                .into(image)
        }
    }

    /**
     * Back returns through transitionToAlbumList so the edited list goes back with it.
     */
    override fun onBackPressed() {
        transitionToAlbumList()
    }

    fun onBackButtonPress(view: View) {
        transitionToAlbumList()
    }

    /**
     * Checks connectivity before asking for confirmation. deleteAlbumResource checks again,
     * because the dialog can stay open while the network changes.
     */
    @SuppressLint("CheckResult")
    fun onDeletePress() {
        if (!NetworkUtil.isNetworkAvailable()) {
            GeneralUtil.showToaster(
                this,
                getString(R.string.no_internet_connection)
            )
            return
        }
        GeneralUtil.showAlertDialog(this, R.string.delete_album_resource,
            R.string.delete, R.string.cancel) {
            deleteAlbumResource(selectedAlbumResource)
        }
    }

    @SuppressLint("CheckResult")
    fun onLikePress(view: View) {
        // Alpha doubles as a busy flag: 1.0 accepts a tap, and 0.5 blocks repeated taps until the
        // request ends.
        if (binding.likeButton.alpha == 1.0f) {
            binding.likeButton.alpha = 0.5f
            val albumResource = getAlbumResource(selectedAlbumResource.id)
            // Unlike only when both the model and the button text say liked; like only when the
            // button text says like.
            if (selectedAlbumResource.isCurrentUserLiked &&
                binding.likeButton.text.toString() == getString(R.string.liked)) {
                dispose(OrganizerApplication.apiService
                    .unlikeAlbumResource(
                        PortalService.selectedPortal().id,
                        selectedAlbumResource.id
                    )
                    .subscribe({
                        runOnUiThread(Runnable {
                            // Counts are adjusted locally rather than reloaded;
                            // setSelectedAlbumResource then redraws the bar and resets alpha to
                            // 1.0.
                            albumResource.likesCount = albumResource.likesCount - 1
                            albumResource.isCurrentUserLiked = false
                            setSelectedAlbumResource(albumResource)
                        })
                    }, { _ ->
                        runOnUiThread(Runnable { binding.likeButton.alpha = 1.0f })
                    }))
            } else if (binding.likeButton.text.toString() == getString(R.string.like)) {
                dispose(OrganizerApplication.apiService
                    .likeAlbumResource(
                        PortalService.selectedPortal().id,
                        AlbumResourceLike.getLikeRequestBody(event.id, albumResource.feedEntity)
                    ).subscribe({ _ ->
                        runOnUiThread(Runnable {
                            albumResource.likesCount = albumResource.likesCount + 1
                            albumResource.isCurrentUserLiked = true
                            setSelectedAlbumResource(albumResource)
                        })
                    }, { _ ->
                        runOnUiThread(Runnable { binding.likeButton.alpha = 1.0f })
                    }))
            }
        }
    }

    /**
     * Opens comments for the shown resource; the updated resource comes back through
     * onActivityResult.
     */
    fun onCommentPress(view: View) {
        val commentsIntent = Intent(this, AlbumResourceCommentsActivity::class.java)
        commentsIntent.putExtra("albumResource", selectedAlbumResource)
        commentsIntent.putExtra("eventId", event.id)
        startActivityForResult(commentsIntent, BackstageConstants.Codes.ALBUM_RESOURCE_COMMENTS)
    }

    @SuppressLint("CheckResult")
    private fun deleteAlbumResource(albumResource: AlbumResource) {
        if (!NetworkUtil.isNetworkAvailable()) {
            GeneralUtil.showToaster(
                this,
                getString(R.string.no_internet_connection)
            )
            return
        }
        val progressDialog = GeneralUtil.showProgressDialog(this, getString(R.string.deleting_image))
        // On success the index is taken before removal, so the next item slides into it. Deleting
        // index 2 of 5 leaves 4 items and shows the old index 3. Deleting index 4 of 5 fails the 4
        // < 4 test and leaves the screen. On failure only the progress dialog is dismissed.
        dispose(OrganizerApplication.apiService
            .deleteAlbumResource(PortalService.selectedPortal().id, albumResource.id)
            .subscribe(Action {
                runOnUiThread(Runnable() {
                    val deleteAlbumResource = getAlbumResource(albumResource.id)
                    val resourceIndex = albumResources.indexOf(deleteAlbumResource)
                    albumResources.remove(getAlbumResource(albumResource.id))
                    // Makes the pager pick up the shorter list and its new page count.
                    binding.albumResourcePreviewPager.adapter?.notifyDataSetChanged()
                    if (resourceIndex < albumResources.size) {
                        val albumResource = albumResources[resourceIndex]
                        // Binds the tile now at that index, since the pager may not fire
                        // onPageSelected for a position that did not change.
                        albumResourcePreviewPagerListener.onPageSelected(resourceIndex)
                        setSelectedAlbumResource(albumResource)
                    } else {
                        transitionToAlbumList()
                    }
                    GeneralUtil.dismissProgressDialog(this, progressDialog)
                    GeneralUtil.showToaster(
                        this, OrganizerApplication.context
                    .getString(R.string.image_deleted)
                    )
                })
            }, { _ ->
                GeneralUtil.dismissProgressDialog(this, progressDialog)
            })
        )
    }

    /**
     * Hands the current list, with its likes, comments and deletions, to finishActivity in a
     * result intent.
     */
    fun transitionToAlbumList() {
        val intent = Intent()
        intent.putParcelableArrayListExtra("albumResources", albumResources)
        finishActivity(intent)
    }

    /**
     * Every lookup in this class goes through here; an id missing from albumResources throws a
     * NullPointerException.
     */
    private fun getAlbumResource(albumResourceId: Long) = albumResources.find { it.id == albumResourceId }!!

    private fun setTextViewDrawableColor(textView: TextView, color: Int) {
        // The tint is applied on a later layout pass, once the new compound drawables are in
        // place. The listener removes itself after that pass, so each call tints once.
        textView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // SRC_ATOP replaces the colour of every non-null compound drawable with the given
                // colour resource.
                for (drawable in textView.compoundDrawables) {
                    if (drawable != null) {
                        drawable.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(textView.context, color), PorterDuff.Mode.SRC_ATOP)
                    }
                }
            }
        })
    }

    /**
     * Any OK result carrying an album resource is applied, whatever the request code. It replaces
     * the entry with the same id at the same index, which keeps the pager order, and then redraws
     * the bar.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val albumResource = data?.getParcelableExtra<AlbumResource>("albumResource")
            if (albumResource != null) {
                val prevAlbumResource = getAlbumResource(albumResource.id)
                albumResources[albumResources.indexOf(prevAlbumResource)] = albumResource
                setSelectedAlbumResource(albumResource)
            }
        }
    }

    /**
     * Keeps the bottom bar and the tiles in step with the pager.
     */
    private val albumResourcePreviewPagerListener = object : ViewPager.OnPageChangeListener {
        // Fires repeatedly while dragging with the left-most visible page's position, so the bar
        // switches to a page as soon as that page is leftmost.
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            val albumResource = albumResources[position]
            setSelectedAlbumResource(getAlbumResource(albumResource.id))
        }

        // Tiles are bound only when selected. If the page view is not laid out yet, nothing is
        // bound.
        override fun onPageSelected(position: Int) {
            val view = binding.albumResourcePreviewPager
                .findViewWithTag<View>("$albumResourcePagerTag$position")
            if (view != null) {
                bindAlbumResourcePreviewTile(albumResources[position], view)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    private fun initAlbumResourceViewPagerListener() {
        binding.albumResourcePreviewPager.addOnPageChangeListener(
            albumResourcePreviewPagerListener
        )
    }

    /**
     * Offers save and share; the choice is matched against the displayed strings.
     */
    fun onClickMenu(view: View) {
        val menuList = ArrayList<String> ()
        menuList.add(getString(R.string.save))
        menuList.add(getString(R.string.share))
        val menuInterface = object : BottomSheetMenuFragment.MenuInterface {
            override fun onMenuItemClicked(data: String) {
                if (data == getString(R.string.share)) {
                    shareTextUrl()
                } else if (data == getString(R.string.save)) {
                    saveFile()
                } else if (data == getString(R.string.delete)) {
                    onDeletePress()
                }
            }
        }
        BottomSheetMenuFragment(menuList.toCollection(ArrayList()), menuInterface)
            .show(supportFragmentManager, "menuShower")
    }

    /**
     * Shares the preview URL as plain text through the system chooser.
     */
    private fun shareTextUrl() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        intent.putExtra(Intent.EXTRA_TEXT, AlbumResource.getPreviewUrl(PortalService.selectedPortal().id, selectedAlbumResource))
        startActivity(Intent.createChooser(intent, getString(R.string.share)))
    }

    /**
     * Queues a DownloadManager download of the preview URL over Wi-Fi or mobile data, with a
     * notification shown on completion.
     */
    fun saveFile() {
        val uri = Uri.parse(AlbumResource.getPreviewUrl(PortalService.selectedPortal().id, selectedAlbumResource))
        val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request: DownloadManager.Request = DownloadManager.Request(uri)
        request.setAllowedNetworkTypes(
            DownloadManager.Request.NETWORK_WIFI
                    or DownloadManager.Request.NETWORK_MOBILE
        )
        request.setTitle(getString(R.string.file_download))
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // Saves into public Downloads as "file_" plus the current milliseconds, with the document
        // extension appended when known, for example "file_<millis>.pdf", and no extension
        // otherwise.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
            "file_" + System.currentTimeMillis() + (selectedAlbumResource.documents?.extension?.let { ".$it" } ?: ""))
        request.setMimeType("*/*")
        downloadManager.enqueue(request)
        Toast.makeText(
            this,
            getString(R.string.image_downloading),
            Toast.LENGTH_SHORT
        ).show()
    }
}
