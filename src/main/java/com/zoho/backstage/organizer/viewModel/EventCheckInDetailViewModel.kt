/*
 * Backs an event's check-in detail screen with live counts of attendees or participants: yet to
 * check in, checked in, checked out, attended and total. The selected module and date are held in
 * state flows. Each count flow switches with flatMapLatest on module, then date, then a date-time
 * taken from the multi-day check-in setting, and queries the attendee or participant DAO depending
 * on the module. Adding a new attendee first checks the first ticket class's capacity. When the
 * event capacity blocks it, a bottom sheet is shown with this view model as its listener, whose
 * callbacks set isCapacityIncreaseEnabled and retry.
 */
package com.zoho.backstage.organizer.viewModel

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.fragment.CapacityIncreaseListener
import com.zoho.backstage.organizer.fragment.checkins.EventCheckInClickListener
import com.zoho.backstage.organizer.model.AttendeeMeta
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.TicketCapacityType
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.DateUtil
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.map

@OptIn(ExperimentalCoroutinesApi::class)
class EventCheckInDetailViewModel(val context: Context, val activity: FragmentActivity, val event:Event, private val eventCheckInClickListener:EventCheckInClickListener, val module: MutableStateFlow<Int> = MutableStateFlow(BackstageConstants.EventModules.ATTENDEE)):ViewModel(), CapacityIncreaseListener {
    val eoDatabase = com.zoho.backstage.organizer.OrganizerApplication.database
    private val attendeeDao = com.zoho.backstage.organizer.OrganizerApplication.eODataBase.attendeeDao()
    private val participantDao = com.zoho.backstage.organizer.OrganizerApplication.eODataBase.participantDao()
    val eventId = EventService.getEvent()?.id ?: ""
    private val date = MutableStateFlow(EventService.selectedAttendeeCheckInDate)
    val attendeeMeta = EventService.getAttendeeMeta()
    /**
     * The !! throws while the view model is being built if the database returns no flow for this
     * event id.
     */
    val eventCheckInSetting = eoDatabase.getEventCheckInSettingByIdFlow(eventId)!!
    /**
     * A missing setting counts as single-day, so the count queries then receive a null date-time.
     */
    private val isMultiDay = eventCheckInSetting.map { it?.allowMultiDayCheckIn ?: false }
    /**
     * Fixed when the view model is built. It reads 0.3 when EventService.getShouldAddNewAttendee() is
     * false.
     */
    val alpha: LiveData<Float> = MutableLiveData(if(EventService.getShouldAddNewAttendee()) 1f else 0.3f)

    /**
     * Emits null for single-day events. For multi-day events it reads date.value only when the
     * setting emits and does not observe date itself, so the enclosing date.flatMapLatest is what
     * re-runs it after updateDate.
     */
    private val dateTimeFlow = isMultiDay.map {
        if (it) {
            DateUtil.getDateTimeInZeroFormat(date.value)
        } else null
    }
    
    /**
     * The yet-to-check-in queries ignore dateTime, but they are still restarted on every module,
     * date or setting emission.
     */
    val yetToCheckInFlow = module.flatMapLatest { module ->
        date.flatMapLatest {
            dateTimeFlow.flatMapLatest { dateTime ->
                if (module == BackstageConstants.EventModules.ATTENDEE) {
                    attendeeDao.getYetToCheckInAttendeesCount(eventId)
                } else {
                    participantDao.getYetToCheckInParticipantsCount(eventId, "", module)
                }
            }
        }
    }

    val checkedOutFlow = module.flatMapLatest { module ->
        date.flatMapLatest {
            dateTimeFlow.flatMapLatest { dateTime ->
                if (module == BackstageConstants.EventModules.ATTENDEE) {
                    attendeeDao.getCheckedOutAttendeesCount(eventId, "", dateTime)
                } else {
                    participantDao.getCheckedOutParticipantsCount(eventId, "", dateTime, module)
                }
            }
        }
    }

    val checkedInFlow = module.flatMapLatest { module ->
        date.flatMapLatest {
            dateTimeFlow.flatMapLatest { dateTime ->
                if (module == BackstageConstants.EventModules.ATTENDEE) {
                    attendeeDao.getCheckedInAttendeesCount(eventId, "", dateTime)
                } else {
                    participantDao.getCheckedInParticipantsCount(eventId, "", dateTime, module)
                }
            }
        }
    }

