package com.zoho.backstage.organizer.announcement.viewmodel

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.AnnouncementActivity
import com.zoho.backstage.organizer.announcement.db.AnnouncementDao
import com.zoho.backstage.organizer.announcement.model.CommentEntity
import com.zoho.backstage.organizer.announcement.model.EventFeed
import com.zoho.backstage.organizer.announcement.model.EventPollDecoded
import com.zoho.backstage.organizer.announcement.model.EventPollEntity
import com.zoho.backstage.organizer.announcement.model.EventPollWrapper
import com.zoho.backstage.organizer.announcement.model.FetchCommentListResponse
import com.zoho.backstage.organizer.announcement.repository.AnnouncementRepository
import com.zoho.backstage.organizer.announcement.repository.FeedDisplayItem
import com.zoho.backstage.organizer.announcement.ui.state.AnnouncementNetworkState
import com.zoho.backstage.organizer.announcement.ui.state.AnnouncementUiEvent
import com.zoho.backstage.organizer.announcement.ui.state.AnnouncementUiState
import com.zoho.backstage.organizer.constants.AnnouncementListingTab
import com.zoho.backstage.organizer.constants.EventPollType
import com.zoho.backstage.organizer.constants.FeedType
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.model.UserProfile
import com.zoho.backstage.organizer.model.userModule.UserModuleResponse
import com.zoho.backstage.organizer.util.GeneralUtil
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.zoho.backstage.organizer.announcement.viewmodel.fetchPollData as requestPollData

/**
 * Contains the callbacks and state for the announcement UI
 */
class AnnouncementViewModel : ViewModel() {
    internal val repository = AnnouncementRepository()
    /**
     * The event must already be loaded in EventService when this is constructed, or the !! throws.
     */
    val eventId = EventService.getEvent()!!.id
    val announcementDB : AnnouncementDao = OrganizerApplication.dB.announcementDao()
    private val _state = MutableStateFlow(AnnouncementUiState())
    val state: StateFlow<AnnouncementUiState> = _state.asStateFlow()

    private val _eventFeed = MutableStateFlow<EventFeed?>(null)
    val eventFeed: StateFlow<EventFeed?> = _eventFeed.asStateFlow()

    // Feed list from the repository, converted to EventFeed items
    val announcementList: Flow<List<EventFeed>> = repository.getEventFeedList()
        .map { feedItems ->
            feedItems.map { convertToEventFeed(it) }
        }.flowOn(Dispatchers.IO)

    val eventPollListFromDB: Flow<List<EventPollWrapper>> = repository.getEventPollList()

    private val _selectedComment = MutableStateFlow<CommentEntity?>(null)
    val selectedComment: StateFlow<CommentEntity?> = _selectedComment.asStateFlow()

    private val _userProfiles = MutableStateFlow<List<UserProfile>>(emptyList())
    val userProfiles: StateFlow<List<UserProfile>> = _userProfiles.asStateFlow()

    internal val _pollResultsCount = MutableStateFlow<Map<String, Long>>(emptyMap())
    val pollResultsCount: StateFlow<Map<String, Long>> = _pollResultsCount

    internal val _averageRating = MutableStateFlow(0f)
    val averageRating: StateFlow<Float> = _averageRating

    internal val _voterCount = MutableStateFlow(0)
    val voterCount: StateFlow<Int> = _voterCount

    private val _createdEventPoll = MutableStateFlow<EventPollWrapper?>(null)
    val createdEventPoll: StateFlow<EventPollWrapper?> = _createdEventPoll.asStateFlow()

    private val _successMessage = MutableStateFlow<String?>(null)
    val successMessage: StateFlow<String?>
        get() = _successMessage.asStateFlow()

    private val _warningMessage = MutableStateFlow<String?>(null)
    val warningMessage: StateFlow<String?>
        get() = _warningMessage.asStateFlow()

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?>
        get() = _errorMessage.asStateFlow()

