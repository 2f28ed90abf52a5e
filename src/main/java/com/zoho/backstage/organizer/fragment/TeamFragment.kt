/*
 * Shows the current event's team members and the portal's members in two recycler lists, with a
 * horizontal row of status chips that decides which event members appear. Members come from the
 * API, are stored in the local database, and then pass through filterByStatus. That method applies
 * the search string, splits members by status and pRoleId, refills both adapters and hands off to
 * toggleEmptyState for visibility. When the network is available, onNetworkChange clears cached
 * event members, builds the chips, fetches portal members and then loads event members of the
 * default type. Search state and a stored history of up to four queries drive the recent-search
 * panel and the filter.
 */
package com.zoho.backstage.organizer.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.ChangeRoleActivity
import com.zoho.backstage.organizer.activity.InviteMemberActivity
import com.zoho.backstage.organizer.activity.TeamMemberDetailsActivity
import com.zoho.backstage.organizer.adapter.ListViewAdapter
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.databinding.FragmentTeamBinding
import com.zoho.backstage.organizer.model.EventMembers
import com.zoho.backstage.organizer.model.STATUS
import com.zoho.backstage.organizer.model.sortByName
import com.zoho.backstage.organizer.model.userModule.UserModuleResponse
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.NetworkUtil
import com.zoho.backstage.organizer.util.PreferencesUtil
import com.zoho.backstage.organizer.util.ViewUtil
import com.zoho.backstage.organizer.view.AvatarView
import io.reactivex.schedulers.Schedulers

/**
 * Shows the team members of the current event and the portal members.
 */
class TeamFragment : EventHomeFragment(), View.OnClickListener {

    /**
     * Case-insensitive filter on email and full name used by filterByStatus; an empty value means
     * no filtering. It is updated on every keystroke but only applied when filterByStatus runs.
     */
    private var searchString = ""
    lateinit var binding: FragmentTeamBinding
    /**
     * Chip labels from R.array.member_status. A label's index picks the entry of MEMBER_TYPE sent
     * to the API, so both arrays must stay in the same order. It is set only in loadMemberStatus,
     * which is why onActivityResult checks isInitialized.
     */
    lateinit var memberStatuses: ArrayList<String>
    lateinit var memberStatusAdapter: ListViewAdapter<String>
    /**
     * Holds the label of the highlighted chip. filterByStatus compares it with the localized
     * invited string to choose which members to show.
     */
    lateinit var selectedMemberStatus: String
    /**
     * Starts true and is never set back, so only the very first bind of a selected chip skips
     * loadTeam. Binds after that, including those from a later loadMemberStatus, reload the team.
     */
    var isFirstItem = true
    private lateinit var teamListViewAdapter: ListViewAdapter<EventMembers>
    private lateinit var portalMemberListViewAdapter: ListViewAdapter<EventMembers>
    var searchView: SearchView? = null
    var isSearchOpened = false
    var eventUserModule: UserModuleResponse? = null
    /**
     * Read once when the fragment is constructed. bindTeamMembers uses it to keep the Delete entry
     * off the signed-in user's own row.
     */
    val currentUserProfileId: String? = PortalService.getCurrentUserProfile()?.id

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The base result is ignored; the root of the view binding is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentTeamBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts loading before the adapters below are assigned. Results reach the adapters only
        // through runOnUiThread from the io thread, and those runnables are posted until this
        // main-thread method returns.
        onNetworkChange(NetworkUtil.isNetworkAvailable())

        setHasOptionsMenu(true)
        // Set here too so the field is initialized even when offline, because loadMemberStatus
        // then never runs.
        selectedMemberStatus = getString(R.string.joined)

        binding.fragmentTeamMembersRv.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Event-member rows open member details on tap and get the per-row options menu in
        // bindTeamMembers.
        teamListViewAdapter =
                ListViewAdapter(R.layout.item_team,
                        ArrayList(),
                        { item, _, itemView -> bindTeamMembers(item, itemView) },
                        { item, view -> onTeamMemberClick(item) },
                        { _, _ -> arrayListOf() },
                        true)

        // Portal-member rows ignore taps and are bound with isPortalMember true, so they get no
        // options menu.
        portalMemberListViewAdapter =
                ListViewAdapter(R.layout.item_team,
                        ArrayList(),
                        { item, _, itemView -> bindTeamMembers(item, itemView, true) },
                        { item, view -> },
                        { _, _ -> arrayListOf() },
                        true)

