/*
 * Shows one attendee's check-in and check-out times for a single day in a bottom sheet.
 * onViewCreated reads the attendee id and day from the arguments and passes them to
 * showAttendeeCheckInHistory. That method requests the history, refills the shared inTimes and
 * outTimes lists and calls setHistoryAdapter. setHistoryAdapter builds a list over inTimes on the
 * UI thread, and bindCheckInHistory fills each row by pairing the check-in with a check-out found
 * through the size difference of the two lists.
 */
package com.zoho.backstage.organizer.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.adapter.ListViewAdapter
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.databinding.FragmentCheckInHistoryBottomSheetBinding
import com.zoho.backstage.organizer.util.GeneralUtil

import java.util.Date

class AttendeeCheckInHistoryBottomSheetFragment : BottomSheetDialogFragment() {
    lateinit var binding: FragmentCheckInHistoryBottomSheetBinding
    /**
     * inTimes and outTimes are newest first. A check-in still open has no check-out, so row N shows
     * inTimes[N] and, only if it exists, outTimes[N - (inTimes.size - outTimes.size)].
     */
    val inTimes: ArrayList<Date> = ArrayList()
    val outTimes: ArrayList<Date> = ArrayList()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentCheckInHistoryBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments Bundle, the id falls back to an empty string and the day to now. If a
        // Bundle is present but has no "date" key, getLong returns 0 rather than the current time.
        showAttendeeCheckInHistory(
                arguments?.getString("ATTENDEE_ID") ?: "",
                arguments?.getLong("date") ?: System.currentTimeMillis()
        )
    }

    @SuppressLint("CheckResult")
    private fun showAttendeeCheckInHistory(attendeeId: String, date: Long) {
        val checkInHistoryData = OrganizerApplication.apiService
                .getCheckInHistoryData(PortalService.selectedPortal().id, attendeeId, date)

        // Only a success handler is passed, so nothing here reacts to a failed request. The
        // returned disposable is handed to the current activity, which can dispose it, and is not
        // kept by the fragment.
        val disposable = checkInHistoryData.subscribe {
            val history = it.attendeeCheckInOverview.history
            // The lists are cleared before refilling, so a repeated response replaces the rows
            // instead of appending to them.
            inTimes.clear()
            outTimes.clear()
            inTimes.addAll(history?.inTimes.orEmpty())
            outTimes.addAll(history?.outTimes.orEmpty())
            // Reversing turns the received order around, which gives the newest-first order the
            // row pairing relies on.
            inTimes.reverse()
            outTimes.reverse()
            setHistoryAdapter()
        }

        OrganizerApplication.context.getCurrentActivity()?.dispose(disposable)
    }

    private fun setHistoryAdapter() {
        // The response may arrive off the main thread, so the adapter is built on the UI thread.
        // If the fragment has no activity, the list is left unset.
        activity?.runOnUiThread {
            // Only the bind callback does anything; the click callback and the third callback are
            // empty.
            val historyListAdapter = ListViewAdapter(
                    R.layout.item_attendee_checkin_history,
                    inTimes,
                    { inTime, position, view ->
                        bindCheckInHistory(inTime, position, view)
                    },
                    { _, _ -> },
                    { _, _ -> listOf() }
            )
            binding.fragmentCheckInHistoryListRv.adapter = historyListAdapter
            historyListAdapter.notifyDataSetChanged()
        }
    }

    private fun bindCheckInHistory(inTime: Date, position: Int, view: View) {
        // "MMM dd, yyyy • hh:mm AM" is split at the comma and the dot into date, year and time.
        val formattedDate = GeneralUtil.getFormattedStringForHistory(inTime).split(",", "•").map { it.trim() }
        view.findViewById<TextView>(R.id.itemAttendeeCheckOutTimeTv).apply {
            // Example: with 3 check-ins and 2 check-outs the offset is 1. Row 0 gets outPosition
            // -1 and shows no check-out, which is the still-open check-in. Row 1 maps to
            // outTimes[0].
            val outPosition = position - (inTimes.size - outTimes.size)
            if (outPosition in outTimes.indices) {
                // Checked out time
                text = GeneralUtil.getFormattedTimeString(outTimes[outPosition])
            }
        }
        view.findViewById<View>(R.id.itemAttendeeCheckInHistoryDiv).run {
            // The divider is hidden on the last row only; with 3 check-ins, rows 0 and 1 show it
            // and row 2 does not.
            isVisible = inTimes.size - 1 > position
        }
        view.findViewById<TextView>(R.id.itemAttendeeCheckInDateTv).text = formattedDate[0]
        view.findViewById<TextView>(R.id.itemAttendeeCheckInYearTv).text = formattedDate[1]
        view.findViewById<TextView>(R.id.itemAttendeeCheckInTimeTv).text = formattedDate[2]
    }

    companion object {
        const val TAG = "AttendeeCheckInHistoryBottomSheetFragment"
    }
}