    private val _selectedFeedType = MutableStateFlow(FeedType.ANNOUNCEMENT)
    val selectedFeedType: StateFlow<FeedType> = _selectedFeedType

    private val _selectedTab = MutableStateFlow(AnnouncementListingTab.POSTED)
    val selectedTab: StateFlow<AnnouncementListingTab> = _selectedTab

    private val _isFromEdit = MutableStateFlow(false)
    val isFromEdit = _isFromEdit.asStateFlow()

    init {
        repository.getEventFeedList()
    }

    /**
     * handle the user input
     */
    fun eventHandler(event: AnnouncementUiEvent) {
        when(event) {
            is AnnouncementUiEvent.OnSearchQueryChange -> {
                // searchQuery and hasSearchResults are set together here, and searchFeeds then
                // sets hasSearchResults again from the same query.
                _state.value = _state.value.copy(
                    hasSearchResults = event.query.isNotEmpty(), searchQuery = event.query
                )
                searchFeeds(event.query)
            }
            is AnnouncementUiEvent.OnReset -> {
                // Reset clears the query and the result flag but leaves every other state field as
                // it was.
                _state.value = _state.value.copy(
                    searchQuery = "", hasSearchResults = false
                )
            }

        }
    }

    // --- Permissions ---
    val userModuleAccess: UserModuleResponse? = EventService.userModule
    /**
     * Rights are read once when the ViewModel is created, so later changes to
     * EventService.userModule are not reflected. A null module makes every right false.
     */
    val doesHaveEditAllAnnouncementAccess = userModuleAccess?.announcementRights?.announcement?.updateAll == true
    val doesHaveDeleteAllAnnouncementAccess = userModuleAccess?.announcementRights?.announcement?.deleteAll == true
    val doesHaveDeleteOtherComments = userModuleAccess?.announcementRights?.deleteOthersComment == true
    /**
     * The ID falls back to an empty string when no profile is available.
     */
    val currentUserId = PortalService.getCurrentUserProfile()?.id ?: ""
    /**
     * Shown if the user is the creator OR has "Edit All" or "Delete All" rights.
     * Permissions default to false if the user module is null.
     */
    fun showAnnouncementAction(createdBy : String): Boolean {
        // Having either the edit-all or the delete-all right is enough to show the action menu,
        // even when only one of its options applies.
        val isRecordOwner = createdBy == currentUserId
        return isRecordOwner || doesHaveEditAllAnnouncementAccess || doesHaveDeleteAllAnnouncementAccess
    }

    /**
     * Controls visibility of the "Delete" option in the announcement menu.
     * Shown only if the user is the creator OR has "Delete All" global rights.
     */
    fun showAnnouncementDeleteAction(createdBy: String) : Boolean{
        val isRecordOwner = createdBy == currentUserId
        return  isRecordOwner || doesHaveDeleteAllAnnouncementAccess
    }
    /**
     * Controls visibility of the "Edit" option in the announcement menu.
     * Shown only if the user is the creator OR has "Edit All" global rights.
     */
    fun showAnnouncementEditAction(createdBy: String) : Boolean {
        val isRecordOwner = createdBy == currentUserId
        return isRecordOwner || doesHaveEditAllAnnouncementAccess
    }
    /**
     * Controls visibility of comment actions (deleting/editing).
     * Shown if the user is the comment owner OR may delete others' comments.
     */
    fun showCommentAction(createdBy : String) : Boolean {
        val isRecordOwner = createdBy == currentUserId
        // Owners see comment actions on their own comments. Others see them only with the right to
        // delete others' comments.
        return isRecordOwner || doesHaveDeleteOtherComments
    }

    /**
     * Set the comment which is needs to be process
     */
    fun setSelectedComment(comment: CommentEntity) {
        _selectedComment.value = comment
    }

    /**
     * Set the event poll which is created from the user and need to display on top of the screen
     * until the changes are showed up right on the database
     */
    fun setEventPoll(eventPoll: EventPollWrapper) {
        // The poll stays set until replaced. Nothing here clears it once the database catches up.
        _createdEventPoll.value = eventPoll
    }

