/*
 * Shows one zone from the local database together with its participant list, which is read from
 * the database again whenever the status chip, the search text or a zone check-in changes, or a
 * listener callback arrives. loadParticipants is the single reader: it picks one of eight DAO
 * queries from selectedStatus and searchString, and hands the result to showParticipants, which
 * updates the list, both counters and the empty state. Network work goes through ZoneApiManager
 * and returns either as a direct callback for check-in or check-out, or through the
 * ZoneParticipantsChangeListener callbacks registered on EventService in onCreate and cleared in
 * onDestroy. The participant sheet reports its button press through ParticipantActionListener, and
 * selectedProfile remembers which participant it shows.
 */
package com.zoho.backstage.organizer.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.adapter.ListViewAdapter
import com.zoho.backstage.organizer.apiManager.ZoneApiManager
import com.zoho.backstage.organizer.constants.BackstageConstants.EventModules
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.database.EODao
import com.zoho.backstage.organizer.databinding.ActivityZoneParticipantsBinding
import com.zoho.backstage.organizer.fragment.ZoneParticipantDetailBSFragment
import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.model.ProfileMetas
import com.zoho.backstage.organizer.model.zone.ProfileDetails
import com.zoho.backstage.organizer.model.zone.Zone
import com.zoho.backstage.organizer.model.zone.ZoneProfileData
import com.zoho.backstage.organizer.util.DateUtil
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.makeGone
import com.zoho.backstage.organizer.util.makeVisible
import com.zoho.backstage.organizer.view.AvatarView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale

/**
 * The participants of one zone, filtered by check-in status and searched by name or email. Opened
 * from check-in ("IS_FROM_CHECK_IN"), a tap opens the participant sheet, whose button checks the
 * participant in to or out of the zone through ZoneApiManager.
 */
