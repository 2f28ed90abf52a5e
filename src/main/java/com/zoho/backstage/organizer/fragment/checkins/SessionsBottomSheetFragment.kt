/*
 * Shows an event's check-in sessions in a bottom sheet, filtered by day, track and a title search.
 * When the view is created, initSessionFragment clears the filter state, attaches an empty
 * SessionsAdapter and calls initDropDownAdapter, which loads the eligible sessions from the local
 * database into sessionList and wires the track spinner and the date picker. The spinner, the
 * search view and the date picker each change only selectedSessionIndex, selectedTrackId or
 * searchString and then call setupAdapter, which filters sessionList again with those three
 * values. Tapping a session passes its id and the current day index to checkInTypeListener and
 * closes the sheet, and every dismiss then runs onDialogDismiss.
 */
package com.zoho.backstage.organizer.fragment.checkins

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.adapter.CustomSpinnerAdapter
import com.zoho.backstage.organizer.adapter.SessionClickListener
import com.zoho.backstage.organizer.adapter.SessionsAdapter
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.database.EODao
import com.zoho.backstage.organizer.databinding.FragmentSessionsBottomSheetBinding
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.Session
import com.zoho.backstage.organizer.model.TrackTranslations
import com.zoho.backstage.organizer.model.filterNonPresentationSession
import com.zoho.backstage.organizer.util.DateUtil
import com.zoho.backstage.organizer.util.makeGone
import com.zoho.backstage.organizer.util.makeVisible
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * checkInTypeListener receives the chosen session, and onCreate closes the sheet at once when it
 * is null. isBottomSheet is only passed on to SessionsAdapter.
 */
