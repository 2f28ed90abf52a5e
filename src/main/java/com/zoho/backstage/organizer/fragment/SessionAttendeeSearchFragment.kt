/*
 * Lists a session's attendees who have an issued ticket but are not yet registered for the
 * session. The organizer can select several of them and register and check them in with one API
 * call. loadRegisteredAttendeeList copies them from SessionApiManager into registeredAttendeeList,
 * and updateAttendeeListRv feeds a sorted copy, registeredAttendeeListWithSelection, to the
 * adapter. Typing in the search field filters that copy into filteredRegisterAttendeeList. Tile
 * taps keep the two selection lists in step and refresh the button and the count text. Status
 * changes from EventService remove attendees, but only for the matching session.
 */
package com.zoho.backstage.organizer.fragment

import android.content.Context
import android.os.Bundle
import android.transition.Slide
import android.transition.TransitionManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.SessionAttendee
import com.zoho.backstage.organizer.activity.SessionAttendeeStatusChangeListener
import com.zoho.backstage.organizer.activity.SessionAttendeesActivity
import com.zoho.backstage.organizer.adapter.ListViewAdapter
import com.zoho.backstage.organizer.apiManager.SessionApiManager
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.databinding.FragmentSessionAttendeeSearchBinding
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.NetworkUtil
import com.zoho.backstage.organizer.util.ViewUtil
import com.zoho.backstage.organizer.view.AvatarView
import java.util.concurrent.TimeUnit

/**
 * Inserts at index 0 and shifts existing elements right. prependAll keeps the order of the
 * inserted elements, so prepending [a, b] to [c] gives [a, b, c].
 */
fun <T> MutableList<T>.prepend(element: T){
    this.add(0,element)
}
fun <T> MutableList<T>.prependAll(elements: List<T>){
    this.addAll(0,elements)
}
/**
 * Hides the soft keyboard using this view's window token; the as? cast makes it a no-op if the
 * system service is not an InputMethodManager.
 */