    /**
     * Opens the given announcement for viewing in AnnouncementActivity
     */
    fun openAnnouncement(eventFeed: EventFeed) {
        val appContext = OrganizerApplication.context
        val intent = Intent(appContext, AnnouncementActivity::class.java).apply {
            putExtra("EXTRA_ANNOUNCEMENT_ACTION_TYPE", "VIEW")
            putExtra("EXTRA_FEED_TYPE", eventFeed.feedType().name)
            putExtra("EXTRA_EVENT_FEED", eventFeed)
            // The intent is started from the application context rather than an Activity. Android
            // requires NEW_TASK in that case and throws without it.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // This re-sets the current tab so the companion's shared tab matches this instance before
        // the next screen opens.
        setSelectedTab(_selectedTab.value)
        appContext.startActivity(intent)
    }

    /**
     * Fetch the feed List from the request Manger
     */
    private fun fetchFeedList() {
        viewModelScope.launch {
            requestFeedList()
        }
    }

    /**
     * Updates whether the search has results based on the query
     */
    private fun searchFeeds(query: String) {
        // An empty query always means no results. Any non-empty query is treated as having
        // results, without looking at the feed.
        if (query.isEmpty()) {
            _state.value = _state.value.copy(hasSearchResults = false)
            return
        }
        _state.value = _state.value.copy(hasSearchResults = true)
    }

    // Get posted announcements only
    val postedAnnouncements: Flow<List<EventFeed>> = repository.getPostedAnnouncementsFlow().map { feedItems ->
        feedItems.map { convertToEventFeed(it) }
    }
    // Get scheduled announcements only
    val scheduledAnnouncements: Flow<List<EventFeed>> = repository.getScheduledAnnouncementsFlow().map { feedItems ->
        feedItems.map { convertToEventFeed(it) }
    }

    /**
     * Add announcement to the server
     */
    fun postAnnouncement(
        title: String,
        message: String,
        allowComments: Boolean = true,
        isSchedule: Boolean = false,
        scheduledTime: String = "",
        day : Long,
        onSuccess: () -> Unit,
        onError: (String) -> Unit,
        isUpdate: Boolean = false,
        feedEntity: String = ""
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                postAnnouncementRequest(
                    isUpdate, title, message, day, allowComments, isSchedule, scheduledTime, feedEntity,
                    onSuccess, onError
                )
            }
        }
    }

    /**
     * Delete the announcement. Requires the feed entity
     */
    fun deleteAnnouncement(feedEntity: String, onSuccess: () -> Unit, onError: (String) -> Unit) {
        viewModelScope.launch {
            repository.deleteEventFeed(feedEntity, onSuccess) { error ->
                onError(error)
            }
        }
    }

    /**
     * Fetch comments from the local cache for your corresponding feed entity id
     */
    fun getCommentsFromDB(parentFeedEntity: String): Flow<FetchCommentListResponse> {
        // Profiles are read from _userProfiles each time the comment list emits. Profiles loaded
        // later by loadComments show up only on the next comment emission.
        return repository.getCommentsListFromDB(parentFeedEntity).map { comments ->
            FetchCommentListResponse(comments, userProfiles = _userProfiles.value)
        }
    }

    /**
     * Post a new or updated comment on an announcement or event poll to the server
     */
    fun postComment(
        message: String,
        isUpdate: Boolean,
        eventFeedId: String,
        parentFeedEntity: String,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                postCommentRequest(
                    isUpdate, message, parentFeedEntity, eventFeedId, onSuccess, onError
                )
            }
        }
    }

    /**
     * Delete the comment through the repository
     */
    fun deleteComment(
        commentEntity: CommentEntity,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        viewModelScope.launch {
            // The callbacks are passed straight through. They run in whatever context the
            // repository invokes them.
            repository.deleteComment(commentEntity, {
                onSuccess()
            }) { err -> onError(err) }
        }
    }

    /**
     * Same method as post comment, Edit comment is needs to be original comment entity to process. For e,g reference id.
     */
    fun editComment(
        message: String,
        parentFeedEntity: String,
        existingComment: CommentEntity,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                postEditedComment(
                    message, parentFeedEntity, existingComment, onSuccess, onError
                )
            }
        }
    }

    /**
     * Fetch the decoded poll data for the feed entity in the background
     */
    fun fetchPollData(feedEntity: String, onResult: (EventPollDecoded?) -> Unit) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                requestPollData(feedEntity, onResult)
            }
        }
    }
    /**
     * The method allows to add the polls to the server
     */
    fun addEventPoll(
        title: String,
        question: String,
        type: EventPollType,
        options: List<String>,
        maxRating: Int? = null,
        onSuccess: (EventPollWrapper) -> Unit,
        onFailure: (String) -> Unit
    ) {
        viewModelScope.launch {
            repository.addEventPoll(title, question, type, options, maxRating, onSuccess, onFailure)
        }
    }
    /**
     * Post the event poll feed to the server
     */
    fun postEventPoll(
        isUpdate: Boolean,
        poll: String,
        day : Long,
        isSchedule: Boolean,
        scheduledTime: String,
        feedEntity: String ="",
        onSuccess: () -> Unit,
        onFailure: (String) -> Unit
    ) {
        viewModelScope.launch {
            repository.postEventPollFeed(
                isUpdate, poll, day, isSchedule, scheduledTime, feedEntity,
                onSuccess, onFailure
            )
        }
    }

    /**
     * Fetch the event poll list from the server request listener
     */
    private fun fetchEventPollList() {
        viewModelScope.launch {
            requestEventPollList()
        }
    }

    /**
     * Fetch the comments from the server and keep the returned user profiles
     */
    fun loadComments(parentFeedEntity: String, onSuccess: () -> Unit = {}, onFailure: (String) -> Unit = {}) {
        viewModelScope.launch {
            repository.fetchCommentList(parentFeedEntity, { response ->
                _userProfiles.value = response.userProfiles
                onSuccess()
            }) { error ->
                onFailure(error)
            }
        }
    }

    /**
     * It will refresh the local cache on the device it will fetch the event poll and feed list from the server
     */
    fun refreshData(onSuccess: () -> Unit = {}, onError: (String) -> Unit = {}) {
        viewModelScope.launch {
            try {
                // Both fetches run in turn in this coroutine. onSuccess runs only after they finish.
                requestFeedList()
                requestEventPollList()
                onSuccess()
            } catch (e: Exception) {
                onError(e.localizedMessage ?: unknownErrorMessage)
            }
        }
    }

    /**
     * The string is resolved once when the ViewModel is created.
     */
    private val unknownErrorMessage = OrganizerApplication.context.getString(R.string.unknown_error_message)


    /**
     * Fetch the poll result from the server; on success the stored result is observed
     */
    fun fetchEventPollFeedResult(eventPollRun: String, onSuccess:() -> Unit, onFailure:() -> Unit) {
        viewModelScope.launch {
            when (repository.fetchEventPollFeedResult(eventPollRun)) {
                is AnnouncementNetworkState.Success -> {
                    // Observation of the stored result starts only after the fetch returns
                    // Success. Any other network state goes to onFailure and starts no observer.
                    getEventPollFeedResult(eventPollRun)
                    onSuccess()
                }
                else -> {
                    onFailure()
                }
            }
        }
    }

    private var pollResultJob: Job? = null

    /**
     * Observes the stored poll result and updates voter count, average rating and option counts
     */
    private fun getEventPollFeedResult(eventPollRun: String) {
        pollResultJob?.cancel()
        pollResultJob = viewModelScope.launch {
            // This collects until replaced or viewModelScope is cancelled, and every database emission
            // recomputes all three result flows. Each call replaces the previous collector.
            announcementDB.getEventPollFeedResult(eventId, eventPollRun).collect(EventPollResultCollector(this@AnnouncementViewModel))
        }
    }


    /**
     * Stop the running event poll
     */
    fun stopEventPoll(evenPollRun: String, onSuccess: () -> Unit, onFailure: (String) -> Unit) {
        viewModelScope.launch {
            repository.stopEventPoll(evenPollRun,
                onSuccess = onSuccess,
                onFailure = { onFailure(it) }
            )
        }
    }

    /**
     * Gets the event poll from database by id and event id [eventId]
     *
     * @param pollId the poll ID
     * @return the event poll
     */
    fun getEventPollFromDB(pollId: String):EventPollEntity {
        // The DAO call runs on the caller's thread and returns the entity directly, not as a flow.
        return announcementDB.getEventPoll(eventId, pollId)
    }

    /**
     * Function to convert FeedDisplayItem to EventFeed object
     *
     * @param feedItem the FeedDisplayItem to convert
     * @return EventFeed object
     */
    internal fun convertToEventFeed(feedItem: FeedDisplayItem): EventFeed {
        return when (feedItem) {
            is FeedDisplayItem.AnnouncementItem -> EventFeed(
                id = feedItem.announcement.id,
                title = feedItem.announcement.title,
                message = feedItem.announcement.message,
                createdTime = feedItem.announcement.createdTime,
                scheduledTime = feedItem.announcement.scheduledTime,
                isScheduled = feedItem.announcement.isSchedule,
                status = feedItem.announcement.status,
                createdBy = feedItem.announcement.createdBy,
                userName = feedItem.userProfile?.name ?: "",
                userImage = feedItem.userProfile?.avatarUriString ?: "",
                displayTime = feedItem.displayTime,
                allowComments = feedItem.announcement.allowComments,
                commentsCount = feedItem.announcement.commentsCount,
                feedEntity = feedItem.announcement.feedEntity,
                day = feedItem.announcement.day
            )
            is FeedDisplayItem.EventPollItem -> EventFeed(
                id = feedItem.eventPoll.id,
                title = feedItem.decoded.title,
                message = feedItem.decoded.message,
                createdTime = feedItem.eventPoll.createdTime,
                scheduledTime = feedItem.eventPoll.scheduledTime,
                isScheduled = feedItem.eventPoll.isSchedule,
                status = feedItem.eventPoll.status,
                createdBy = feedItem.eventPoll.createdBy,
                userName = feedItem.userProfile?.name ?: "",
                userImage = feedItem.userProfile?.avatarUriString ?: "",
                displayTime = feedItem.displayTime,
                isPoll = true,
                feedEntity = feedItem.eventPoll.feedEntity,
                state = feedItem.eventPoll.state,
                eventPollRun = feedItem.eventPoll.eventPollRun,
                day = feedItem.eventPoll.day,
                poll = feedItem.eventPoll.poll
            )
        }
    }

    fun getSelectedDayCount(startDate: Date, selectedTimeInMillis: Long): Long {
        val selectedDate = Date(selectedTimeInMillis)
        // Day numbers start at 1. A selected date before startDate clamps to 1, and otherwise the
        // result is the day difference plus one. For example, a difference of 2 gives day 3.
        return if(!selectedDate.before(startDate)) {
            GeneralUtil.getDayDifference(startDate, selectedDate) + 1
        } else {
            1
        }
    }

    /**
     * Update the success message and share it through the companion.
     */
    fun setSuccessMessage(message: String) {
        _successMessage.value = message
        // The message is written both to this instance and to the process-wide shared flow, so
        // screens holding other instances also see it.
        setSharedSuccessMessage(message)
    }

    /**
     * Update the warning message and share it through the companion.
     */
    fun setWarningMessage(message: String) {
        _warningMessage.value = message
        setSharedWarningMessage(message)
    }

    /**
     * Update the error message and share it through the companion.
     */
    fun setErrorMessage(message: String) {
        _errorMessage.value = message
        setSharedErrorMessage(message)
    }

    /**
     * Clears all messages.
     */
    fun clearMessage() {
        _successMessage.value = null
        _warningMessage.value = null
        _errorMessage.value = null
        // This clears the shared copies as well, so other screens observing the companion lose the
        // message too.
        clearSharedSuccessMessage()
    }

    /**
     * Update the feed type.
     * It will tell the current flow is event poll or event feed
     */
    fun setSelectedFeedType(selectedFeedType: FeedType) {
        _selectedFeedType.value = selectedFeedType
    }

    /**
     * Update the tab.
     * It has posted or schedule. Only one tab would be selected at the time
     */
    fun setSelectedTab(selectedTab: AnnouncementListingTab) {
        _selectedTab.value = selectedTab
        setSharedSelectedTab(selectedTab)
    }

    /**
     * Update from and for edit.
     * By default it is false
     */
    fun setIsFromEdit(isFromEdit: Boolean) {
        _isFromEdit.value = isFromEdit
    }

    /**
     * These flows live in the companion, so every instance and every screen in the process shares
     * one copy. They outlive any single ViewModel being cleared.
     */
    companion object {

        /**
         * Success message for Add or Update. The success message will be shown to the user to take acton like showing toast based on the state changes.
         * Use use StateFlow for reactive UI in conjunction with Jetpack Compose.
         * StateFlow always holds the latest state and immediately emits it to new collectors,
         * ensuring the UI always has data to display on its initial composition.
         */
        private val _sharedSuccessMessage = MutableStateFlow<String?>(null)
        val sharedSuccessMessage: StateFlow<String?> = _sharedSuccessMessage.asStateFlow()

        /**
         * Warning message for Add or Update. The warning message will be shown to the user to take acton like showing toast based on the state changes.
         * Use use StateFlow for reactive UI in conjunction with Jetpack Compose.
         * StateFlow always holds the latest state and immediately emits it to new collectors,
         * ensuring the UI always has data to display on its initial composition.
         */
        private val _sharedWarningMessage = MutableStateFlow<String?>(null)
        val sharedWarningMessage: StateFlow<String?> = _sharedWarningMessage.asStateFlow()

        /**
         * Error message for Add or Update. The error message will be shown to the user to take acton like showing toast based on the state changes.
         * Use use StateFlow for reactive UI in conjunction with Jetpack Compose.
         * StateFlow always holds the latest state and immediately emits it to new collectors,
         * ensuring the UI always has data to display on its initial composition.
         */
        private val _sharedErrorMessage = MutableStateFlow<String?>(null)
        val sharedErrorMessage: StateFlow<String?> = _sharedErrorMessage.asStateFlow()

        private val _sharedSelectedTab = MutableStateFlow(AnnouncementListingTab.POSTED)
        val sharedSelectedTab: StateFlow<AnnouncementListingTab> = _sharedSelectedTab.asStateFlow()


        /**
         * Success message for Add or Update. The success message will be shown to the user to take acton like showing toast based on the state changes..
         */
        fun setSharedSuccessMessage(message: String) {
            _sharedSuccessMessage.value = message
        }

        /**
         * Warning message for Add or Update. The warning message will be shown to the user to take acton like showing toast based on the state changes..
         */

        fun setSharedWarningMessage(message: String) {
            _sharedWarningMessage.value = message
        }

        /**
         * Error message for Add or Update. The error message will be shown to the user to take acton like showing toast based on the state changes..
         */

        fun setSharedErrorMessage(message: String) {
            _sharedErrorMessage.value = message
        }

        /**
         * clearSharedSuccessMessage clears all the messages. The message will be shown to the user to take acton like showing toast based on the state changes..
         */
        fun clearSharedSuccessMessage() {
            // Despite the name, this clears the shared warning and error messages too.
            _sharedSuccessMessage.value = null
            _sharedWarningMessage.value = null
            _sharedErrorMessage.value = null
        }


        fun setSharedSelectedTab(selectedTab: AnnouncementListingTab) {
            _sharedSelectedTab.value = selectedTab
        }
    }

}