class ZoneParticipantsActivity : BaseAppCompatActivity(), ZoneParticipantsChangeListener,
    ParticipantActionListener {

    private val binding: ActivityZoneParticipantsBinding by lazy {
        ActivityZoneParticipantsBinding.inflate(layoutInflater)
    }
    override val contentView: ConstraintLayout by lazy {
        binding.root
    }

    /**
     * Set in onCreate before any setup step reads it; the header, the queries and the API calls
     * all use it.
     */
    lateinit var zone: Zone
    /**
     * Taken from the application at construction, so the whole activity uses one DAO.
     */
    val eoDatabase: EODao = OrganizerApplication.database
    /**
     * Decides three things: whether the status chips show, whether tiles show a status icon, and
     * whether a tap opens the participant sheet.
     */
    private var isFromCheckIn = false
    /**
     * One of the labels in statuses; the label picks the query in loadParticipants.
     */
    private var selectedStatus = ""
    /**
     * Trimmed query text; empty means no search, so the non-search query of the status is used.
     */
    private var searchString = ""
    private val statuses = ArrayList<String>()
    private lateinit var statusAdapter: ListViewAdapter<String>
    private lateinit var participantAdapter: ListViewAdapter<ZoneProfileData>
    /**
     * The participant last opened in the sheet; the sheet's button acts on it, and onDismissed
     * does not clear it.
     */
    private var selectedProfile: ProfileDetails? = null
    /**
     * Held only while the sheet is shown so status updates can reach it; onDismissed clears it.
     */
    private var participantSheet: ZoneParticipantDetailBSFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The intent must carry "ZONE_ID" of a zone stored in the local database.
        zone = eoDatabase.getZoneById(intent.getStringExtra("ZONE_ID")!!)!!
        isFromCheckIn = intent.getBooleanExtra("IS_FROM_CHECK_IN", false)
        // Falls back to the All label; setupStatusFilter resets it again when it is not one of the
        // chip labels or the flow is not check-in.
        selectedStatus = intent.getStringExtra("selectedAttendeeStatus") ?: getString(R.string.all)
        setupHeader()
        setupStatusFilter()
        // Creates participantAdapter, which showParticipants needs, so it must run before the
        // first loadParticipants.
        setupParticipantList()
        setupSearch()
        binding.activityZoneAttendeesAccessPermitTv.text = getString(R.string.zone_access_permitted_to)
        binding.activityZoneAttendeesAccessView.setOnClickListener {
            startActivity(Intent(this, ZoneAccessActivity::class.java).putExtra("ZONE_ID", zone.id))
        }
        // Pull-to-refresh and the refresh icon both start a network sync; the list is re-read only
        // when a sync listener callback fires.
        binding.activityZoneParticipantsSRL.setOnRefreshListener { syncParticipants() }
        binding.activityZoneAttendeesFilterView.commonFilterRefreshIv.setOnClickListener { syncParticipants() }
        // Registered before the first load so later sync results trigger a re-read; EventService
        // holds one listener, so a newer registration replaces this one.
        EventService.zoneParticipantsChangeListener = this
        loadParticipants()
    }

    private fun setupHeader() {
        val header = binding.activityZoneAttendeesTb
        header.headerTitle.text = zone.name
        // A missing or empty hall name shows as TBA.
        header.headerHall.text = eoDatabase.getHallName(zone.venue.orEmpty()).takeIf { !it.isNullOrEmpty() }
            ?: getString(R.string.tba)
        // Open and close times are shown as one range, each converted from UTC by DateUtil.
        header.headerAccessTime.text =
            "${DateUtil.parseUtcToZoneFormat(zone.openDate)} - ${DateUtil.parseUtcToZoneFormat(zone.closeDate)}"
        header.changeBtn.makeGone()
        header.headerBackBtn.setOnClickListener { onBackPressed() }
    }

    /**
     * The status chips are offered only in the check-in flow; otherwise every participant is
     * listed.
     */
    private fun setupStatusFilter() {
        statuses.addAll(
            listOf(
                getString(R.string.all),
                getString(R.string.yet_to_check_in),
                getString(R.string.checked_in),
                getString(R.string.checked_out)
            )
        )
        // Example: a launch whose extra is the checked-in label but without IS_FROM_CHECK_IN still
        // starts on All.
        if (!statuses.contains(selectedStatus) || !isFromCheckIn) {
            selectedStatus = getString(R.string.all)
        }
        statusAdapter = ListViewAdapter(
            R.layout.item_event_type,
            statuses,
            { status, _, itemView -> bindStatus(status, itemView) },
            { status, _ -> onStatusClick(status) },
            { _, _ -> emptyList() }
        )
        binding.activityZoneAttendeesStatusRv.adapter = statusAdapter
        // getItemIdx finds the position of the selected label so that chip is scrolled into view.
        binding.activityZoneAttendeesStatusRv.scrollToPosition(statusAdapter.getItemIdx(selectedStatus))
        if (!isFromCheckIn) {
            binding.activityZoneAttendeesStatusRv.makeGone()
        }
    }

    private fun bindStatus(status: String, itemView: View) {
        val statusNameTv = itemView.findViewById<TextView>(R.id.item_event_type_name_tv)
        statusNameTv.text = status
        // Selection is decided by label text, so each rebind after notifyDataSetChanged sets
        // background, colour and typeface together and no stale style survives.
        val isSelected = status == selectedStatus
        statusNameTv.background = getDrawable(if (isSelected) R.drawable.event_type_selected else R.drawable.event_type_unselected)
        statusNameTv.setTextColor(ContextCompat.getColor(this, if (isSelected) R.color.royal_blue else R.color.shuttle_grey))
        statusNameTv.typeface = if (isSelected) GeneralUtil.getMediumTypeface(this) else GeneralUtil.getNormalTypeface(this)
    }

    private fun onStatusClick(status: String) {
        // Tapping the chip that is already selected does nothing.
        if (status == selectedStatus) return
        selectedStatus = status
        // Redraws every chip so the old one loses the selected style and the new one gains it.
        statusAdapter.notifyDataSetChanged()
        loadParticipants()
    }

    private fun setupParticipantList() {
        participantAdapter = ListViewAdapter(
            R.layout.attendee_tile,
            arrayListOf(),
            { participant, _, itemView -> bindParticipant(participant, itemView) },
            { participant, _ -> onParticipantClick(participant) },
            { _, _ -> emptyList() }
        )
        binding.activityZoneAttendeeListView.adapter = participantAdapter
    }

    private fun setupSearch() {
        binding.activityZoneAttendeesSearchView.queryHint = getString(R.string.zone_attendee_search_query_hint)
        binding.activityZoneAttendeesSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to SearchView's default handling; the list already
            // follows every keystroke.
            override fun onQueryTextSubmit(query: String?): Boolean = false

            override fun onQueryTextChange(newText: String?): Boolean {
                // Every change, including clearing the field, re-queries the database; a query of
                // only spaces trims to empty and counts as no search.
                searchString = newText?.trim() ?: ""
                loadParticipants()
                return true
            }
        })
        // Opened from the search action, the search field starts expanded.
        if (intent.getBooleanExtra("clickedSearch", false)) {
            binding.activityZoneAttendeesSearchView.isIconified = false
        }
    }

    /**
     * Reads the zone's participants of the selected status from the local database; a search
     * narrows them by name or email. The checked-in and checked-out lists are those of the
     * selected check-in date.
     */
    private fun loadParticipants() {
        binding.participantSpinnerLayout.makeVisible()
        val isSearching = searchString.isNotEmpty()
        // Any label other than the three named ones, including All, falls to the else branch and
        // lists every participant of the zone.
        val participants = when (selectedStatus) {
            getString(R.string.yet_to_check_in) ->
                if (isSearching) eoDatabase.getSearchYetToCheckInZoneProfiles(zone.id, searchString)
                else eoDatabase.getYetToCheckInZoneProfiles(zone.id)
            getString(R.string.checked_in) ->
                if (isSearching) eoDatabase.getSearchCheckedInProfilesData(zone.id, searchString)
                else eoDatabase.getCheckedInZoneProfileData(zone.id)
            getString(R.string.checked_out) ->
                if (isSearching) eoDatabase.getSearchCheckedOutZoneProfiles(zone.id, searchString)
                else eoDatabase.getCheckedOutZoneProfiles(zone.id)
            else ->
                if (isSearching) eoDatabase.getSearchZoneProfiles(zone.id, searchString)
                else eoDatabase.getZoneProfiles(zone.id)
        }
        // The query runs on the io scheduler and results are shown on the main thread; an error is
        // shown as an empty list with the empty state, not as an error message.
        dispose(participants.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showParticipants(it) }, { showParticipants(emptyList()) }))
    }

    private fun showParticipants(participants: List<ZoneProfileData>) {
        binding.participantSpinnerLayout.makeGone()
        // Stops the pull-to-refresh indicator here, however the load was started.
        binding.activityZoneParticipantsSRL.isRefreshing = false
        participantAdapter.updateItems(participants)
        // Both counters show the size of the filtered list, not the zone total.
        binding.activityZoneParticipantsCount.text = participants.size.toString()
        binding.activityZoneAttendeesFilterView.commonFilterSizeCountTv.text = participants.size.toString()
        if (participants.isEmpty()) {
            binding.zoneParticipantsEmptyView.onChange(getEmptyStateTitle(), getEmptyStateSubTitle())
            binding.zoneParticipantsEmptyView.makeVisible()
        } else {
            binding.zoneParticipantsEmptyView.makeGone()
        }
    }

    private fun getEmptyStateTitle(): String = when {
        // A search takes priority over the status when choosing the empty-state text.
        searchString.isNotEmpty() -> getString(R.string.no_participants_found)
        selectedStatus == getString(R.string.yet_to_check_in) -> getString(R.string.label_empty_participants_yet_to_check_in_title)
        selectedStatus == getString(R.string.checked_in) -> getString(R.string.zone_no_visitor_check_in)
        selectedStatus == getString(R.string.checked_out) -> getString(R.string.label_empty_participants_check_out_title)
        else -> getString(R.string.label_empty_zone_participants_all_title)
    }

    /**
     * Only the unfiltered list without a search gets no subtitle.
     */
    private fun getEmptyStateSubTitle(): String? = when {
        searchString.isNotEmpty() -> getString(R.string.try_rewordig)
        selectedStatus == getString(R.string.yet_to_check_in) -> getString(R.string.label_empty_participants_yet_to_check_in_subtitle)
        selectedStatus == getString(R.string.checked_in) -> getString(R.string.label_empty_zone_participants_attended_subtitle)
        selectedStatus == getString(R.string.checked_out) -> getString(R.string.label_empty_participants_check_out_subtitle)
        else -> null
    }

    private fun bindParticipant(participant: ZoneProfileData, itemView: View) {
        // onParticipantClick uses the same conversion, so the tile and the sheet show the same
        // details.
        val details = participant.toLoadCheckInProfileDetailsUIParams()
        itemView.findViewById<TextView>(R.id.attendeeName).text = details.name
        itemView.findViewById<TextView>(R.id.attendeeEmail).text = details.email
        itemView.findViewById<TextView>(R.id.attendeeRole).text = getRoleName(details.module)
        itemView.findViewById<AvatarView>(R.id.attendeeAvatar).setProfileMetaAvatar(
            ProfileMetas(
                details.module == EventModules.ATTENDEE,
                details.name,
                details.avatar,
                zone.event,
                "",
                "",
                details.checkInProfileId,
                false,
                details.hasImage,
                true
            )
        )
        // The menu and pending-payment marks of the shared tile layout are always hidden on this
        // screen.
        itemView.findViewById<View>(R.id.attendeeMenu).makeGone()
        itemView.findViewById<View>(R.id.attendeePaymentPendingTv).makeGone()
        // Outside the check-in flow the tiles carry no status icon.
        val statusIcon = itemView.findViewById<ImageView>(R.id.attendeeCheckInIcon)
        if (!isFromCheckIn) {
            statusIcon.makeGone()
            return
        }
        statusIcon.makeVisible()
        statusIcon.setImageDrawable(
            getDrawable(
                when {
                    details.isCheckedIn -> R.drawable.checked_in_color_indicator
                    details.isAttended -> R.drawable.checked_out_color_indicator
                    else -> R.drawable.yet_to_checkin_color_indicator
                }
            )
        )
    }

    private fun getRoleName(module: Int): String = when (module) {
        EventModules.SPEAKER -> getString(R.string.speaker)
        EventModules.SPONSOR -> getString(R.string.sponsor)
        EventModules.EXHIBITOR -> getString(R.string.booth_member)
        EventModules.ABSTRACT_REVIEWER -> getString(R.string.abstract_reviewer)
        else -> getString(R.string.attendee)
    }

    private fun onParticipantClick(participant: ZoneProfileData) {
        // Outside the check-in flow a tap does nothing.
        if (!isFromCheckIn) return
        val details = participant.toLoadCheckInProfileDetailsUIParams()
        selectedProfile = details
        // The sheet gets this activity as its listener, so its button calls
        // updateZoneParticipantStatus here.
        participantSheet = ZoneParticipantDetailBSFragment(details, this).apply {
            show(supportFragmentManager, "ZoneParticipantDetailBSFragment")
        }
    }

    /**
     * Sends the check-in or check-out of the participant to the zone; the returned check-in is
     * stored and the list is read again.
     */
    private fun updateZoneCheckIn(details: ProfileDetails, isCheckIn: Boolean) {
        // Plural role name the zone check-in API expects.
        val module = when (details.module) {
            // Speakers, sponsors and attendees lowercase their plural label, booth members use
            // their resource as it is, and reviewers use a fixed string.
            EventModules.SPEAKER -> getString(R.string.speakers).lowercase(Locale.getDefault())
            EventModules.SPONSOR -> getString(R.string.sponsors).lowercase(Locale.getDefault())
            EventModules.EXHIBITOR -> getString(R.string.boothmembers)
            EventModules.ABSTRACT_REVIEWER -> "reviewers"
            else -> getString(R.string.attendees).lowercase(Locale.getDefault())
        }
        // On success the spinner stays up until loadParticipants hides it through
        // showParticipants; on failure it is hidden here.
        binding.participantSpinnerLayout.makeVisible()
        ZoneApiManager.updateZoneParticipantStatus(
            PortalService.selectedPortal().id, zone.id, module, details.checkInProfileId, isCheckIn, { response ->
                EventService.addOrUpdateZoneCheckInInDB(response.zoneCheckInOverview.transform(zone.event))
                GeneralUtil.showToaster(
                    this,
                    getString(
                        if (isCheckIn) R.string.participant_role_checkin_success else R.string.participant_role_checkout_success,
                        getRoleName(details.module)
                    )
                )
                loadParticipants()
            }, {
                binding.participantSpinnerLayout.makeGone()
                GeneralUtil.handleError(contentView, this, it)
            })
    }

    /**
     * Fetches the zone's participants and check-ins of the selected date again; the list is
     * refreshed when the sync completes.
     */
    private fun syncParticipants() {
        ZoneApiManager.loadZoneBasedParticipantsAndCheckInData(zone.id, EventService.selectedAttendeeCheckInDate)
    }

    override fun onParticipantAdded() {
        // Listener calls may come from a background thread, so each one re-reads the list on the
        // UI thread.
        runOnUiThread { loadParticipants() }
    }

    override fun onParticipantStatusChanged() {
        runOnUiThread { loadParticipants() }
    }

    override fun onUpdateParticipantsAfterCompleted() {
        runOnUiThread { loadParticipants() }
    }

    override fun onZoneSyncCompleted() {
        runOnUiThread { loadParticipants() }
    }

    override fun updateParticipantStatus(isCheckIn: Boolean, isAttended: Boolean) {
        // Forwards only the check-in flag to the open sheet; isAttended is unused, and nothing
        // happens when no sheet is open.
        participantSheet?.updateScanModeButtonStatus(isCheckIn)
    }

    override fun updateZoneParticipantStatus(view: TextView) {
        // Toggles the state: a checked-in participant is checked out and anyone else is checked
        // in, using the isCheckedIn value captured when the sheet was opened.
        selectedProfile?.let { updateZoneCheckIn(it, !it.isCheckedIn) }
    }

    /**
     * These listener actions are left empty, so they have no effect on this screen.
     */
    override fun updateAttendeeStatus(attendeeStatusButton: TextView) {}

    override fun updateSessionAttendeeStatus(attendee: Attendee, attendeeStatusButton: TextView) {}

    override fun updateAttendeeStatusCheckInOut(view: View, isCheckIn: Boolean, onComplete: () -> Unit) {}

    override fun onDismissed() {
        participantSheet = null
    }

    override fun onPrintBadgeClick() {}

    override fun onDestroy() {
        // Cleared only if it is still this instance, so a newer screen that registered in the
        // meantime keeps its listener.
        if (EventService.zoneParticipantsChangeListener == this) {
            EventService.zoneParticipantsChangeListener = null
        }
        super.onDestroy()
    }
}