fun View.hideKeyboard() {
    val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

class SessionAttendeeSearchFragment : BaseFragment(), SessionAttendeeStatusChangeListener {

    /**
     * Total shown in the count text when no search or selection is active.
     */
    private var registeredAttendeeCount = 0
    var filteredRegisterAttendeeCount = 0
    var selectedRegisterAttendeeCount = 0
    private var sessionId: String? = null

    var isSearching = false

    /**
     * Attendees from the latest load who are not registered for the session and have an issued
     * ticket; every reset rebuilds from this list.
     */
    private var registeredAttendeeList: MutableList<SessionAttendee> = mutableListOf()
    var filteredRegisterAttendeeList: MutableList<SessionAttendee> = mutableListOf()
    /**
     * Changes together with selectedRegisterAttendeeList. The ids feed the comma-joined API
     * request, and the objects drive the tile marks and the count text.
     */
    var selectedRegisterAttendeeIdsList: MutableList<String> = mutableListOf()
    var selectedRegisterAttendeeList: MutableList<SessionAttendee> = mutableListOf()
    private var registeredAttendeeListViewAdapter: ListViewAdapter<SessionAttendee>? = null
    lateinit var binding: FragmentSessionAttendeeSearchBinding
    /**
     * Sorted copy of registeredAttendeeList that the list shows; searches filter this copy, not
     * the source.
     */
    var registeredAttendeeListWithSelection: MutableList<SessionAttendee> = mutableListOf()
    var searchQuery: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentSessionAttendeeSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter starts empty. The bind callback draws each tile, the click callback is
        // empty, and the filter callback returns an empty list, because searching goes through
        // searchRegisteredAttendee.
        registeredAttendeeListViewAdapter =
            ListViewAdapter(R.layout.attendee_tile, arrayListOf<SessionAttendee>(),
                { attendee, _, itemView ->
                    bindAttendeeTile(attendee, itemView)
                }, { attendee, _ ->
                    onAttendeeTileClick(attendee)
                }, { allItems, query ->
                    listOf()
                }, true
            )
        binding.fragmentSessionAttendeeSearchListRv.adapter = registeredAttendeeListViewAdapter

        binding.fragmentSessionAttendeesSearchIv.setOnClickListener {
            animateSearchLayout(true)
        }
        binding.fragmentSessionAttendeesSearchViewBackIv.setOnClickListener {
            // isSearching is cleared first so that updateAttendeeListRv restores the count text
            // and refreshes the adapter.
            isSearching = false
            animateSearchLayout(false)
            it.hideKeyboard()
            binding.fragmentSessionAttendeesSearchQueryTv.text.clear()
            updateAttendeeListRv()
        }

        binding.fragmentSessionAttendeesBackIv.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.fragmentSessionAttendeeSearchCheckInBtn.setOnClickListener {
            activity?.runOnUiThread {

                // Alpha doubles as the enabled state. It is 1 only while at least one attendee is
                // selected, so taps on the dimmed button do nothing. The ids are sent
                // comma-joined, so a1 and b2 become a1,b2.
                if (it.alpha == 1f) {
                    val attendeeIds = selectedRegisterAttendeeIdsList.joinToString(",")

                    checkInAndRegisterAttendees(attendeeIds)
                }

            }
        }

        // Unlike the back icon, this keeps the search layout open; it only empties the query and
        // restores the full list.
        binding.fragmentSessionAttendeesSearchViewCloseIv.setOnClickListener {
            binding.fragmentSessionAttendeesSearchQueryTv.text.clear()
            isSearching = false
            it.hideKeyboard()
            updateAttendeeListRv()
        }
        // The 500 ms value passes through unchanged, because converting milliseconds to
        // milliseconds changes nothing. An empty query leaves search mode; any other text filters
        // the list.
        binding.fragmentSessionAttendeesSearchQueryTv.addTextChangedListener(
            DelayedQueryTextListener(
                lifecycle,
                TimeUnit.MILLISECONDS.toMillis(500)
            ) {
                if (it.isEmpty()) {
                    isSearching = false
                    updateAttendeeListRv()
                } else {
                    searchRegisteredAttendee(it)
                }
            }
        )
    }

    /**
     * Public entry point that reloads from SessionApiManager and redraws.
     */
    fun updateRegisteredAttendeeList() {
        loadRegisteredAttendeeList()
    }

    private fun updateAttendeeListRv() {

        // Sorts by lowercased name. sortBy places null names first and keeps equal names in their
        // current order, so bob, Alice and a null name become null, Alice, bob.
        if (registeredAttendeeListWithSelection.size > 1) registeredAttendeeListWithSelection.sortBy { it.attendee.name?.lowercase() }

        registeredAttendeeListViewAdapter!!.clearAllItems()
        registeredAttendeeListViewAdapter!!.addItems(registeredAttendeeListWithSelection)
        // During a search the count text is left alone, because calling it here would pass the
        // default count 0 and an empty query.
        if (!isSearching) {
            updateAttendeeCountTv()
            registeredAttendeeListViewAdapter!!.notifyDataSetChanged()

        }

        // An empty list shows the all-participants empty state and hides the list without giving
        // up its space.
        if (registeredAttendeeListWithSelection.isEmpty()) {
            binding.sessionAttendeeSearchEmptyStateView.showEmptyIcon(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_attendees_empty
                )
            )
            binding.sessionAttendeeSearchEmptyStateView.onChange(
                getString(R.string.label_empty_zone_participants_all_title),
                getString(R.string.label_empty_participants_all_subtitle)
            )
            ViewUtil.makeVisible(binding.sessionAttendeeSearchEmptyStateView)

            binding.fragmentSessionAttendeeSearchListRv.visibility = View.INVISIBLE
        } else {
            ViewUtil.makeVisible(binding.fragmentSessionAttendeeSearchListRv)
            ViewUtil.makeGone(binding.sessionAttendeeSearchEmptyStateView)

        }
    }

    /**
     * Clears the search and the selection, then rebuilds the shown list from
     * registeredAttendeeList. Because the selection is emptied first, the button always ends up
     * dimmed with the plain label. The empty state set here replaces the one set by
     * updateAttendeeListRv, so an empty list ends with the no_attendees message.
     */
    private fun resetAttendeeListRv() {

        activity?.runOnUiThread {

            isSearching = false

            filteredRegisterAttendeeList.clear()
            filteredRegisterAttendeeCount = 0

            selectedRegisterAttendeeList.clear()
            selectedRegisterAttendeeIdsList.clear()

            binding.fragmentSessionAttendeeSearchCheckInBtn.run {

                if (selectedRegisterAttendeeIdsList.isEmpty()) {
                    alpha = 0.5f
                    text = getString(R.string.register_and_check_in)

                } else {
                    alpha = 1f
                    text = getString(
                        R.string.register_and_check_in_attendees,
                        selectedRegisterAttendeeIdsList.size
                    )
                }
            }

            registeredAttendeeListWithSelection.clear()
            registeredAttendeeListWithSelection.addAll(registeredAttendeeList)
            registeredAttendeeCount = registeredAttendeeListWithSelection.size
            updateAttendeeCountTv()

            registeredAttendeeListViewAdapter!!.clearAllItems()
            registeredAttendeeListViewAdapter!!.addItems(registeredAttendeeListWithSelection)

            updateAttendeeListRv()

            if (registeredAttendeeListWithSelection.isEmpty()) {
                binding.sessionAttendeeSearchEmptyStateView.showEmptyIcon(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_attendees_empty
                    )
                )
                binding.sessionAttendeeSearchEmptyStateView.onChange(getString(R.string.no_attendees))

                ViewUtil.makeVisible(binding.sessionAttendeeSearchEmptyStateView)

                binding.fragmentSessionAttendeeSearchListRv.visibility = View.INVISIBLE
            } else {

                ViewUtil.makeVisible(binding.fragmentSessionAttendeeSearchListRv)

                ViewUtil.makeGone(binding.sessionAttendeeSearchEmptyStateView)
            }
        }
    }

    /**
     * Matches case-insensitively on any of six fields and skips null ones; the query ann matches
     * the name Joanna or a company named ANNEX. Results come from
     * registeredAttendeeListWithSelection, so the latest sort order carries over.
     */
    private fun searchRegisteredAttendee(query: String) {

        isSearching = true

        val filteredList = registeredAttendeeListWithSelection.filter {
            listOf(
                it.attendee.name,
                it.attendee.email,
                it.attendee.company,
                it.attendee.orderId,
                it.attendee.ticketId,
                it.attendee.phoneNumber

            ).any { nullableText -> nullableText?.contains(query, true) == true }
        }

        filteredRegisterAttendeeList.clear()
        filteredRegisterAttendeeList.addAll(filteredList)
        filteredRegisterAttendeeCount = filteredRegisterAttendeeList.size

        registeredAttendeeListViewAdapter!!.clearAllItems()
        registeredAttendeeListViewAdapter!!.addItems(filteredRegisterAttendeeList)
        registeredAttendeeListViewAdapter!!.notifyDataSetChanged()

        // Passes the filtered count and the query to the count text, which shows the no-results
        // string when the count is 0.
        updateAttendeeCountTv(
            filteredRegisterAttendeeCount,
            query
        )

        if (filteredRegisterAttendeeList.isEmpty()) {
            binding.sessionAttendeeSearchEmptyStateView.showEmptyIcon(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_search_empty
                )
            )
            binding.sessionAttendeeSearchEmptyStateView.onChange(getString(R.string.no_results_found))

            ViewUtil.makeVisible(binding.sessionAttendeeSearchEmptyStateView)

            binding.fragmentSessionAttendeeSearchListRv.visibility = View.INVISIBLE
        } else {

            ViewUtil.makeVisible(binding.fragmentSessionAttendeeSearchListRv)
            ViewUtil.makeGone(binding.sessionAttendeeSearchEmptyStateView)
        }
    }

    /**
     * Each time the screen resumes it reloads the list, registers this fragment with EventService
     * for check-in updates, and drops any search left over, so it always opens on the full list.
     */
    override fun onResume() {
        super.onResume()

        loadRegisteredAttendeeList()

        EventService.setSessionCheckInsUpdateListenerFragment(this)

        isSearching = false
        animateSearchLayout(false)
        binding.fragmentSessionAttendeesSearchQueryTv.hideKeyboard()
        binding.fragmentSessionAttendeesSearchQueryTv.text.clear()
        updateAttendeeListRv()
    }

    private fun animateSearchLayout(makeVisible: Boolean) {

        activity?.runOnUiThread {
            // slide the search layout in or out from the end
            val slideEnd = Slide(Gravity.END)
            slideEnd.addTarget(binding.fragmentSessionAttendeesSearchView)
            slideEnd.duration = 600
            TransitionManager.beginDelayedTransition(
                binding.fragmentSessionAttendeeSearchParent,
                slideEnd
            )

            binding.fragmentSessionAttendeesSearchView.visibility =
                if (makeVisible) View.VISIBLE else View.GONE

            // The header becomes INVISIBLE rather than GONE while search is shown, so it keeps its
            // space under the sliding search view.
            if (makeVisible) binding.fragmentSessionAttendeeHeaderCl.visibility =
                View.INVISIBLE
            else
                ViewUtil.makeVisible(binding.fragmentSessionAttendeeHeaderCl)

        }
    }

    /**
     * Runs at once when already on the UI thread, as Activity.runOnUiThread does. Nothing happens
     * when there is no activity, and a host other than SessionAttendeesActivity makes the cast
     * throw.
     */
    private fun loadRegisteredAttendeeList() {

        activity?.runOnUiThread {

            sessionId = (activity as SessionAttendeesActivity).sessionId
            val totalAttendees = SessionApiManager.totalSessionAttendees.value


            // Keeps only attendees with isRegistered false and an issued ticket; a null total
            // gives an empty list.
            val registeredAttendees = totalAttendees?.filter {
                it.isRegistered.not() && it.attendee.issueTicket
            } ?: listOf()
            registeredAttendeeList.clear()
            registeredAttendeeList.addAll(registeredAttendees)

            registeredAttendeeListWithSelection.clear()
            registeredAttendeeListWithSelection.addAll(registeredAttendeeList)
            registeredAttendeeCount = registeredAttendeeListWithSelection.size
            updateAttendeeCountTv()
            // updateAttendeeListRv clears the adapter before adding items again, so these items
            // are not shown twice.
            registeredAttendeeListViewAdapter!!.addItems(registeredAttendeeListWithSelection)
            updateAttendeeListRv()

        }
    }

    /**
     * Binds one tile. attendeeSelected starts from whether the selection already contains this
     * attendee. Both click listeners capture it, so the menu icon and the whole tile toggle the
     * same flag.
     */
    private fun bindAttendeeTile(attendee: SessionAttendee, itemView: View) {

        val attendeeAvatar = itemView.findViewById<AvatarView>(R.id.attendeeAvatar)
        val attendeeName = itemView.findViewById<TextView?>(R.id.attendeeName)
        val attendeeEmail = itemView.findViewById<TextView?>(R.id.attendeeEmail)
        val attendeeCheckedIn = itemView.findViewById<ImageView?>(R.id.attendeeCheckInIcon)
        val attendeeSelection = itemView.findViewById<ImageView>(R.id.attendeeMenu)
        val attendeeTileLayout = itemView.findViewById<ConstraintLayout>(R.id.attendeeTileLayout)

        var attendeeSelected = selectedRegisterAttendeeList.contains(attendee)

        attendeeCheckedIn?.visibility = View.INVISIBLE
        attendeeName?.text = attendee.attendee.name
        attendeeEmail?.text = attendee.attendee.email

        attendeeAvatar.setAvatar(attendee.attendee)
        updateSelection(attendeeSelected, attendeeSelection)
        attendeeSelection.setOnClickListener {
            attendeeSelected = !attendeeSelected
            updateSelection(attendeeSelected, it as ImageView)
            updateSelectedAttendeeList(attendeeSelected, attendee)

        }

        attendeeTileLayout.setOnClickListener {
            attendeeSelected = !attendeeSelected

            updateSelection(attendeeSelected, attendeeSelection)
            updateSelectedAttendeeList(attendeeSelected, attendee)


        }

        ViewUtil.makeVisible(attendeeSelection)

    }

    private fun updateSelection(select: Boolean, attendeeSelection: ImageView) {
        if (select) attendeeSelection.setImageDrawable(resources.getDrawable(R.drawable.ic_attendee_selected))
        else attendeeSelection.setImageDrawable(resources.getDrawable(R.drawable.ic_selection_round))
    }

    /**
     * Updates both selection lists and then the button. Removing the last selection calls
     * resetAttendeeListRv, which also ends any search; other changes redraw the list only outside
     * a search. Example: with three selected, the button is at alpha 1 and reads
     * register_and_check_in_attendees with 3.
     */
    private fun updateSelectedAttendeeList(
        attendeeSelected: Boolean,
        attendee: SessionAttendee
    ) {
        if (attendeeSelected) {
            selectedRegisterAttendeeIdsList.add(attendee.attendee.id)
            selectedRegisterAttendeeList.add(attendee)

            if (!isSearching) updateAttendeeListRv()
        } else {
            selectedRegisterAttendeeIdsList.remove(attendee.attendee.id)
            selectedRegisterAttendeeList.remove(attendee)

            if (selectedRegisterAttendeeIdsList.isEmpty()) {
                resetAttendeeListRv()
            } else {
                if (!isSearching) updateAttendeeListRv()
            }
        }

        binding.fragmentSessionAttendeeSearchCheckInBtn.run {

            if (selectedRegisterAttendeeIdsList.isEmpty()) {
                alpha = 0.5f
                text = getString(R.string.register_and_check_in)

            } else {
                alpha = 1f
                text = getString(
                    R.string.register_and_check_in_attendees,
                    selectedRegisterAttendeeIdsList.size
                )
            }
        }
    }

    /**
     * Chooses the count text in priority order: search results, one selected, several selected,
     * then the total. The parameters matter only in the search branch, which tests
     * filteredRegisterAttendeeCount but prints attendeeCount.
     */
    private fun updateAttendeeCountTv(
        attendeeCount: Int = 0,
        searchQuery: String = ""
    ) {

        activity?.runOnUiThread {

            binding.fragmentSessionAttendeesCountTv.text =
                if (isSearching) {
                    if (filteredRegisterAttendeeCount > 0) {
                        getString(
                            R.string.registered_attendee_search_result,
                            attendeeCount,
                            searchQuery
                        )
                    } else {
                        getString(R.string.registered_attendee_search_no_results, searchQuery)

                    }
                } else if (selectedRegisterAttendeeList.size == 1) {
                    getString(R.string.selected_registered_attendee_count_one)
                } else if (selectedRegisterAttendeeList.size > 1) {
                    getString(
                        R.string.selected_registered_attendee_count,
                        selectedRegisterAttendeeList.size
                    )
                } else
                    getString(R.string.registered_attendee_count, registeredAttendeeCount)
        }
    }

    private fun onAttendeeTileClick(attendee: SessionAttendee) {
    }


    /**
     * Three checks run in order, and a failed check shows a toast: check-in access, check-in
     * enabled for the event, then network. The return inside run leaves the whole method, with no
     * message, when the user module or its registrations are null.
     */
    private fun checkInAndRegisterAttendees(attendeeIds: String) {
        run {
            val registrations = EventService.userModule?.registrations ?: return
            val hasCheckInAccess = registrations.manageCheckIn
            val checkedInOptionEnabled = EventService.getIsCheckInEnabledForEvent()
            when {
                hasCheckInAccess.not() -> {
                    val message = getString(R.string.check_in_access_denied)
                    GeneralUtil.showToaster(requireActivity(), message)
                }
                checkedInOptionEnabled.not() -> {
                    val message = getString(R.string.session_check_in_not_enabled)
                    GeneralUtil.showToaster(requireActivity(), message)
                }
                NetworkUtil.isNetworkAvailable().not() -> {
                    val message = getString(R.string.no_internet_connection)
                    GeneralUtil.showToaster(requireActivity(), message)
                }
                else -> {
                    // The session id comes from the intent extra SESSION_ID and is empty when
                    // absent; the event must exist, because its id is forced with !!.
                    val sessionId =
                        requireActivity().intent?.getStringExtra("SESSION_ID") ?: ""
                    val event = EventService.getEvent()
                    val eventId = event?.id!!
                    // On success EventService receives the new registrations and any returned
                    // check-ins, a toast confirms, and the activity goes back. A null response, or
                    // one with no registrations, goes to handleError, which ignores a null
                    // throwable, so an empty answer ends silently. The subscription is handed to
                    // the current activity's dispose.
                    OrganizerApplication.apiService.checkInNewRegistrations(
                        event.portal,
                        sessionId,
                        eventId,
                        attendeeIds
                    ).subscribe { response, throwable ->

                        if (response != null && response.sessionRegistrations.isNotEmpty()) {
                            EventService.updateSessionRegistrationList(response.sessionRegistrations)
                            GeneralUtil.showToaster(
                                requireActivity(),
                                getString(R.string.attendee_registered_checkin_success)
                            )
                            if (response.sessionCheckIns.isNotEmpty()) EventService.updateSessionCheckInList(
                                response.sessionCheckIns
                            )

                            activity?.runOnUiThread { activity?.onBackPressed() }
                        } else handleError(throwable)
                    }.let {
                        OrganizerApplication.context.getCurrentActivity()?.dispose(it)
                    }
                }
            }
        }
    }

    private fun handleError(throwable: Throwable?) {
        activity?.runOnUiThread {

            if (throwable == null) return@runOnUiThread
            GeneralUtil.handleError(
                binding.fragmentSessionAttendeeSearchListRv,
                requireContext(),
                throwable
            )
        }
    }

    /**
     * Drops the attendee from the source list, the shown list and the adapter, then recounts from
     * the source list; an unknown id only triggers the recount.
     */
    private fun onAttendeeRegisteredStatusChange(attendeeId: String) {

        activity?.runOnUiThread {
            val attendeeData =
                registeredAttendeeList.firstOrNull { it.attendee.id == attendeeId }

            attendeeData?.let {
                registeredAttendeeList.remove(it)
                registeredAttendeeListWithSelection.remove(it)
                registeredAttendeeListViewAdapter?.removeItem(attendeeData)
            }

            registeredAttendeeCount = registeredAttendeeList.size
            updateAttendeeCountTv()
        }
    }

    /**
     * Ignores changes for other sessions. Before the first load sessionId is null, so every change
     * is ignored.
     */
    override fun onAttendeeStatusChanged(attendeeId: String, forSessionId: String) {

        if (sessionId == forSessionId)
            onAttendeeRegisteredStatusChange(attendeeId)

    }

}