class SessionsBottomSheetFragment(val checkInTypeListener: CheckInTypeListener? = null, val isBottomSheet:Boolean = true, val onDialogDismiss: () -> Unit = {}) : BottomSheetDialogFragment(),
    SessionClickListener {
    lateinit var binding: FragmentSessionsBottomSheetBinding
    // When true, the sessions of every agenda are listed; when false, only sessions whose
    // isSessionCheckInEnabled is true are listed.
    private var isSessionEnabled = false
    // Comes from the "SESSION_ID" argument and is given to the adapter; tapping the session with
    // this id does nothing.
    private var selectedSessionId: String? = null
    // Agenda index of the day being shown, and the key every filter in setupAdapter matches on. It
    // starts at 0, then moves to the first agenda that has listed sessions, then to today or to a
    // picked date.
    private var selectedSessionIndex = 0
    lateinit var sessionsAdapter: SessionsAdapter
    private val eoDatabase: EODao = OrganizerApplication.database
    // Read once, when the fragment is constructed; with no current event, toString on the null id
    // yields the text "null".
    val eventId = EventService.getEvent()?.id.toString()
    val portalId = PortalService.selectedPortal().id
    // An empty string means all tracks; otherwise it holds a track value compared with
    // Session.track.
    var selectedTrackId:String? = ""
    // Every session that may be checked in, across all agendas; the filters narrow this list and
    // never reload it.
    private val sessionList = ArrayList<Session>()
    // An empty string means no title search is active.
    var searchString = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeNoFloating)
        // After rotation or process death the system rebuilds a shown sheet without its
        // constructor arguments, which no Bundle can hold; it closes instead.
        if (checkInTypeListener == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentSessionsBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before initSessionFragment, because the adapter is built with this id.
        selectedSessionId = arguments?.getString("SESSION_ID",null)
        initSessionFragment()
    }

    // Fills sessionList and the spinner, then sets the day label and the date picker. The final
    // setupAdapter call needs sessionList to be filled first.
    private fun initDropDownAdapter() {
        val agendas = eoDatabase.getAgendas(eventId)
        val event = EventService.getEvent()
        val sessionAgendaIndexList = ArrayList<Int>()
        val trackObjectList = ArrayList<TrackTranslations>()
        val trackNames = ArrayList<String>()
        val eventMetaData = eoDatabase.getEventMetasForEvent(eventId)
        // Event metas held in memory take priority; otherwise the stored metas are used, and false
        // is the result when neither exists.
        isSessionEnabled = if(EventService.getEvent() != null && EventService.getEvent()?.eventMetas != null){
            EventService.getEvent()?.eventMetas!!.enableAllSessionCheckin
        }else{
            eventMetaData?.enableAllSessionCheckin ?: false
        }
        // "All sessions" takes spinner position 0, so track titles start at position 1; this is
        // why the listener subtracts one.
        trackNames.add(getString(R.string.all_sessions))
        trackNames.addAll(eoDatabase.getTrackTitles(eventId))
        agendas.forEach { agenda ->
            if (eoDatabase.sessionExists(agenda.id)) {
                val sessions = eoDatabase.getSessions(agenda.id)
                if (isSessionEnabled) {
                    sessionList.addAll(sessions.filterNonPresentationSession())
                    // The agenda's day is taken from its first session, and its agendaIndex must
                    // not be null. Position 0 of the list is the first agenda in the order
                    // getAgendas returns, so it decides the starting day.
                    sessionAgendaIndexList.add(sessions[0].agendaIndex!!)
                    selectedSessionIndex = sessionAgendaIndexList[0]
                } else {
                    // A null isSessionCheckInEnabled counts as disabled, and an agenda whose
                    // filtered list is empty records no day.
                    val onCheckInSessions = sessions.filter { it.isSessionCheckInEnabled == true }.filterNonPresentationSession()
                    if (onCheckInSessions.isNotEmpty()) {
                        sessionList.addAll(onCheckInSessions)
                        sessionAgendaIndexList.add(onCheckInSessions[0].agendaIndex!!)
                        selectedSessionIndex = sessionAgendaIndexList[0]
                    }
                }
            }
        }
        sessionAgendaIndexList.indices.map { sessionAgendaIndexList.size - it }.reversed()
        // The spinner pairs a title at position pos with trackObjectList[pos - 1], so the lookup
        // depends on the translations having the same order as the track titles.
        trackObjectList.addAll(eoDatabase.getTrackTranslations(eventId))
        val customSpinnerAdapter = CustomSpinnerAdapter(requireContext(), trackNames)
        customSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.fragmentSessionBSTrackSpinner.setAdapter(customSpinnerAdapter)
        binding.fragmentSessionBSTrackSpinner.setSelection(0)

        binding.fragmentSessionBSTrackSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                // Example: position 0 gives "". Position 3 gives trackObjectList[2].track, or null
                // if the list holds only two translations, because index 2 is past the last index,
                // which is 1. Positions are matched by their text, so a track titled exactly like
                // the all-sessions label also gives "".
                selectedTrackId = if (trackNames[pos] == getString(R.string.all_sessions)) {
                    ""
                }
                else{
                    val trackPosition = pos - 1
                    if (trackPosition > trackObjectList.size - 1) {
                        null
                    } else {
                         trackObjectList[trackPosition].track
                    }
                }
                setupAdapter()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Throws when no event is loaded. This label shows the first listed day;
        // setupDatePickerDialog may replace it with today.
        val dateTime = DateUtil.getSessionStartDate(event?.startDate!!,selectedSessionIndex)
        val dayText = calculateDayNumber(event.startDate, selectedSessionIndex)
        binding.fragmentSessionBSDayTv.text = "${getString(R.string.day)} ${dayText}: $dateTime"
        // With no session days there is no picker, and tapping the day label does nothing.
        if (sessionAgendaIndexList.isNotEmpty()){
            setupDatePickerDialog(event, sessionAgendaIndexList)
        }
        setupAdapter()
    }

    // Rebuilds the visible list from sessionList using the day, the track and the search text.
    // Work is posted through the activity, so nothing happens once the fragment is detached.
    fun setupAdapter() {
        activity?.runOnUiThread {
            val sessions = ArrayList<Session>()
            if (searchString == "") {
                if(selectedTrackId == ""){
                    // Only the unsearched all-tracks view is sorted: SERVICE and LUNCH sessions go
                    // to the end. sortedBy is stable, so the other sessions keep their stored
                    // order.
                    val effectiveSessionList = sessionList.filter { it.agendaIndex == selectedSessionIndex }.sortedBy { session ->
                        val sessionType = session.sessionType
                        when (sessionType) {
                            "SERVICE", "LUNCH" -> 1
                            else -> 0
                        }
                    }
                    sessions.addAll(effectiveSessionList)
                }else{
                    val effectiveSessionList = sessionList.filter { it.agendaIndex == selectedSessionIndex && it.track == selectedTrackId}
                    sessions.addAll(effectiveSessionList)
                }

            } else {
                val searchedSessionList = sessionList.filter {
                    // The title is read from the database for each session and matched ignoring
                    // case; a session with no title never matches.
                    it.agendaIndex == selectedSessionIndex && eoDatabase.getSessionTitle(it.id)?.contains(searchString, true) == true
                }
                if(selectedTrackId == ""){
                    sessions.addAll(searchedSessionList)
                }
                else{
                    val trackFilteredWithSearchedSessionList = searchedSessionList.filter { it.track == selectedTrackId }
                    sessions.addAll(trackFilteredWithSearchedSessionList)
                }
            }
            // Two checks follow in order. An empty filtered result shows the no-search-results
            // state. An empty sessionList then overrides that with the no-sessions state and also
            // hides the header group.
            sessionsAdapter.clearAndAddItems(sessions)
            var isDataEmpty = false
            if (sessions.isEmpty()) {
                isDataEmpty = true
                binding.sessionBSEmptyStateView.showEmptyIcon(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.ic_search_empty)
                )
                binding.sessionBSEmptyStateView.onChange(getString(R.string.session_search_empty_heading),
                    getString(R.string.try_rewordig))
                binding.sessionBSEmptyStateView.makeVisible()
                binding.fragmentSessionBSSessionsRv.makeGone()
            } else {
                binding.fragmentSessionBSSessionsRv.makeVisible()
                binding.sessionBSEmptyStateView.makeGone()
            }

            if (sessionList.isEmpty()) {
                binding.sessionBSEmptyStateView.showEmptyIcon(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.ic_session_empty))
                binding.sessionBSEmptyStateView.onChange(getString(R.string.label_empty_session_title),
                    getString(R.string.label_empty_session_subtitle))
                binding.sessionBSEmptyStateView.makeVisible()
                binding.fragmentSessionBSSessionsRv.makeGone()
                binding.fragmentSessionHeaderGrp.makeGone()
            } else {
                binding.fragmentSessionHeaderGrp.makeVisible()
                binding.fragmentSessionBSSessionsRv.makeVisible()
                // Reapplies the first check's outcome, because the branch above it sets the empty
                // view again only when a search matched nothing.
                binding.sessionBSEmptyStateView.visibility = if (isDataEmpty) View.VISIBLE else View.GONE
            }
        }
    }

    // Builds a date picker limited to days with listed sessions and wires it to the day label.
    // When today is one of those days, it also switches the initial day to today.
    private fun setupDatePickerDialog(event:Event, sessionAgendaIndexList:List<Int>){
        // startDate stays fixed as the event's first day, the reference for turning a date into an
        // agenda index; displayStartDate is the copy that gets changed.
        val startDate = DateUtil.getSessionDateInstance(event.startDate)
        val displayStartDate = DateUtil.getSessionDateInstance(event.startDate)
        val endDate = DateUtil.getSessionDateInstance(event.endDate)

        // The indices are sorted, so the first and last calendars mark the picker's earliest and
        // latest selectable days.
        val sessionDateInstanceList = DateUtil.getSessionDateInstances(event.startDate,sessionAgendaIndexList.sorted())

        val sessionStartDate = sessionDateInstanceList.first()
        val sessionEndDate = sessionDateInstanceList.last()
        sessionDateInstanceList.forEach {
            instance ->
        }
        displayStartDate.timeInMillis = sessionStartDate.timeInMillis

        val today: Calendar = Calendar.getInstance(Locale.getDefault())

        // Only days that have sessions can be picked
        val customDateValidator = SessionDaysValidator(sessionDateInstanceList)

        // The range limits and the selection are converted to UTC milliseconds, the form the
        // Material date picker works in.
        val constraintsBuilder =
            CalendarConstraints.Builder()
                .setStart(DateUtil.toUtcTimeInMillis(sessionStartDate.timeInMillis))
                .setEnd(DateUtil.toUtcTimeInMillis(sessionEndDate.timeInMillis))
                .setValidator(customDateValidator)

        val datePicker =
            MaterialDatePicker.Builder.datePicker()
                .setTitleText(getString(R.string.select_session_date))
                .setSelection(setupDatePickerDialogSetSelectionDate(today,sessionStartDate,sessionDateInstanceList))
                .setCalendarConstraints(constraintsBuilder.build())
                .setTheme(R.style.MaterialTheme_MaterialDatePicker)
                .build()

        datePicker.addOnPositiveButtonClickListener {
            it.let {
                // The picker returns UTC milliseconds; they are converted back to local time
                // before the agenda index is worked out from startDate.
                displayStartDate.timeInMillis = DateUtil.toLocalTimeInMillis(it)
                selectedSessionIndex = DateUtil.getAgendaIndexForSession(startDate,displayStartDate)
                val sessionSelectedDate = DateUtil.getSessionStartDate(event.startDate,selectedSessionIndex)
                val dayText = calculateDayNumber(event.startDate, selectedSessionIndex)
                binding.fragmentSessionBSDayTv.text = "${getString(R.string.day)} ${dayText}: $sessionSelectedDate"
                setupAdapter()
            }
        }

        // Stops a second tap from showing another picker while one is open; the dismiss listener
        // clears it. The activity theme is switched to MaterialTheme while the picker shows and
        // set back to AppTheme when it closes.
        var isDatePickerOpen = false
        datePicker.addOnDismissListener{
            activity?.setTheme(R.style.AppTheme)
            isDatePickerOpen = false
        }
        binding.fragmentSessionBSDayTv.setOnClickListener {
            if (isDatePickerOpen) return@setOnClickListener
            activity?.setTheme(R.style.MaterialTheme)
            isDatePickerOpen = true
            // Throws if the fragment has no activity at the time of the tap.
            datePicker.show(activity?.supportFragmentManager!!, "datePicker")
        }
        if(setupDatePickerDialogIsValidForToday(sessionDateInstanceList,today.timeInMillis)){
            displayStartDate.timeInMillis = today.timeInMillis
            selectedSessionIndex = DateUtil.getAgendaIndexForSession(startDate,displayStartDate)
            val sessionDateFormat = DateUtil.getSessionStartDate(event.startDate,selectedSessionIndex)
            val dayFormat = calculateDayNumber(event.startDate, selectedSessionIndex)
            binding.fragmentSessionBSDayTv.text = "${getString(R.string.day)} ${dayFormat}: $sessionDateFormat"
            setupAdapter()
        }
    }

    // True when any calendar in the list falls on the same year, month and day as the given
    // instant in the device time zone; an empty list gives false.
    private fun setupDatePickerDialogIsValidForToday(eventDateList:List<Calendar>, datePickerMilliSeconds:Long):Boolean{
        eventDateList.forEach { eventCalender ->
            val todayCalendar = Calendar.getInstance()
            todayCalendar.timeZone = TimeZone.getDefault()
            todayCalendar.timeInMillis = datePickerMilliSeconds
            if (eventCalender.get(Calendar.YEAR) == todayCalendar.get(Calendar.YEAR)
                && eventCalender.get(Calendar.MONTH) == todayCalendar.get(Calendar.MONTH)
                && eventCalender.get(Calendar.DATE) == todayCalendar.get(Calendar.DATE)
            ){
                return true
            }
        }
        return false
    }
    // Gives the picker's first selection in UTC milliseconds: today when today has sessions,
    // otherwise the first session day.
    private fun setupDatePickerDialogSetSelectionDate(today:Calendar, sessionStartDate: Calendar, eventDateList:List<Calendar> ):Long{
        val date = if(setupDatePickerDialogIsValidForToday(eventDateList,today.timeInMillis)){
            DateUtil.toUtcTimeInMillis(today.timeInMillis)
        }
        else{
            DateUtil.toUtcTimeInMillis(sessionStartDate.timeInMillis)
        }
        return date
    }

    // Puts the filters back to their defaults and empties sessionList, so the list is not loaded
    // twice. On the first call the query listener is not attached yet, so clearing the query
    // starts no filtering.
    private fun resetSessionFragment(){
        searchString = ""
        selectedTrackId = ""
        sessionList.clear()
        selectedSessionIndex = 0
        binding.fragmentSessionBSSearchView?.setQuery("",false)
    }
    // The order matters: reset, then the adapter, then loading, because initDropDownAdapter ends
    // in setupAdapter, which needs sessionsAdapter.
    private fun initSessionFragment() {
        resetSessionFragment()
        sessionsAdapter = SessionsAdapter(requireActivity(), ArrayList(),this@SessionsBottomSheetFragment,selectedSessionId,isBottomSheet)
        binding.fragmentSessionBSSessionsRv.adapter = sessionsAdapter
        initDropDownAdapter()
        binding.fragmentSessionBSSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Empty submits are ignored. Returning false leaves the search view's default submit
            // handling in place.
            override fun onQueryTextSubmit(query: String?): Boolean {
                binding.fragmentSessionBSSearchView.clearFocus()
                if (!query.isNullOrEmpty()) {
                    searchString = query
                    setupAdapter()
                }
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Typing does not filter; only clearing the text, which removes the search,
                // triggers a refresh before the next submit.
                if (newText.isNullOrEmpty()) {
                    searchString = ""
                    setupAdapter()
                }
                return false
            }
        })
    }
    // Counts days from the event start, starting at 1. Example: agendaIndex 2 adds two days, the
    // difference divides to 2, and the result is 3.
    private fun calculateDayNumber(eventStartDate: String, agendaIndex: Int): Int {
        val eventStartDateCalendar = DateUtil.getSessionDateInstance(eventStartDate)
        val sessionDateTime = DateUtil.getSessionDateInstance(eventStartDate)
        sessionDateTime.add(Calendar.DAY_OF_YEAR, agendaIndex)
        val sessionDayNumber = ((sessionDateTime.timeInMillis - eventStartDateCalendar.timeInMillis) / (1000 * 60 * 60 * 24)).toInt()
        return sessionDayNumber +1
    }


    // Tapping the session that is already selected leaves the sheet open and tells the listener
    // nothing.
    override fun onSessionClick(session: Session) {
        if(selectedSessionId == session.id) return
        checkInTypeListener?.sessionCheckInDetail(session.id,selectedSessionIndex)
        this.dismiss()
    }

    /**
     * Calendar constraints are parcelled with the picker's state, so the session days go through
     * the parcel with them and the picker can be rebuilt after process death.
     */
    private class SessionDaysValidator(private val sessionDateInstanceList: List<Calendar>) : CalendarConstraints.DateValidator {
        /**
         * The picker passes each date as UTC milliseconds, so the day fields are read in UTC and
         * compared with the fields of each session calendar.
         */
        override fun isValid(date: Long): Boolean {
            val dateCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            dateCalendar.timeInMillis = date
            return sessionDateInstanceList.any {
                it.get(Calendar.YEAR) == dateCalendar.get(Calendar.YEAR)
                        && it.get(Calendar.MONTH) == dateCalendar.get(Calendar.MONTH)
                        && it.get(Calendar.DATE) == dateCalendar.get(Calendar.DATE)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Calendar is Serializable, so the list is copied into an ArrayList and written as one
            // serializable value.
            dest.writeSerializable(ArrayList(sessionDateInstanceList))
        }

        /**
         * Named CREATOR so the parcel framework can find the factory and rebuild the validator.
         */
        companion object CREATOR : Parcelable.Creator<SessionDaysValidator> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): SessionDaysValidator {
                return SessionDaysValidator(source.readSerializable() as List<Calendar>)
            }

            override fun newArray(size: Int): Array<SessionDaysValidator?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        const val TAG = "SessionsBottomSheetFragment"
    }

    // Runs after every dismiss, including the ones started by onSessionClick and by onCreate.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDialogDismiss()
    }
}
