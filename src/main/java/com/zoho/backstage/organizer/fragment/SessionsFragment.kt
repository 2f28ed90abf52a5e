/*
 * Shows an event's sessions one day at a time, loaded from the local database, and lets the user
 * narrow them by track, title search and session day before opening a session's attendee screen.
 * Every resume resets the filters and rebuilds the list: initSessionFragment clears state,
 * initDropDownAdapter fills sessionList and picks the starting day, and setupDatePickerDialog may
 * then move to today. The filters live in fields (searchString, selectedTrackId,
 * selectedSessionIndex) that setupAdapter reads to redraw the list, so any listener that changes
 * one must call it afterwards. Pull-to-refresh fetches fresh data through a chain of callbacks and
 * then reruns the whole setup.
 */
package com.zoho.backstage.organizer.fragment

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.SessionAttendeesActivity
import com.zoho.backstage.organizer.adapter.CustomSpinnerAdapter
import com.zoho.backstage.organizer.adapter.SessionClickListener
import com.zoho.backstage.organizer.adapter.SessionsAdapter
import com.zoho.backstage.organizer.apiManager.EventApiManager
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.database.EODao
import com.zoho.backstage.organizer.databinding.FragmentSessionsBinding
import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.Session
import com.zoho.backstage.organizer.model.TrackTranslations
import com.zoho.backstage.organizer.model.filterNonPresentationSession
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.DateUtil
import com.zoho.backstage.organizer.util.NetworkUtil
import com.zoho.backstage.organizer.util.ViewUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class SessionsFragment : EventHomeFragment(), SessionClickListener {

  /**
   * Both ids are read once, when the fragment is created. If no event is selected, eventId is the
   * text "null", because toString is called on a null id.
   */
  val portalId = PortalService.selectedPortal().id
  val eventId = EventService.getEvent()?.id.toString()
  lateinit var sessionsAdapter: SessionsAdapter
  /**
   * An empty string means all tracks. A track id limits the list to sessions of that track.
   */
  var selectedTrackId: String? = ""
  private val eoDatabase: EODao = OrganizerApplication.database
  /**
   * Sessions of every agenda day that passed the check-in filter. setupAdapter narrows this list
   * per day without changing it.
   */
  private val sessionList = ArrayList<Session>()
  /**
   * Agenda index of the day on screen. 0 is the first day and is shown to the user as Day 1.
   */
  private var selectedSessionIndex = 0
  private var isSessionEnabledGlobally = false
  /**
   * An empty string means no title search is applied.
   */
  var searchString = ""
  
  lateinit var binding: FragmentSessionsBinding
  
  
  override fun onCreateView(
          inflater: LayoutInflater, container: ViewGroup?,
          savedInstanceState: Bundle?
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)
    
    binding = FragmentSessionsBinding.inflate(inflater, container, false)
    
    return binding.root
  }
  
  override fun onResume() {
    super.onResume()
    initSessionFragment()
  }
  
  /**
   * Runs before each reload so that sessionList is not filled twice and the filters match the
   * cleared search box.
   */
  private fun resetSessionFragment() {
    searchString = ""
    selectedTrackId = ""
    sessionList.clear()
    selectedSessionIndex = 0
    binding.fragmentSessionSearchView?.setQuery("",false)
  }
  
  /**
   * Called on every resume and after every refresh, so the adapter and all listeners are rebuilt
   * each time. The adapter must exist before initDropDownAdapter runs, because that method ends by
   * calling setupAdapter.
   */
  private fun initSessionFragment() {
    resetSessionFragment()
    onNetworkChange(NetworkUtil.isNetworkAvailable())
    sessionsAdapter = SessionsAdapter(requireActivity(), ArrayList(), this)
    binding.fragmentSessionAttendeesSessionsRv.adapter = sessionsAdapter
    initDropDownAdapter()
    
    binding.fragmentSessionsListSRL.setOnRefreshListener {
      // Each step's callback starts the next one. The update helpers call their callback on
      // success, on error or with no network, so the chain reaches the rebuild and stops the
      // refresh spinner.
      EventApiManager.getSessionDetails(
              portalId,
              eventId
      ) {
        updateEventMetaData(portalId, eventId) {
          updateUserModuleDetails(portalId, eventId) {
            updateAttendeeMeta(portalId, eventId) {
              initSessionFragment()
              binding.fragmentSessionsListSRL.isRefreshing = false
            }
          }
        }
      }
    }
    binding.fragmentSessionSearchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
      override fun onQueryTextSubmit(query: String?): Boolean {
        binding.fragmentSessionSearchView.clearFocus()
        
        // Submitting an empty query changes nothing; clearing the box is handled by
        // onQueryTextChange.
        if (query != null) {
          if (query.isNotEmpty()) {
            searchString = query
            setupAdapter()
          }
        }
        
        return false
      }
      
      // Only an emptied box triggers refiltering, so typing alone does not filter until the query
      // is submitted.
      override fun onQueryTextChange(newText: String?): Boolean {
        if (newText.isNullOrEmpty()) {
          searchString = ""
          setupAdapter()
        }
        return false
      }
    })
    
  }
  
  /**
   * Reads tracks, agendas and sessions from the local database, fills sessionList, picks the first
   * day that has sessions and wires up the track spinner.
   */
  private fun initDropDownAdapter() {
    val agendas = eoDatabase.getAgendas(eventId)
    val event = EventService.getEvent()
    val tracks = ArrayList<TrackTranslations>()
    val sessionAgendaIndexList = ArrayList<Int>()
    val trackList = ArrayList<String>()
    val eventMetas = eoDatabase.getEventMetasForEvent(eventId)
    
    // The in-memory event's metas take priority over the stored ones. If neither is present, only
    // sessions with check-in enabled are listed.
    isSessionEnabledGlobally =
            EventService.getEvent()?.eventMetas?.enableAllSessionCheckin
                    ?: eventMetas?.enableAllSessionCheckin ?: false
    // Position 0 is the all-sessions entry, so track titles start at position 1.
    trackList.add(getString(R.string.all_sessions))
    trackList.addAll(eoDatabase.getTrackTitles(eventId))
    agendas.forEach { agenda ->
      if (eoDatabase.sessionExists(agenda.id)) {
        // Sessions are sorted by their titles, which are looked up in the database; this fixes the
        // order in which the list shows them.
        val sessionsList =
                eoDatabase.getSessions(agenda.id).sortedBy { eoDatabase.getSessionTitle(it.id) }
        if (isSessionEnabledGlobally) {
          sessionList.addAll(sessionsList.filterNonPresentationSession())
          // The agenda index is taken from the first sorted session, before presentation sessions
          // are filtered out. selectedSessionIndex ends as the agenda index of the first agenda
          // that added sessions; for example, it is 2 if agendas 0 and 1 had none.
          sessionAgendaIndexList.add(sessionsList[0].agendaIndex!!)
          selectedSessionIndex = sessionAgendaIndexList[0]
        } else {
          val sessionCheckList =
                  sessionsList.filter { it.isSessionCheckInEnabled == true }
                          .filterNonPresentationSession()
          if (sessionCheckList.isNotEmpty()) {
            sessionList.addAll(sessionCheckList)
            sessionAgendaIndexList.add(sessionCheckList[0].agendaIndex!!)
            selectedSessionIndex = sessionAgendaIndexList[0]
          }
        }
      }
    }
    tracks.addAll(eoDatabase.getTrackTranslations(eventId))
    
    val adapter = CustomSpinnerAdapter(requireContext(), trackList)
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    binding.fragmentSessionAttendeesTrackSpinner.adapter = adapter
    binding.fragmentSessionAttendeesTrackSpinner.setSelection(0)
    binding.fragmentSessionAttendeesTrackSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
              override fun onNothingSelected(parent: AdapterView<*>?) {
              
              }
            
              override fun onItemSelected(
                      parent: AdapterView<*>?,
                      view: View?,
                      position: Int,
                      id: Long
              ) {
                selectedTrackId = if (trackList[position] == getString(R.string.all_sessions)) {
                  ""
                } else {
                  // Spinner position p maps to tracks[p - 1], so titles and translations are
                  // expected to come in the same order. If no translation exists at that offset,
                  // selectedTrackId becomes null and only sessions with a null track match.
                  tracks.getOrNull(position - 1)?.track
                }
                setupAdapter()
              }
            }
    
    // Needs a selected event with a start date. The day label is set here even when no day has
    // sessions.
    val startDate = event?.startDate!!
    val startDay = DateUtil.getSessionStartDate(startDate, selectedSessionIndex)
    // For index 1, the label reads Day 2 followed by the date from getSessionStartDate.
    binding.fragmentSessionAttendeesDayTv.text =
            "${getString(R.string.day)} ${selectedSessionIndex + 1}: $startDay"
    
    // Without any session day the picker is never built, so no click listener is put on the day
    // label.
    if (sessionAgendaIndexList.isNotEmpty()) {
      setupDatePickerDialog(event, sessionAgendaIndexList)
    }
    
    setupAdapter()
  }
  
  /**
   * Builds a date picker limited to days that have sessions. If today is one of those days, it
   * switches the list to today.
   */
  fun setupDatePickerDialog(event: Event, sessionAgendaIndexList: List<Int>) {
    val calendarStartDate = DateUtil.getSessionDateInstance(event.startDate)
    val calendarSelectedDate = DateUtil.getSessionDateInstance(event.startDate)
    val calendarEndDate = DateUtil.getSessionDateInstance(event.endDate)
    // Sorting the indices makes first and last the earliest and latest session days, which become
    // the picker bounds.
    val sessionDateInstance = DateUtil.getSessionDateInstances(
            event.startDate,
            sessionAgendaIndexList.sorted()
    )
    val minDate = sessionDateInstance.first()
    val maxDate = sessionDateInstance.last()
    sessionDateInstance.forEach {}
    calendarSelectedDate.time = minDate.time
    val calendar = Calendar.getInstance(Locale.getDefault())
    
    // Only session days can be picked
    val customDateValidator = SessionDaysValidator(sessionDateInstance)
    // The picker works in UTC milliseconds. Local dates are therefore converted for the bounds,
    // and the validator converts back before comparing.
    val constraints: CalendarConstraints =
            CalendarConstraints.Builder().setStart(DateUtil.toUtcTimeInMillis(minDate.timeInMillis))
                    .setEnd(DateUtil.toUtcTimeInMillis(maxDate.timeInMillis)).setValidator(customDateValidator)
                    .build()
    
    // Opens the picker on today when today is a session day, and otherwise on the first session
    // day.
    fun setSelectionDate(selectedDate: Calendar): Long {
      return if (sessionDateInstance.isValidForToday(selectedDate.timeInMillis)) {
        DateUtil.toUtcTimeInMillis(selectedDate.timeInMillis)
      } else {
        DateUtil.toUtcTimeInMillis(minDate.timeInMillis)
      }
    }
    
    val picker =
            MaterialDatePicker.Builder.datePicker().setTitleText(getString(R.string.select_session_date))
                    .setSelection(setSelectionDate(calendar))
                    .setCalendarConstraints(constraints)
                    .setTheme(R.style.MaterialTheme_MaterialDatePicker).build()
    
    picker.addOnPositiveButtonClickListener {
      // The picked UTC value is turned back into local time before the agenda index is worked out
      // from the event's start date.
      calendarSelectedDate.timeInMillis = DateUtil.toLocalTimeInMillis(it)
      selectedSessionIndex =
              DateUtil.getAgendaIndexForSession(calendarStartDate, calendarSelectedDate)
      val startDay = DateUtil.getSessionStartDate(event.startDate, selectedSessionIndex)
      binding.fragmentSessionAttendeesDayTv.text =
              "${getString(R.string.day)} ${selectedSessionIndex + 1}: $startDay"
      setupAdapter()
    }
    
    // Restores the app theme that was swapped for the picker's theme when the picker was shown.
    picker.addOnDismissListener {
      activity?.setTheme(R.style.AppTheme)
    }
    
    binding.fragmentSessionAttendeesDayTv.setOnClickListener {
      activity?.setTheme(R.style.MaterialTheme)
      // Needs an attached activity. The tag names the dialog within the fragment manager.
      picker.show(activity?.supportFragmentManager!!, "datePicker")
    }
    
    // When today is a session day, this overrides the first-day choice made in
    // initDropDownAdapter.
    if (sessionDateInstance.isValidForToday(calendar.timeInMillis)) {
      calendarSelectedDate.timeInMillis = calendar.timeInMillis
      selectedSessionIndex =
              DateUtil.getAgendaIndexForSession(calendarStartDate, calendarSelectedDate)
      val startDay = DateUtil.getSessionStartDate(event.startDate, selectedSessionIndex)
      binding.fragmentSessionAttendeesDayTv.text =
              "${getString(R.string.day)} ${selectedSessionIndex + 1}: $startDay"
      setupAdapter()
    }
  }
  
  /**
   * Runs on the UI thread and does nothing when the fragment has no activity. A session is kept
   * when its agendaIndex equals selectedSessionIndex. When a search is set, its title must also
   * contain searchString, ignoring case. When a track is set, its track must equal
   * selectedTrackId.
   */
  fun setupAdapter() {
    activity?.runOnUiThread {
      val filteredList = mutableListOf<Session>()
      if (searchString != "") {
        if (selectedTrackId == "") {
          // A session whose title lookup returns null never matches a search.
          sessionList.filter { session ->
            session.agendaIndex == selectedSessionIndex && eoDatabase.getSessionTitle(session.id)
                    ?.contains(searchString, true) == true
          }.let {
            filteredList.addAll(it)
          }
        } else {
          sessionList.filter { session ->
            session.agendaIndex == selectedSessionIndex && eoDatabase.getSessionTitle(session.id)
                    ?.contains(searchString, true) == true && session.track == selectedTrackId
          }.let {
            filteredList.addAll(it)
          }
        }
      } else {
        if (selectedTrackId == "") {
          filteredList.addAll(sessionList.filter { session ->
            session.agendaIndex == selectedSessionIndex
          })
        } else {
          filteredList.addAll(sessionList.filter { session ->
            session.agendaIndex == selectedSessionIndex && session.track == selectedTrackId
          })
        }
      }
      sessionsAdapter.clearAndAddItems(filteredList)
      
      // First sets the no-match state. The block below can replace it when there are no sessions
      // at all.
      if (filteredList.isEmpty()) {
        binding.sessionEmptyStateView.showEmptyIcon(
                ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_search_empty
                )
        )
        binding.sessionEmptyStateView.onChange(
                getString(R.string.session_search_empty_heading),
                getString(R.string.try_rewordig)
        )
        ViewUtil.makeVisible(binding.sessionEmptyStateView)
        ViewUtil.makeGone(binding.fragmentSessionAttendeesSessionsRv)
      } else {
        ViewUtil.makeVisible(binding.fragmentSessionAttendeesSessionsRv)
        ViewUtil.makeGone(binding.sessionEmptyStateView);
      }
      // Having no sessions on any day takes precedence: the no-sessions message replaces the
      // search message and the whole session group is hidden.
      if (sessionList.isEmpty()) {
        binding.sessionEmptyStateView.showEmptyIcon(
                ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_session_empty
                )
        )
        binding.sessionEmptyStateView.onChange(
                getString(R.string.label_empty_session_title),
                getString(R.string.label_empty_session_subtitle)
        )
        ViewUtil.makeVisible(binding.sessionEmptyStateView)
        ViewUtil.makeGone(binding.fragmentSessionAttendeesSessionsRv)
        ViewUtil.makeGone(binding.fragmentSessionEmptySessionGroup)
      } else {
        ViewUtil.makeVisible(binding.fragmentSessionEmptySessionGroup)
        ViewUtil.makeVisible(binding.fragmentSessionAttendeesSessionsRv)
        // Keep the search empty state when the filter matched nothing
        binding.sessionEmptyStateView.visibility =
                if (filteredList.isEmpty()) View.VISIBLE else View.GONE
      }
    }
  }
  
  /**
   * The received attendees are not used; an empty list is passed on instead.
   */
  override fun onAttendeesUpdate(attendees: List<Attendee>) {
    EventService.updateAttendeeListUI(emptyList())
  }
  
  override fun onNetworkChange(isConnected: Boolean) {
    super.onNetworkChange(isConnected)
    ActivityCommonsUtil.toggleNetWorkStatusBar(
            requireActivity(),
            binding.networkStatusBar.networkStatusBarTv,
            isConnected
    )
  }
  
  /**
   * The three update helpers share one shape: fetch on an IO thread, store the result on the main
   * thread, then call afterFinish. An error or a missing network also leads to afterFinish, so a
   * failed step never stalls the refresh chain. Each subscription is passed to the current
   * activity's dispose.
   */
  private fun updateEventMetaData(portalId: Long, eventId: String, afterFinish: () -> Unit) {
    if (NetworkUtil.isNetworkAvailable()) {
      OrganizerApplication.apiService.getEventDetails(portalId, eventId)
              .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
              .doOnSuccess { eventDetailsResponse ->
                EventService.updateEventMetas(eventDetailsResponse)
                afterFinish()
              }.doOnError {
                afterFinish()
              }.subscribe().apply {
                OrganizerApplication.context.currentActivity?.dispose(this)
              }
    } else {
      afterFinish()
    }
  }
  
  /**
   * Stores the module details under this event id before the chain continues.
   */
  private fun updateUserModuleDetails(portalId: Long, eventId: String, afterFinish: () -> Unit) {
    if (NetworkUtil.isNetworkAvailable()) {
      OrganizerApplication.apiService.getUserModuleDetails(portalId, eventId)
              .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
              .doOnSuccess { response ->
                EventService.setUserModule(eventId, response!!)
                afterFinish()
              }.doOnError {
                afterFinish()
              }.subscribe().apply {
                OrganizerApplication.context.currentActivity?.dispose(this)
              }
    } else {
      afterFinish()
    }
  }
  
  /**
   * Stores the attendee metadata, which is the last fetch before the fragment is rebuilt.
   */
  private fun updateAttendeeMeta(portalId: Long, eventId: String, afterFinish: () -> Unit) {
    if (NetworkUtil.isNetworkAvailable()) {
      OrganizerApplication.apiService.getAttendeesMeta(portalId, eventId)
              .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
              .doOnSuccess { attendeeMeta ->
                EventService.setAttendeeMeta(attendeeMeta!!)
                afterFinish()
              }.doOnError {
                afterFinish()
              }.subscribe().apply {
                OrganizerApplication.context.currentActivity?.dispose(this)
              }
    } else {
      afterFinish()
    }
  }
  
  private fun setTextViewDrawableColor(textView: TextView, color: Int) {
    for (drawable in textView.compoundDrawablesRelative) {
      drawable?.colorFilter =
              PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY)
    }
  }
  
  /**
   * The day index passed along is the one currently in view, which may have come from the picker
   * or from today's date.
   */
  override fun onSessionClick(session: Session) {
    startActivity(Intent(activity, SessionAttendeesActivity::class.java).apply {
      putExtra("SESSION_ID", session.id)
      putExtra("selectedSessionIndex", selectedSessionIndex)
      putExtra("IS_FROM_CHECK_IN", false)
    })
  }
  
  /**
   * Calendar constraints are parcelled with the picker's state, so the session days go through the
   * parcel with them and the picker can be rebuilt after process death.
   */
  private class SessionDaysValidator(private val sessionDateInstance: List<Calendar>) : CalendarConstraints.DateValidator {
    /**
     * The picker passes UTC millis. The date is accepted only if its local day matches a session
     * day.
     */
    override fun isValid(date: Long): Boolean {
      return sessionDateInstance.isValidForToday(DateUtil.toLocalTimeInMillis(date))
    }
    
    override fun describeContents(): Int = 0
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
      // The list is copied into an ArrayList so it can be written as a Serializable, and
      // createFromParcel reads the same list back.
      dest.writeSerializable(ArrayList(sessionDateInstance))
    }
    
    /**
     * Parcelable requires a static CREATOR field, which this companion object named CREATOR
     * provides.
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
}

// True when the given time falls on the same day as one of the session dates
private fun List<Calendar>.isValidForToday(timeInMillis: Long): Boolean {
  // Each session date's year, month and day are read in that date's own time zone and compared
  // with the given time in the device's default zone, so the time of day is ignored. For example,
  // 23:00 on a session day matches.
  for (sessionDate in this) {
    val dateToCheck = Calendar.getInstance()
    dateToCheck.timeZone = TimeZone.getDefault()
    dateToCheck.timeInMillis = timeInMillis
    if (sessionDate.get(Calendar.YEAR) == dateToCheck.get(Calendar.YEAR)
            && sessionDate.get(Calendar.MONTH) == dateToCheck.get(Calendar.MONTH)
            && sessionDate.get(Calendar.DAY_OF_MONTH) == dateToCheck.get(Calendar.DAY_OF_MONTH)) {
      return true
    }
  }
  // An empty list never matches.
  return false
}