        binding.fragmentTeamMembersRv?.adapter = teamListViewAdapter
        binding.fragmentTeamPortalMembersRv?.adapter = portalMemberListViewAdapter

        // The permission flags are captured once per view creation. A null module hides the add
        // button and limits row menus to View profile and, for invited members, Re-invite.
        eventUserModule = EventService.userModule
        if (eventUserModule != null && eventUserModule!!.eventMember.member.create)
        {
            binding.fragmentTeamAddMemberFab?.let { ViewUtil.makeVisible(it) }
            binding.fragmentTeamAddMemberFab?.let { it.setOnClickListener(this) }
        } else binding.fragmentTeamAddMemberFab?.let { ViewUtil.makeGone(it) }

    }
    /**
     * Uses the same request code as changeRole. onActivityResult reloads the selected tab whatever
     * the code.
     */
    private fun onTeamMemberClick(item: EventMembers) {
        val intent = Intent(requireActivity(), TeamMemberDetailsActivity::class.java)
        intent.putExtra("eventMemberId", item.id)
        startActivityForResult(intent, TeamMemberDetailsActivity.CHANGE_ROLE)
    }

    /**
     * Builds the row's menu from permissions and member state. Example: with update and delete
     * rights, a joined member whose pRoleId is "5" who is not the current user gets View profile,
     * Edit, Change role and Delete. If that member is invited, the list is View profile, Edit,
     * Re-invite and Delete.
     */
    private fun bindTeamMembers(item: EventMembers, it: View, isPortalMember : Boolean = false) {
        val memberProfileImage: AvatarView = it.findViewById(R.id.item_team_avatar_iv)
        val memberNameView: TextView = it.findViewById(R.id.item_team_member_name_tv)
        val memberEmail: TextView = it.findViewById(R.id.item_team_member_email_tv)
        val moreIcon: ImageView = it.findViewById(R.id.item_team_more_iv)
        val roleTv: TextView = it.findViewById(R.id.item_team_member_role_tv)

        memberProfileImage.setAvatar(item.profileModel)
        memberNameView.text = item.profileModel.fullName()
        memberEmail.text = item.email
        roleTv.text = item.role

        if(!isPortalMember)
        {
            val menus = arrayListOf<String>()
            menus.add(getString(R.string.view_profile))
            if(eventUserModule != null)
            {
                if (eventUserModule!!.eventMember.member.update)
                {
                    menus.add(getString(R.string.edit))
                    // Change role needs the update right, a pRoleId other than "20", and a status
                    // other than STATUS.INVITED.
                    if(item.pRoleId != "20" && item.status != STATUS.INVITED) menus.add(getString(R.string.change_role))
                }
            }

            if(item.status == STATUS.INVITED) menus.add(getString(R.string.re_invite))

            if(eventUserModule != null)
            {
                // Delete needs the delete right and a pRoleId other than "20". It is also withheld
                // when the member's userProfile equals the signed-in user's profile id.
                if (eventUserModule!!.eventMember.member.delete && item.pRoleId != "20" && item.userProfile != currentUserProfileId) menus.add(getString(R.string.delete))
            }
            // menus always holds View profile, so in practice the icon is hidden only when pRoleId
            // is "1".
            if(menus.isNullOrEmpty() || item.pRoleId == "1") ViewUtil.makeGone(moreIcon)
            else ViewUtil.makeVisible(moreIcon)

            // The listener captures the menus list built for this bind. A recycled row gets a
            // fresh list and listener when it is bound again.
            moreIcon.setOnClickListener {
                BottomSheetMenuFragment(menus.toCollection(ArrayList()),
                        object : BottomSheetMenuFragment.MenuInterface {
                            override fun onMenuItemClicked(menuItem: String) {
                                // Dispatch compares the chosen localized label with each resource
                                // string, so these labels must all differ from one another.
                                if (menuItem == getString(R.string.view_profile))
                                    onTeamMemberClick(item)
                                else if (menuItem == getString(R.string.re_invite))
                                    reInviteMember(item)
                                else if (menuItem == getString(R.string.delete))
                                    deleteMember(item)
                                else if (menuItem == getString(R.string.change_role))
                                    changeRole(item)
                                else if (menuItem == getString(R.string.edit))
                                    ActivityCommonsUtil.openEditProfileActivity(requireActivity(), item.profileModel, item.email, EventService.getEvent(),true)
                            }
                        }, getString(R.string.profile_options)
                ).show(requireFragmentManager(), "menuShower")
            }
        }
    }

    private fun changeRole(item: EventMembers) {
        val intent = Intent(requireActivity(), ChangeRoleActivity::class.java)
        intent.putExtra("eventMemberId", item.id)
        startActivityForResult(intent, TeamMemberDetailsActivity.CHANGE_ROLE)
    }

    /**
     * Runs the request on the io scheduler and reads the (result, throwable) pair. A success toast
     * shows the invited-message label followed directly by the member's name; a failure shows the
     * text from GeneralUtil.handleError. The disposable goes to the current activity's dispose.
     */
    fun reInviteMember(eventMember: EventMembers) {
        OrganizerApplication.apiService.reInviteEventMember(PortalService.selectedPortal().id, eventMember.id)
            .subscribeOn(Schedulers.io()).subscribe { result, throwable ->
                if (result != null) activity?.runOnUiThread {
                    GeneralUtil.showToaster(
                        requireActivity(),
                        "${getString(R.string.invitation_sent_to)}${eventMember.profileModel.name}"
                    )
                } else if (throwable != null) activity?.runOnUiThread {
                    GeneralUtil.showToaster(requireActivity(), GeneralUtil.handleError(requireActivity(), throwable))
                }
            }.also { OrganizerApplication.context.getCurrentActivity()?.dispose(it) }
    }

    /**
     * On success, reloads the selected tab by mapping the chip label's index to MEMBER_TYPE. For
     * example, if the second chip is selected, MEMBER_TYPE.get(1) is requested. A toast confirms
     * the removal.
     */
    fun deleteMember(eventMember: EventMembers) {
        OrganizerApplication.apiService.deleteEventMember(PortalService.selectedPortal().id, eventMember.id)
            .subscribeOn(Schedulers.io()).subscribe { result, throwable ->
                if (result != null) activity?.runOnUiThread {
                    loadTeam(
                        BackstageConstants.EventMemberStatus.MEMBER_TYPE.get(
                            memberStatuses.indexOf(
                                selectedMemberStatus
                            )
                        )
                    )
                    GeneralUtil.showToaster(requireActivity(), getString(R.string.member_removed_from_event))
                } else if (throwable != null) activity?.runOnUiThread {
                    GeneralUtil.showToaster(requireActivity(), GeneralUtil.handleError(requireActivity(), throwable))
                }
            }.also { OrganizerApplication.context.getCurrentActivity()?.dispose(it) }
    }

    /**
     * Resets the selection to Joined and builds a new chip adapter on each call, which happens on
     * every online network change.
     */
    private fun loadMemberStatus() {
        selectedMemberStatus = getString(R.string.joined)
        memberStatuses = requireContext().resources.getStringArray(R.array.member_status).toCollection(ArrayList())
        binding.fragmentTeamRoleRv?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        memberStatusAdapter = ListViewAdapter(
            R.layout.item_event_type,
            memberStatuses,
            { item, _, itemView -> bindMemberStatus(item, itemView) },
            { item, _ ->  onClickMemberStatus(item)},
            { _, _ -> emptyList() }
        )
        binding.fragmentTeamRoleRv?.adapter = memberStatusAdapter
    }

    /**
     * Ignores taps on the chip that is already selected. Otherwise it rebinds every chip, and the
     * bind of the newly selected chip is what calls loadTeam.
     */
    private fun onClickMemberStatus(item: String) {
        if (selectedMemberStatus != item) {
            selectedMemberStatus = item
            memberStatusAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Sets the unselected style first and then overrides it for the selected label, because
     * recycled chip views may carry the other style.
     */
    private fun bindMemberStatus(item: String, itemView: View) {
        val memberStatus: TextView = itemView.findViewById(R.id.item_event_type_name_tv)
        memberStatus.text = item
        memberStatus.background =
            AppCompatResources.getDrawable(requireContext(), R.drawable.event_type_unselected)
        memberStatus.setTextColor(
            ContextCompat.getColor(
                OrganizerApplication.context,
                R.color.shuttle_grey
            )
        )
        memberStatus.typeface = GeneralUtil.getNormalTypeface(requireContext())
        // Both the highlight and the reload trigger depend on this label match, so binding the
        // selected chip has a side effect.
        if (selectedMemberStatus == item) {
            memberStatus.background =
                AppCompatResources.getDrawable(requireContext(), R.drawable.event_type_selected)
            memberStatus.setTextColor(
                ContextCompat.getColor(
                    OrganizerApplication.context,
                    R.color.royal_blue
                )
            )
            memberStatus.typeface = GeneralUtil.getMediumTypeface(requireContext())
            // The first bind of the selected status happens on setup; later binds reload the team
            if (!isFirstItem) {
                loadTeam(
                    BackstageConstants.EventMemberStatus.MEMBER_TYPE.get(
                        memberStatuses.indexOf(
                            selectedMemberStatus
                        )
                    )
                )
            }
            isFirstItem = false
        }
    }

    /**
     * When items is null, event members are reread from the database for the current event, which
     * requires a current event. Portal members always come from the database.
     */
    private fun filterByStatus(items: List<EventMembers>? = null) {
        activity?.runOnUiThread {
            // All of this, including the database reads, runs on the UI thread.
            var members: List<EventMembers> = items ?: OrganizerApplication.database
                .getEventMembers(EventService.getEvent()!!.id)!!

            var portalMembers: List<EventMembers> = OrganizerApplication.database.getPortalMembers(PortalService.selectedPortal().id.toString())
            // Example: searchString "ann" keeps a member named "Joanna" or one whose email
            // contains "ANN", because both checks ignore case.
            if (searchString != "") {
                members =
                    members.filter { it.email.contains(searchString, true) || it.profileModel.fullName().contains(searchString, true) }
                portalMembers =
                    portalMembers.filter { it.email.contains(searchString, true) || it.profileModel.fullName().contains(searchString, true) }
            }

            // Clearing first means both lists show only this pass. In the invited tab the portal
            // list therefore stays empty.
            teamListViewAdapter.clearAllItems()
            portalMemberListViewAdapter.clearAllItems()

            // Invited tab: status 0 with pRoleId neither "0" nor "1". Other tabs: status 1 with
            // the same pRoleId exclusion. Portal list: status 1 with pRoleId "0" or "1". Each list
            // is sorted by name before filtering.
            if(selectedMemberStatus == getString(R.string.invited)) teamListViewAdapter.addItems(members.sortByName()
                .filter { it.status == 0 }.filter { it.pRoleId != "0" && it.pRoleId != "1" })
            else
            {
                teamListViewAdapter.addItems(members.sortByName()
                    .filter { it.status == 1 }.filter { it.pRoleId != "0" && it.pRoleId != "1" })
                portalMemberListViewAdapter.addItems(portalMembers.sortByName()
                    .filter { it.status == 1 && (it.pRoleId == "0" || it.pRoleId == "1") })
            }

            // This only makes the list layout visible; no count is computed.
            updateMembersCount()
            toggleEmptyState()
        }
    }

    /**
     * Refreshes the network bar on return, since connectivity may have changed while the fragment
     * was paused.
     */
    override fun onResume() {
        super.onResume()
        ActivityCommonsUtil.toggleNetWorkStatusBar(
            requireActivity(),
            binding.networkStatusBar.netConnectionBar,
            NetworkUtil.isNetworkAvailable()
        )
    }

    /**
     * Each online transition deletes the cached event members before refetching, so members
     * removed on the server do not survive in the list.
     */
    override fun onNetworkChange(isOnline: Boolean) {
        val event = EventService.getEvent()
        ActivityCommonsUtil.toggleNetWorkStatusBar(
            requireActivity(),
            binding.networkStatusBar.netConnectionBar,
            isOnline
        )
        if (isOnline && event != null) {
            OrganizerApplication.database.deleteEventMembers(event.id)
            loadMemberStatus()
            loadPortalMember()
        }
    }

    /**
     * Shows the spinner, then fetches members of viewType. A non-empty response goes through
     * addOrUpdateMembers. An empty one goes to filterByStatus with an empty list, so the event
     * list clears. An error only hides the spinner, and the lists keep their current content.
     */
    private fun loadTeam(viewType: String = "joined") {
        // Posting through the view moves the visibility change onto the main thread whichever
        // thread calls this.
        binding.fragmentTeamProgressbarView.post {
            binding.fragmentTeamProgressbarView?.let {
                ViewUtil.makeVisible(
                    it
                )
            }
        }
        // The event-member response's list is also read from a field named portalMembers.
        OrganizerApplication.apiService.getEventMembers(PortalService.selectedPortal().id, EventService.getEvent()!!.id, viewType).subscribeOn(
            Schedulers.io()
        ).subscribe({
            if (it.portalMembers.isNotEmpty()) {
                addOrUpdateMembers(it.portalMembers as ArrayList<EventMembers>)
            } else {
                filterByStatus(it.portalMembers)
            }
        }, {
            binding.fragmentTeamProgressbarView.post {
                binding.fragmentTeamProgressbarView?.let { ViewUtil.makeGone(it) }
            }
        }).also {  OrganizerApplication.context.getCurrentActivity()?.dispose(it) }
    }

    /**
     * Stores the portal members when they arrive. loadTeam runs whether this call succeeded or
     * failed, so event members still load when the portal request errors.
     */
    private fun loadPortalMember() {
        OrganizerApplication.apiService.getPortalMembers(PortalService.selectedPortal().id).subscribeOn(Schedulers.io()).subscribe { result, error ->
            result?.let {
                OrganizerApplication.database.insertEventMembers(result.portalMembers as ArrayList<EventMembers>)
            }
            loadTeam()
        }.also {  OrganizerApplication.context.getCurrentActivity()?.dispose(it) }
    }

    fun updateMembersCount() {
        binding.fragmentTeamListLayout?.let { ViewUtil.makeVisible(it) }
    }

    /**
     * Does nothing unless the fragment is visible at that moment, so a response that arrives while
     * hidden is neither stored nor shown. Non-empty input is saved to the database and then
     * filtered for display.
     */
    fun addOrUpdateMembers(eventMembers: ArrayList<EventMembers>) {
        activity?.runOnUiThread {
            if(isVisible) {
                if (eventMembers.isNotEmpty()) {
                    binding.teamsEmptyView?.let { ViewUtil.makeGone(it) }
                    binding.fragmentTeamMembersRv?.let { ViewUtil.makeVisible(it) }
                    OrganizerApplication.database.insertEventMembers(eventMembers)
                    filterByStatus(eventMembers)
                } else {
                    binding.teamsEmptyView?.let { ViewUtil.makeVisible(it) }
                    binding.fragmentTeamMembersRv?.let { ViewUtil.makeGone(it) }
                }
            }
        }
    }

    /**
     * Kept so that tapping a recent search can push its text into the SearchView. onClickSearch
     * requires this to have been called first.
     */
    override fun getSearchView(searchView: SearchView) {
        this.searchView = searchView
    }

    /**
     * Hides the spinner, then picks a layout. If the event list has rows, it shows the list and
     * chips. If search is open and both lists are empty, it shows the search-empty message. If
     * search is closed and both are empty, the team-empty message is posted. If only the portal
     * list has rows, the event list is hidden and the portal section is shown.
     */
    private fun toggleEmptyState() {
        Log.d("key:toggle", teamListViewAdapter.listItems.size.toString())

        activity?.runOnUiThread {
            if(binding.fragmentTeamProgressbarView != null) binding.fragmentTeamProgressbarView?.let { ViewUtil.makeGone(it) }

            if (teamListViewAdapter.listItems.size > 0) {
                binding.teamsEmptyView?.let { ViewUtil.makeGone(it) }
                binding.fragmentTeamListLayoutSb?.let { ViewUtil.makeVisible(it) }
                binding.fragmentTeamListLayout?.let { ViewUtil.makeVisible(it) }
                binding.fragmentTeamMembersRv?.let { ViewUtil.makeVisible(it) }
                binding.fragmentTeamRecentSearchCl?.let { ViewUtil.makeGone(it) }
                binding.fragmentTeamRoleView?.let { ViewUtil.makeVisible(it) }
            }
            else {
                // With search open, the empty view appears only when both lists are empty. If
                // portal members matched, the list layout stays visible instead.
                if (isSearchOpened && (teamListViewAdapter.listItems.size == 0 && portalMemberListViewAdapter.listItems?.size == 0)) {
                    binding.teamsEmptyView?.showEmptyIcon(resources.getDrawable(R.drawable.ic_search_empty))
                    binding.teamsEmptyView?.onChange(getString(R.string.no_team_member_found))
                    binding.teamsEmptyView?.let { ViewUtil.makeVisible(it) }
                } else if(isSearchOpened) {
                    activity?.runOnUiThread {
                        binding.teamsEmptyView?.let { ViewUtil.makeGone(it) }
                        binding.fragmentTeamListLayoutSb?.let { ViewUtil.makeVisible(it) }
                        binding.fragmentTeamListLayout?.let { ViewUtil.makeVisible(it) }
                    }
                }else {
                    if (teamListViewAdapter.listItems.size == 0 && portalMemberListViewAdapter.listItems?.size == 0) {
                        binding.teamsEmptyView.post {
                            binding.teamsEmptyView?.showEmptyIcon(resources.getDrawable(R.drawable.ic_team_empty))
                            binding.teamsEmptyView?.onChange(
                                getString(R.string.no_members_title),
                                getString(R.string.no_members_sub_title)
                            )
                            binding.teamsEmptyView?.let { ViewUtil.makeVisible(it) }
                        }
                    }
                    else binding.teamsEmptyView?.let { ViewUtil.makeGone(it) }
                }
                // Reached on every path where the event list is empty, so the event list and
                // recent-search panel are hidden and the chips stay visible.
                binding.fragmentTeamRecentSearchCl?.let { ViewUtil.makeGone(it) }
                binding.fragmentTeamMembersRv?.let { ViewUtil.makeGone(it) }
                binding.fragmentTeamRoleView?.let { ViewUtil.makeVisible(it) }
            }

            // The portal section's title, list and divider depend only on the portal adapter,
            // separately from the event-list state above.
            activity?.runOnUiThread {
                if(portalMemberListViewAdapter.listItems.size > 0)
                {
                    binding.fragmentTeamPortalMembersTv?.let { ViewUtil.makeVisible(it) }
                    binding.fragmentTeamPortalMembersRv?.let { ViewUtil.makeVisible(it) }
                    binding.fragmentTeamPortalDiv?.let { ViewUtil.makeVisible(it) }
                    binding.fragmentTeamPortalMembersRv?.let { ViewUtil.makeVisible(it) }
                }
                else {
                    binding.fragmentTeamPortalMembersTv?.let { ViewUtil.makeGone(it) }
                    binding.fragmentTeamPortalMembersRv?.let { ViewUtil.makeGone(it) }
                    binding.fragmentTeamPortalDiv?.let { ViewUtil.makeGone(it) }
                    binding.fragmentTeamPortalMembersRv?.let { ViewUtil.makeGone(it) }
                }
            }
        }
    }

    /**
     * Clears the query text but does not refilter. The list updates on the next filterByStatus
     * call.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        searchString = ""
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.event_home_toolbar_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Opening search shows the recent-search panel. Closing it clears the query and refilters from
     * the database.
     */
    override fun onOptionMenuSelected(item: MenuItem?, isOpened: Boolean) {
        isSearchOpened = isOpened
        if (isSearchOpened) {
            setRecentSearch()
        } else {
            searchString = ""
            filterByStatus()
        }
    }

    /**
     * Typing only records the query; filtering waits for submit. A blank query brings the
     * recent-search panel back.
     */
    override fun onQueryTextChange(query: String) {
        searchString = query
        // isBlank already covers the empty and zero-length cases tested after it.
        if (query.isBlank() || query.length.equals(0) || query == "") {
            this.activity?.runOnUiThread() {
                setRecentSearch()
            }
        }
    }

    /**
     * Blank or empty submissions are ignored, so they neither filter nor enter the history.
     */
    override fun onQueryTextSubmit(query: String) {
        this.activity?.runOnUiThread() {
            if (query.length > 0 && !query.isBlank()) {
                searchSubmit(query)
            }
        }
    }

    /**
     * Example: history [a, b, c, d] and a submit of "e" gives [b, c, d, e]. Submitting " B "
     * matches "b" after trimming and ignoring case, so the history stays as it is. With no stored
     * history, the result is just [query]. The result is then saved and the list filtered.
     */
    private fun searchSubmit(query: String) {
        this.activity?.runOnUiThread() {
            val searchQuery = PreferencesUtil.getSearchHistoryForTeams()
            val replacedItem = ArrayList<String>(4)
            if (searchQuery != null) {
                // At most four recent searches are kept; the oldest one is dropped
                if (searchQuery.size == 4) {
                    var isDuplicate: Boolean = false
                    searchQuery.forEach {
                        if (it.trim().equals(query.trim(), true)) isDuplicate = true
                    }
                    if (!isDuplicate) {
                        searchQuery.removeAt(0)
                        searchQuery.add(query)
                    }
                } else {
                    var isDuplicate: Boolean = false
                    searchQuery.forEach {
                        if (it.trim().equals(query.trim(), true)) isDuplicate = true
                    }
                    if (!isDuplicate) {
                        searchQuery.add(query)
                    }
                }
                replacedItem.addAll(searchQuery)
            } else replacedItem.add(query)

            PreferencesUtil.setSearchHistoryForTeams(replacedItem)
            searchString = query
            filterByStatus()
        }
    }

    /**
     * Builds a new adapter on every call. The panel appears only while search is open and history
     * is non-empty; it then hides the empty view, the list layout and the chips.
     */
    fun setRecentSearch() {
        activity?.runOnUiThread {
            var items = PreferencesUtil.getSearchHistoryForTeams()
            if (isSearchOpened && items != null && items.size > 0) {
                binding.fragmentTeamRecentSearchCl?.let { ViewUtil.makeVisible(it) }
                binding.fragmentTeamListRecentSearchRv?.layoutManager =
                    LinearLayoutManager(
                        context,
                        RecyclerView.VERTICAL,
                        false
                    )
                binding.fragmentTeamListRecentSearchRv?.adapter = ListViewAdapter(
                    R.layout.item_recent_search,
                    items,
                    { item, _, it -> bindRecentSearch(item, it) },
                    { item, view -> onClickSearch(item) },
                    { _, _ -> emptyList() })
                binding.teamsEmptyView?.let { ViewUtil.makeGone(it) }
                binding.fragmentTeamListLayoutSb?.let { ViewUtil.makeGone(it) }
                binding.fragmentTeamRoleView?.let { ViewUtil.makeGone(it) }

                // After clearing, the call below finds no history and takes the else branch, which
                // brings the list back.
                binding.fragmentTeamClearAllTv.setOnClickListener {
                    PreferencesUtil.clearSearchHistoryForTeams()
                    setRecentSearch()
                }
            } else {
                binding.fragmentTeamRecentSearchCl?.let { ViewUtil.makeGone(it) }
                binding.fragmentTeamListLayoutSb?.let { ViewUtil.makeVisible(it) }
            }
        }
    }

    /**
     * The close button removes the entry by value, saves the shortened history and rebuilds the
     * panel.
     */
    private fun bindRecentSearch(item: String, itemView: View) {
        val searchTv = itemView.findViewById<TextView>(R.id.item_recent_search_event_tv)
        val searchClose = itemView.findViewById<ImageView>(R.id.item_recent_search_close_iv)
        searchTv.text = item
        searchClose.setOnClickListener {
            var searchItems = PreferencesUtil.getSearchHistoryForTeams()
            searchItems?.remove(item)
            PreferencesUtil.setSearchHistoryForTeams(searchItems!!)
            setRecentSearch()
        }
    }

    /**
     * The second argument asks the SearchView to submit the query as well as set it.
     */
    private fun onClickSearch(item: String) {
        searchView!!.setQuery(item, true)
    }

    /**
     * Only the add-member button is handled. Its result code leads onActivityResult to reload the
     * selected tab.
     */
    override fun onClick(view: View?) {
        if (view?.id == R.id.fragment_team_add_member_fab) {
            startActivityForResult(Intent(activity, InviteMemberActivity::class.java), BackstageConstants.Codes.INVITE_MEMBER)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both branches reload the currently selected tab, so any returning activity refreshes the
        // list once the status chips are set up.
        if (::memberStatuses.isInitialized) {
            if (requestCode == BackstageConstants.Codes.INVITE_MEMBER) loadTeam(BackstageConstants.EventMemberStatus.MEMBER_TYPE.get(memberStatuses.indexOf(selectedMemberStatus)))
            else loadTeam(BackstageConstants.EventMemberStatus.MEMBER_TYPE.get(memberStatuses.indexOf(selectedMemberStatus)))
        }
        // The base class is called after the reload has been started.
        super.onActivityResult(requestCode, resultCode, data)
    }
}
