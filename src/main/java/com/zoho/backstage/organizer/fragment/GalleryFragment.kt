/*
 * Shows an event's photo album as a thumbnail grid with a row of gallery-type chips that filter
 * it, and lets users with create rights upload images from a picker or the camera. onViewCreated
 * reads the event from the host activity's intent, decides upload visibility from the user's
 * gallery rights, builds both adapters, fetches the albums and wires the upload buttons. The first
 * album returned is kept in eventAlbum as the master list, and the grid adapter holds a filtered
 * copy rebuilt by filterBasedOnType after a type change, a successful upload or an edited list
 * from the preview screen. Picker, camera and preview intents are started on the host activity
 * with request codes that onActivityResult here matches.
 */
package com.zoho.backstage.organizer.fragment

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.Glide
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.AlbumResourcePreviewActivity
import com.zoho.backstage.organizer.adapter.ListViewAdapter
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.databinding.FragmentGalleryBinding
import com.zoho.backstage.organizer.model.AlbumResource
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.EventAlbum
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.NetworkUtil
import com.zoho.backstage.organizer.util.makeGone
import com.zoho.backstage.organizer.util.makeVisible

import java.io.File
import java.io.IOException
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

class GalleryFragment : EventHomeFragment() {


    /**
     * First album returned for the event; null until the fetch succeeds, and uploads and filtering
     * do nothing while it is null.
     */
    private var eventAlbum: EventAlbum? = null
    /**
     * One spinner drawable shared as the placeholder for every thumbnail.
     */
    private lateinit var placeHolderDrawable: CircularProgressDrawable
    private lateinit var albumResourceListViewAdapter: ListViewAdapter<AlbumResource>
    /**
     * Absolute path of the temp file the camera writes into; set by createImageFile and read when
     * the capture result comes back.
     */
    private var mCurrentPhotoPath: String? = null
    private lateinit var galleryTypeAdapter: ListViewAdapter<String>
    private lateinit var event: Event

    lateinit var binding: FragmentGalleryBinding


    /**
     * Label of the chosen chip, compared by string equality with resource strings to pick the
     * filter and empty-state text.
     */
    lateinit var selectedGalleryType: String

    /**
     * Set only by the event-member filter: whether the current user's profile is among the event's
     * members.
     */
    var isEventMember: Boolean = false
    /**
     * True only when the user module grants create rights on album resources.
     */
    var isShowUpload: Boolean = false



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentGalleryBinding.inflate(inflater, container, false)