    val attendedFlow = module.flatMapLatest { module ->
        date.flatMapLatest {
            dateTimeFlow.flatMapLatest {dateTime ->
                if (module == BackstageConstants.EventModules.ATTENDEE) {
                    attendeeDao.getAttendedAttendeesCount(eventId, "", dateTime)
                } else {
                    participantDao.getAttendedParticipantsCount(eventId, "", dateTime, module)
                }
            }
        }
    }

    /**
     * The totals do not depend on dateTime, yet a date change still restarts the query.
     */
    val totalParticipantCountFlow = module.flatMapLatest { module ->
        date.flatMapLatest {
            if (module == BackstageConstants.EventModules.ATTENDEE) {
                attendeeDao.getAttendeesCountWithoutCancelled(eventId)
            } else {
                participantDao.getAllParticipantsCount(eventId, "", module)
            }
        }
    }
    val totalParticipantCount = totalParticipantCountFlow.asLiveData()
    private val moduleLiveData = module.asLiveData()
    /**
     * Starts at 0, and both sources copy the latest total or 0 when none has arrived. On a module
     * switch it first copies the previous module's total, which the new query's emission then
     * overwrites.
     */
    private val _totalCountWithoutCancelled =  MediatorLiveData<Int>().apply {
        value = 0
        addSource(moduleLiveData) {
            value = totalParticipantCount.value ?: 0
        }
        addSource(totalParticipantCount) {
            value = totalParticipantCount.value ?: 0
        }
    }

    fun onRoleChangeChanged(module: Int) {
        // Sets the new module and drops the returned old value. A StateFlow skips equal values, so
        // picking the same module again restarts nothing.
        this.module.getAndUpdate { module }
    }

    fun updateDate(date :Long) {
        // Setting the same date again emits nothing, so no count query restarts.
        this.date.value = date
    }

    fun addNewAttendee(){
        // The capacity check runs only until a bottom-sheet callback sets the flag. A null
        // attendeeMeta, SKIP or AUTO_INCREASE all go straight to the new-attendee screen.
        if (!isCapacityIncreaseEnabled) {
            val eventCapacity = attendeeMeta?.let {
                getEventCapacity(it)
            }
            if (eventCapacity == TicketCapacityType.EVENT_CAPACITY){
                // Passes the first ticket class id, or an empty string when there are no ticket
                // classes.
                ActivityCommonsUtil.showIncreaseCapacityBottomSheet(activity, EventService.getTicketClasses()?.firstOrNull()?.id ?: "",  eventCapacity, this)
                return
            }
        }
        ActivityCommonsUtil.transitionToCheckInNewAttendee(activity, false, isCapacityIncreaseEnabled)
    }

    var isCapacityIncreaseEnabled = false

    // Returns SKIP while the first ticket class still has free capacity
    private fun getEventCapacity(attendeeMeta: AttendeeMeta?): TicketCapacityType {
        val eventSetting = eoDatabase.getEventSettingById(EventService.getEvent()?.id ?: "")
        val autoIncreaseCapacity = eventSetting?.isEventCapacityEnabled ?: false
        val autoIncreaseCapacityType =
            if (autoIncreaseCapacity) TicketCapacityType.AUTO_INCREASE
            else TicketCapacityType.EVENT_CAPACITY

        val ticketClass = EventService.getTicketClasses()?.firstOrNull()
        if (ticketClass == null || ticketClass.maxCapacityEnabled == false) {
            return TicketCapacityType.SKIP
        }

        if (attendeeMeta == null) {
            return TicketCapacityType.SKIP
        }
        // With total 120, cancelled 20 and maxCapacity 100, the remaining capacity is 100 − 100 =
        // 0, which is not above 0. It returns AUTO_INCREASE if the event setting enables capacity,
        // otherwise EVENT_CAPACITY. A null maxCapacity becomes 0, so it never returns SKIP here.
        val totalSelectedCount = attendeeMeta.totalAttendeeCount - attendeeMeta.cancelledAttendeeCount
        val maxCapacity = ticketClass.maxCapacity ?: 0
        return if (maxCapacity - totalSelectedCount > 0) {
            TicketCapacityType.SKIP
        } else {
            autoIncreaseCapacityType
        }
    }

    override fun onIncreaseCapacity(isIncrease: Boolean, selectedIncreaseOption: Int) {
        // Both parameters are ignored. Setting the flag first makes the retried addNewAttendee
        // skip the capacity check and pass true to the transition.
        isCapacityIncreaseEnabled = true
        addNewAttendee()
    }

    override fun onDismiss() {
        // Resets the flag so the next add request runs the capacity check again.
        isCapacityIncreaseEnabled = false
    }
}
