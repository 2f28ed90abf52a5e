/*
 * Shows and edits an event's check-in settings: pre-event check-in with its start date, multi-day
 * check-in and check-out. onViewCreated asks the view model to load the settings, then setUpPage
 * wires the listeners and collects the view model's flow into currentCheckInSetting. The switches,
 * the date picker and the update button all read that field and replace it with copy. Updating
 * fills in a missing pre-event date and allowPreference before sending; success starts an attendee
 * sync and leaves the screen, while failure reloads the settings and runs setUpPage again. Dates
 * are stored as UTC strings but are picked and shown at local midnight.
 */
package com.zoho.backstage.organizer.fragment.checkins

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.data.service.AttendeeSyncManager
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.databinding.FragmentCheckInSettingBinding
import com.zoho.backstage.organizer.model.AllowPreference
import com.zoho.backstage.organizer.model.EventCheckInSetting
import com.zoho.backstage.organizer.util.DateUtil
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.dismissProgress
import com.zoho.backstage.organizer.util.log
import com.zoho.backstage.organizer.util.showProgress
import com.zoho.backstage.organizer.viewModel.CheckInSettingViewModel
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CheckInSettingFragment : Fragment() {

    companion object {
        /**
         * GONE rather than INVISIBLE, so the hidden pre-event date rows take no layout space.
         */
        private const val HIDDEN = View.GONE
    }

    private val viewModel: CheckInSettingViewModel by viewModels()

    lateinit var binding: FragmentCheckInSettingBinding
    /**
     * Blocks a second update request while one is pending. It is reset only on failure, because
     * success leaves the screen.
     */
    private var isUpdating: Boolean = false
    /**
     * Working copy of the settings, edited locally until the update button sends it. It stays null
     * until the flow emits, and while it is null every copy call in the listeners yields null, so
     * toggles are dropped and the update button does nothing.
     */
    private var currentCheckInSetting: EventCheckInSetting? = null
    /**
     * Kept so that a repeated setUpPage call after a failed update cancels the old collector
     * instead of running two at once.
     */
    private var settingsCollectJob: Job? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCheckInSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load is only requested here; its result arrives through the eventCheckInSetting flow
        // that setUpPage collects.
        viewModel.getCheckInSettings()
        setUpPage()
    }

    private fun setUpPage() {
        val event = EventService.getEvent()

        event?.let {
            binding.toolbar.eventHomeToolbar.text = it.translationModel.name
            binding.toolbar.eventHomeToolbarSubtitleTv.text = GeneralUtil.getEventDateFormatted(it)
        }

        binding.toolbar.eventHomeToolbarBackIv.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.switchPreEventCheckIn.setOnCheckedChangeListener { _, checked ->
            // Toggle visibility of date layouts immediately.
            val visibility = if (checked) View.VISIBLE else HIDDEN
            binding.preEventDateLayout.visibility = visibility
            binding.preEventStartDateTitle.visibility = visibility

            currentCheckInSetting =
                currentCheckInSetting?.copy(allowPreEventCheckIn = checked)

            // Only set the default date if no date is set yet,
            // so a user-chosen date is kept.
            if (checked && currentCheckInSetting?.preEventStartDate == null) {
                event?.eventPublishedTime?.let { publishedTime ->
                    // Parse the UTC date string to local time representation
                    val publishedCalendar = EventService.getCalendarInstance()
                    publishedCalendar.time = DateUtil.parseUtcToLocalMidnight(publishedTime)

                    // Set to that date at midnight local time
                    val year = publishedCalendar.get(Calendar.YEAR)
                    val month = publishedCalendar.get(Calendar.MONTH)
                    val day = publishedCalendar.get(Calendar.DAY_OF_MONTH)

                    val calendar = EventService.getCalendarInstance()
                    calendar.set(year, month, day)
                    calendar.set(Calendar.HOUR_OF_DAY, 0)
                    calendar.set(Calendar.MINUTE, 0)
                    calendar.set(Calendar.SECOND, 0)
                    calendar.set(Calendar.MILLISECOND, 0)

                    // Store the date as a UTC time string
                    currentCheckInSetting =
                        currentCheckInSetting?.copy(preEventStartDate = DateUtil.parseToUtcTimeString(calendar.time))
                    // Update UI with formatted date
                    binding.tvPreEventDate.text =
                        currentCheckInSetting?.toPreEventDateString() ?: ""
                }
            }
        }

        settingsCollectJob?.cancel()
        settingsCollectJob = viewLifecycleOwner.lifecycleScope.launch {
            // currentCheckInSetting is replaced before the switches are set, because setting
            // isChecked fires the change listeners, which copy from that field. The pre-event
            // listener also shows or hides the date rows and may fill in a default date.
            viewModel.eventCheckInSetting.collectLatest { eventCheckInSetting ->
                currentCheckInSetting = eventCheckInSetting

                eventCheckInSetting?.let { settings ->
                    binding.switchPreEventCheckIn.isChecked = settings.allowPreEventCheckIn
                    binding.switchMultiDayCheckIn.isChecked = settings.allowMultiDayCheckIn
                    binding.switchCheckOut.isChecked = settings.allowEventCheckOut

                    // When the settings have no stored date, the published date in the event time
                    // zone is shown. That value is only displayed here; the update button stores
                    // it later.
                    event?.eventPublishedTime?.let { publishedTime ->
                        val preEventDate = settings.toPreEventDateString()
                            ?: DateUtil.getDateInEventTimeZone(
                                DateUtil.parseUtcToLocalMidnight(publishedTime).time
                            )
                        binding.tvPreEventDate.text = preEventDate
                    }
                }
            }
        }

        binding.switchCheckOut.setOnCheckedChangeListener { _, checked ->
            currentCheckInSetting = currentCheckInSetting?.copy(allowEventCheckOut = checked)
        }

        binding.switchMultiDayCheckIn.setOnCheckedChangeListener { _, checked ->
            currentCheckInSetting = currentCheckInSetting?.copy(
                allowMultiDayCheckIn = checked
            )
        }

        binding.cancelBtn.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.checkInSettingsUpdateBtn.setOnClickListener {
            // With no settings loaded yet, the click does nothing.
            currentCheckInSetting?.let { baseSettings ->
                val publishedTime = event?.eventPublishedTime

                val settingsToUpdate = baseSettings
                    // Ensure preEventStartDate is set from publishedTime if it's missing
                    .run {
                        // Example: a stored date of null with a published time present becomes the
                        // published day at local midnight, converted to a UTC string. A
                        // user-chosen date is left untouched.
                        if (preEventStartDate == null && publishedTime != null) {
                            val localMidnightDate =
                                DateUtil.parseUtcToLocalMidnight(publishedTime)
                            copy(preEventStartDate = DateUtil.parseToUtcTimeString(localMidnightDate))
                        } else {
                            this
                        }
                    }
                    // Ensure allowPreference is not null
                    .run {
                        if (allowPreference == null) {
                            // The update is never sent with a null allowPreference; an empty,
                            // disabled preference is used instead.
                            copy(allowPreference = AllowPreference(false, listOf()))
                        } else {
                            this
                        }
                    }

                // The guard comes after the settings are built, so a double tap builds them twice
                // but sends only one request.
                if (isUpdating) return@setOnClickListener


                isUpdating = true
                showProgress()
                viewModel.updateEventCheckInSettings(
                    eventCheckInSetting = settingsToUpdate,
                    onSuccess = {
                        activity?.let {
                            GeneralUtil.showToaster(
                                it,
                                getString(R.string.check_in_settings_updated)
                            )
                        }

                        EventService.getEvent()?.id?.let {
                            // Attendees are resynced for the selected portal and current event
                            // only after a successful save.
                            AttendeeSyncManager.startAttendeeSync(
                                PortalService.selectedPortal().id,
                                it
                            )
                        }
                        dismissProgress()
                        activity?.runOnUiThread {
                            // Reuses the cancel button's back navigation to close the screen once
                            // the update succeeds.
                            binding.cancelBtn.performClick()
                        }
                    },
                    onFailure = {
                        dismissProgress()
                        GeneralUtil.handleError(binding.footer, requireContext(), it)
                        viewModel.getCheckInSettings()
                        activity?.runOnUiThread {
                            isUpdating = false
                            setUpPage()
                        }
                    }
                )

            }
        }

        binding.preEventDateLayout.setOnClickListener {
            showDatePicker()
        }
    }

    private fun showDatePicker() {
        EventService.getEvent()?.let { event ->
            val eventCalendar = EventService.getCalendarInstance()
            eventCalendar.time = DateUtil.parseUtcToLocalMidnight(event.startDate)

            // Without a published time there is no lower bound, so no picker is shown.
            val publishedTime = event.eventPublishedTime ?: return
            val publishedCalendar = EventService.getCalendarInstance().apply {
                time = DateUtil.parseUtcToLocalMidnight(publishedTime)
            }

            // The latest allowed date is the day before the event starts, but never earlier than
            // the published date. Example: if the event is published and starts on the 10th, the
            // max of the 9th is before the 10th, so it is moved to the 10th and only that day can
            // be picked.
            val maxCalendar = eventCalendar.clone() as Calendar
            maxCalendar.add(Calendar.DAY_OF_MONTH, -1)
            if (maxCalendar.before(publishedCalendar)) {
                maxCalendar.timeInMillis = publishedCalendar.timeInMillis
            }

            val currentDateCalendar = EventService.getCalendarInstance().apply {
                // The picker opens on the stored date if there is one, otherwise on the published
                // date.
                val existingDate = currentCheckInSetting?.preEventStartDate?.let { dateStr ->
                    DateUtil.parseUtcToLocalMidnight(dateStr)
                }
                time = existingDate ?: publishedCalendar.time
            }

            val datePickerDialog = DatePickerDialog(
                requireContext(),
                { _, year, month, day ->
                    val calendar = EventService.getCalendarInstance()
                    // DatePickerDialog's month is 0-based, matching Calendar.MONTH, so it is
                    // passed straight through. The time fields are then zeroed because set keeps
                    // the current time of day.
                    calendar.set(year, month, day)

                    calendar.apply {
                        set(Calendar.HOUR_OF_DAY, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }

                    log("Local Date: ${calendar.time}")

                    val utcDateString = DateUtil.parseToUtcTimeString(calendar.time)
                    log("UTC Date String: $utcDateString")

                    currentCheckInSetting = currentCheckInSetting?.copy(
                        preEventStartDate = utcDateString
                    )
                    // The label is rebuilt from the updated copy, so it shows the same stored UTC
                    // string that will be sent.
                    binding.tvPreEventDate.text = currentCheckInSetting?.toPreEventDateString()
                },
                currentDateCalendar.get(Calendar.YEAR),
                currentDateCalendar.get(Calendar.MONTH),
                currentDateCalendar.get(Calendar.DAY_OF_MONTH)
            )

            // Both bounds are converted to device-time-zone midnight, because the DatePicker
            // compares in device time. The picker's range then runs from the published day to the
            // computed max day.
            datePickerDialog.datePicker.minDate =
                DateUtil.toDeviceTzMidnightMillis(Date(publishedCalendar.timeInMillis))
            datePickerDialog.datePicker.maxDate =
                DateUtil.toDeviceTzMidnightMillis(Date(maxCalendar.timeInMillis))
            datePickerDialog.show()
        }
    }
}