        /* Init Image Placeholder */
        placeHolderDrawable = CircularProgressDrawable(requireContext()).apply {
            setColorSchemeColors(
                ContextCompat.getColor(requireContext(), R.color.colorPrimary),
                ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark),
                ContextCompat.getColor(requireContext(), R.color.colorAccent)
            )
            this.setStyle(CircularProgressDrawable.DEFAULT)
            // Started once so the placeholder keeps spinning while each thumbnail loads.
            this.start()
        }

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before the chip adapter binds, because bindEventType compares each chip against this
        // value.
        selectedGalleryType = getString(R.string.all_photos)
        // The host activity must carry the event as a Parcelable extra named "event"; without it
        // the !! throws.
        event = this.activity?.intent?.getParcelableExtra("event")!!
        super.onViewCreated(view, savedInstanceState)

        // A null user module leaves the upload button in its layout state.
        EventService.userModule?.let {
            if(it.galleryRights.albumResource.create){
                isShowUpload = true
                binding.uploadAlbumResourceButton?.makeVisible()
            }
        }
        // The grid adapter starts empty; loadEventAlbums and filterBasedOnType fill it later.
        albumResourceListViewAdapter = ListViewAdapter(R.layout.album_resource_thumbnail_tile,
            ArrayList<AlbumResource>(),
            { item, _, view -> bindAlbumResource(item, view) }, // onBind Tile
            { item, view -> onAlbumResourceTileClick(item, view) }, // On Tile Click
            { _, _ -> emptyList() }
        )

        binding.albumResourceView?.adapter = albumResourceListViewAdapter

        // Adapters are set before the fetch because its callback writes into
        // albumResourceListViewAdapter.
        loadGalleryType()
        loadEventAlbums(event)
        initAlbumResourceUploadListeners()
    }


    private fun loadEventAlbums(event: Event) {
        binding.gallerySpinner?.makeVisible()
        binding.fragmentGalleryPb?.makeVisible()
        // Callbacks may arrive off the main thread, so both branches hop to the UI thread before
        // touching views.
        val disposable = OrganizerApplication.apiService.getEventAlbums(
            PortalService.selectedPortal().id, event.id
        ).subscribe({
            activity?.runOnUiThread {
                if (it.eventAlbums.isNotEmpty()) {
                    // Only the first album is used; any further albums are ignored.
                    eventAlbum = it.eventAlbums[0]
                    // Oldest first by originalCreatedTime for the initial display.
                    val albumResourcesSorted = eventAlbum!!.albumResources.sortedBy { item ->
                        item.originalCreatedTime
                    }
                    if(isShowUpload){
                        binding.uploadAlbumResourceButton?.makeVisible()
                    }else{
                        binding.uploadAlbumResourceButton?.makeGone()
                    }
                    if (albumResourcesSorted.size > 0) {
                        albumResourceListViewAdapter.addItems(albumResourcesSorted)
                        setAlbumResourceCount()

                    }
                    checkAndShowEmptyState()
                }else{
                    // No album at all shows the empty state with the adapter still empty.
                    checkAndShowEmptyState()
                }
            }
        }) {
            activity?.runOnUiThread {
                // A failed fetch also ends in the empty state, which hides the progress bar.
                checkAndShowEmptyState()
            }
        }
        // The subscription is handed to the current activity's dispose so it is tracked with that
        // activity.
        OrganizerApplication.context.currentActivity?.dispose(disposable )
    }

    private fun bindAlbumResource(
        item: AlbumResource,
        view: View
    ) {
        val thumbView = view.findViewById<ImageView>(R.id.albumResourceThumbView)

        GeneralUtil.getColorCode(item.prominentColor)

        val url =
            AlbumResource.getThumbUrl(PortalService.selectedPortal().id, item)

        // A local URI, stored after an upload from this device, wins over the server thumbnail
        // URL, so a fresh upload shows without another fetch.
        val uri = AlbumResource.getAlbumResourceUri(item) ?: url


        Glide.with(this.requireContext())
            .load(uri)
            .centerCrop()
            .placeholder(placeHolderDrawable)
            .into(thumbView)

        // On click of thumbnail view, switch to image viewer mode
        view.setOnClickListener {
            onAlbumResourceTileClick(item, view)
        }
    }

    /**
     * Sends the whole currently filtered list plus the tapped item; the preview returns the edited
     * list under ALBUM_RESOURCE_PREVIEW, handled in onActivityResult.
     */
    private fun onAlbumResourceTileClick(item: AlbumResource, view: View) {
        val intent = Intent(activity, AlbumResourcePreviewActivity::class.java)
        intent.putExtra("albumResources", albumResourceListViewAdapter.listItems as Serializable)
        intent.putExtra("albumResource", item)
        intent.putExtra("event", activity?.intent?.getParcelableExtra<Event>("event")!!)
        this@GalleryFragment.activity?.startActivityForResult(
            intent,
            BackstageConstants.Codes.ALBUM_RESOURCE_PREVIEW
        )
    }

    /**
     * Always hides the progress bar; with no items the grid is hidden but the type chips stay
     * visible so the user can switch type.
     */
    private fun checkAndShowEmptyState() {
        val list = albumResourceListViewAdapter.listItems
        binding.fragmentGalleryPb?.makeGone()
        if (list.size == 0) {
            binding.gallerySpinner?.makeGone()

            binding.galleryLayout?.makeGone()
            binding.albumResourceTypeRv?.makeVisible()
            binding.galleryEmptyLayout?.makeVisible()
            binding.galleryEmptyView?.makeVisible()

            // Empty-state button is offered for All Photos when upload is allowed, for event
            // members only when the user is also a member, and never for any other type such as
            // attendees.
            if(selectedGalleryType == getString(R.string.all_photos).trim().toString()){
                if(isShowUpload){

                    showEmptyState(true)
                }else{
                    showEmptyState()
                }
            }else if(selectedGalleryType == getString(R.string.event_member).trim().toString()){
                if(isShowUpload&&isEventMember){
                    showEmptyState(true)
                }else{
                    showEmptyState()
                }
            }else{
                showEmptyState()
            }
        } else {
            binding.galleryEmptyLayout?.makeGone()
            binding.galleryLayout?.makeVisible()
        }
    }

    /**
     * The subheader fills the eventName placeholder with the event's name; a null button label is
     * passed when upload is not allowed.
     */
    private fun showEmptyState(allowUpload: Boolean = false) {
        binding.galleryEmptyView.onChange(
            getString(R.string.gallery_empty_header),
            GeneralUtil.replaceMustaches(
                OrganizerApplication.context.resources.getString(R.string.gallery_empty_subheader),
                mapOf("eventName" to event.translationModel.name)
            ),
            if (allowUpload)getString(R.string.gallery_empty_button)  else null
        )
    }

    /**
     * function to launch an intent to upload images to the Event Album resource from cloud
     */
    private fun onAlbumResourceCloudUpload() {
        val intent = Intent()
        // The wildcard type is narrowed by EXTRA_MIME_TYPES to PNG and JPEG images, and several
        // may be picked at once.
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/png", "image/jpg", "image/jpeg"))
        intent.action = Intent.ACTION_GET_CONTENT
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        activity?.startActivityForResult(
            Intent.createChooser(intent, "Select Pictures"),
            BackstageConstants.Codes.SELECT_PIC
        )
    }

    /**
     * function to launch an intent to capture media from camera and upload to the Event Album resource
     */
    private fun onAlbumResourceCameraUpload() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Nothing happens when no app can handle image capture.
        if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            // If the file cannot be created the exception is swallowed, photoFile stays null and
            // no camera intent is launched.
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
            }

            // The authority string must match the FileProvider declared in the manifest, or
            // getUriForFile throws.
            photoFile?.also { file ->
                val photoURI: Uri = FileProvider.getUriForFile(
                    requireActivity(),
                    "com.zoho.backstage.organizer.provider",
                    file
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                activity?.startActivityForResult(
                    takePictureIntent,
                    BackstageConstants.Codes.REQUEST_IMAGE_CAPTURE
                )
            }
        }
    }


    /**
     * Listen to the onActivity result to capture media result
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == BackstageConstants.Codes.ALBUM_RESOURCE_PREVIEW) {
                // The preview's list replaces the master list, then the grid is refiltered from
                // it.
                val albumResources = data!!.getParcelableArrayListExtra<AlbumResource>("albumResources")!!
                eventAlbum!!.albumResources.clear()
                eventAlbum!!.albumResources.addAll(albumResources)
                filterBasedOnType()

            }
            if (requestCode == BackstageConstants.Codes.SELECT_PIC) {
                // getSelectedUris collects the picked URIs from the result intent.
                val uris = if (data != null) GeneralUtil.getSelectedUris(data) else null
                validateAndUploadAlbumResource(uris!!)
            }
            if (requestCode == BackstageConstants.Codes.REQUEST_IMAGE_CAPTURE) {
                // The content URI is rebuilt from the path stored before the camera was launched.
                validateAndUploadAlbumResource(listOf(FileProvider.getUriForFile(requireActivity(), "com.zoho.backstage.organizer.provider", File(mCurrentPhotoPath))))
            }
        }
    }

    /**
     * Shows one progress dialog for the whole batch, checks each URI's size and file name, and
     * uploads the rest one by one.
     */
    private fun validateAndUploadAlbumResource(uris: List<Uri>) {
        if (uris.isEmpty() || eventAlbum == null) return
        val progressDialog =
            GeneralUtil.showProgressDialog(
                requireActivity(),
                getString(R.string.uploading_album_pics)
            )

        for (uri in uris) {
            val fileData = GeneralUtil.getFileDataFromUri(requireActivity(), uri)
            // Files above the configured upload size are skipped with an error.
            if (fileData.size > BackstageConstants.Upload.AlbumResourceUploadSize) {
                GeneralUtil.showError(
                    binding.galleryFragmentLayoutView,
                    getString(R.string.profile_image_size_exceeded)
                )
                checkAndDismissProgressDialog(uris, this, progressDialog, uri)
                continue
            }

            val fileNameRegex =
                BackstageConstants.REGEX_MAP["fileName"]!!
            // matches() needs the whole file name to fit the pattern, not just a part of it.
            val fileNameMatches = fileNameRegex.matcher(fileData.name).matches()
            if (!fileNameMatches) {
                GeneralUtil.showError(
                    binding.galleryFragmentLayoutView,
                    getString(R.string.file_name_not_valid)
                )
                checkAndDismissProgressDialog(uris, this, progressDialog, uri)
                continue
            }

            if (eventAlbum != null) {
                val data = GeneralUtil.constructMultiPartFormData(
                    requireActivity(),
                    fileData,
                    "albumResource"
                )
                // Each file is uploaded in its own asynchronous request, so responses may come
                // back in any order.
                val disposable = OrganizerApplication.apiService.uploadAlbumResource(
                    PortalService.selectedPortal().id, data, eventAlbum!!.id, eventAlbum!!.event
                ).subscribe({
                    val albumResource = it.albumResource
                    activity?.runOnUiThread {
                        AlbumResource.setAlbumResourceUri(albumResource, fileData.uri)
                        albumResource.albumResourceComments = arrayListOf()
                        // The new resource joins the master list, and the grid is refiltered so it
                        // appears only if it fits the current type.
                        eventAlbum!!.albumResources.add(albumResource)
                        checkAndShowEmptyState()
                        filterBasedOnType()
                        checkAndDismissProgressDialog(uris, this, progressDialog, uri)
                    }
                }) {
                    // One failed upload dismisses the dialog for the whole batch.
                    activity?.runOnUiThread {
                        GeneralUtil.showError(
                            binding.galleryFragmentLayoutView,
                            R.string.album_pic_upload_error
                        )
                        GeneralUtil.dismissProgressDialog(
                            requireActivity(),
                            progressDialog
                        )
                    }
                }
                OrganizerApplication.context.currentActivity?.dispose(disposable )
            }
        }

    }

    /**
     * Acts only when the given URI is the last one in the list: for [a, b, c] the calls for a and
     * b do nothing, while the call for c updates the count, shows the toast and dismisses the
     * dialog.
     */
    private fun checkAndDismissProgressDialog(
        list: List<Uri>,
        galleryFragment: GalleryFragment,
        progressDialog: ProgressDialog,
        uri: Uri
    ) {
        if (list.indexOf(uri) == list.size - 1) {
            galleryFragment.setAlbumResourceCount()
            GeneralUtil.showToaster(galleryFragment.requireActivity(), galleryFragment.getString(R.string.image_uploaded))
            GeneralUtil.dismissProgressDialog(galleryFragment.requireActivity(), progressDialog)
        }
    }


    /**
     * Only the header upload button checks connectivity first; the camera and empty-state buttons
     * launch directly.
     */
    private fun initAlbumResourceUploadListeners() {
        val button = binding.galleryEmptyView.findViewById<Button>(R.id.emptyStateButton)
        binding.uploadAlbumResourceButton.setOnClickListener {
            if (NetworkUtil.isNetworkAvailable())
                onAlbumResourceCloudUpload()
            else GeneralUtil.showToaster(
                requireActivity(),
                getString(R.string.no_internet_connection)
            )
        }
        binding.cameraAlbumResourceButton.setOnClickListener {
            onAlbumResourceCameraUpload()
        }
        button?.setOnClickListener {
            onAlbumResourceCloudUpload()
        }
    }


    /**
     * File.createTempFile adds random characters after the timestamp prefix, so two captures in
     * the same second still get distinct names.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // App-specific external pictures folder; when it is null, createTempFile falls back to the
        // default temp directory.
        val storageDir: File? = activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "IMG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            // Keep the path to upload the captured photo
            mCurrentPhotoPath = absolutePath
        }
    }

    /**
     * For 12 visible items the text reads the selected type label followed by (12).
     */
    private fun setAlbumResourceCount() {
        binding.albumResourcesCount?.text =
            "${selectedGalleryType} (${albumResourceListViewAdapter.listItems.size})"
    }

    /**
     *  Show or hide the Network status bar based on current connectivity
     */
    override fun onResume() {
        super.onResume()
        // Syncs the status bar with connectivity when the screen returns, since changes while
        // paused may have been missed.
        ActivityCommonsUtil.toggleNetWorkStatusBar(
            requireActivity(),
            binding.networkStatusBar.netConnectionBar,
            NetworkUtil.isNetworkAvailable()
        )
    }

    override fun onNetworkChange(isConnected: Boolean) {
        ActivityCommonsUtil.toggleNetWorkStatusBar(
            requireActivity(),
            binding.networkStatusBar.netConnectionBar,
            isConnected
        )
    }



    /* LOAD GALLERY TYPE ADAPTER */
    fun loadGalleryType() {
        // Entries must equal the strings matched in filterBasedOnType; an entry that matches none
        // leaves the grid cleared.
        val values = requireContext().resources.getStringArray(R.array.gallery_type)
        val galleryTypes = values.toCollection(ArrayList<String>())

        galleryTypeAdapter = ListViewAdapter(
            R.layout.item_event_type,
            galleryTypes,
            { item, _, view -> bindEventType(item, view) }, // onBind Tile
            { item, _ -> eventTypeClick(item) }, // On Tile Click
            { _, _ -> emptyList() }
        )


        binding.albumResourceTypeRv?.adapter = galleryTypeAdapter

    }
    /**
     * Lets the first bind of the selected chip skip filtering, since the initial fetch fills the
     * grid; later rebinds of the selected chip refilter.
     */
    var isFirstItem : Boolean = true


    fun bindEventType(
        galleryType: String,
        itemView: View
    ) {
        val textView = itemView.findViewById<TextView>(R.id.item_event_type_name_tv)

        textView.text = galleryType
        textView.background =
            requireContext().getDrawable(R.drawable.event_type_unselected)
        textView.setTextColor(
            ContextCompat.getColor(
                OrganizerApplication.context,
                R.color.shuttle_grey
            )
        )
        // Every chip is first reset to the unselected style, so rebinding after a selection change
        // leaves exactly the matching chip highlighted.
        if (galleryType == selectedGalleryType) {
            textView.background =
                requireContext().getDrawable(R.drawable.event_type_selected)
            textView.setTextColor(
                ContextCompat.getColor(
                    OrganizerApplication.context,
                    R.color.royal_blue
                )
            )
            textView.typeface = GeneralUtil.getMediumTypeface(requireContext())
            if(!isFirstItem){
                filterBasedOnType()
                isFirstItem = false
            }else{
                isFirstItem = false
            }

        }

    }

    /**
     * notifyDataSetChanged rebinds every chip, and bindEventType on the newly selected chip is
     * what triggers filterBasedOnType.
     */
    fun eventTypeClick(eventType: String) {
        activity?.runOnUiThread {
            if (selectedGalleryType != eventType) {
                selectedGalleryType = eventType
                galleryTypeAdapter.notifyDataSetChanged()


            }
        }
    }

    /**
     * Rebuilds the grid from the master list for the selected type; attendee and member filters
     * keep only resources whose creator is in the profile IDs read from the local database.
     */
    private fun filterBasedOnType() {
        activity?.runOnUiThread {

            if(eventAlbum != null){
                // Cleared first so items from the previous type do not remain.
                albumResourceListViewAdapter.clearAllItems()
                when (selectedGalleryType) {
                    getString(R.string.all_photos) -> {
                        if (isShowUpload) {
                            binding.uploadAlbumResourceButton?.makeVisible()
                        } else {
                            binding.uploadAlbumResourceButton?.makeGone()
                        }
                        // Adds the master list in its stored order, not re-sorted by creation
                        // time.
                        albumResourceListViewAdapter.addItems(eventAlbum!!.albumResources)
                    }
                    getString(R.string.attendees) -> {
                        binding.uploadAlbumResourceButton?.makeGone()

                        val userProfileIds = OrganizerApplication.database.getAttendeeUserProfieIds(eventAlbum!!.event)
                        for (item in eventAlbum!!.albumResources) {
                            if(userProfileIds.contains(item.createdBy)){
                                albumResourceListViewAdapter.addItem(item)
                            }
                        }
                    }
                    getString(R.string.event_member) -> {
                        val userProfileIds = OrganizerApplication.database.getEventMembersBasedOnRole(eventAlbum!!.event)
                        // Must be computed before checkAndShowEmptyState below, which reads it to
                        // decide on the upload button.
                        isEventMember = userProfileIds.contains(PortalService.getCurrentUserProfile()?.id)
                        if(isShowUpload&&isEventMember){
                            binding.uploadAlbumResourceButton?.makeVisible()
                        }else{
                            binding.uploadAlbumResourceButton?.makeGone()
                        }

                        for (item in eventAlbum!!.albumResources) {
                            if(userProfileIds.contains(item.createdBy)){
                                albumResourceListViewAdapter.addItem(item)
                            }
                        }
                    }
                }
                // Count and empty state run after every filter, so both match the rebuilt list.
                setAlbumResourceCount()
                checkAndShowEmptyState()
            }
        }

    }
}
