/*
 * Shows a bottom sheet of check-in modes and passes the chosen mode on to a CheckInTypeListener.
 * onViewCreated builds the rows: event check-in always, plus session and zone check-in when
 * EventService enables them. It also reads the earlier selected mode from the arguments so that
 * row can be highlighted. Tapping session or zone opens that mode's own sheet with the same
 * listener and closes this one. Tapping event opens a roles sheet, whose choice comes back through
 * onRoleChange before this sheet closes, and every dismissal runs onDialogDismiss.
 */
package com.zoho.backstage.organizer.fragment.checkins

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.adapter.ListViewAdapter
import com.zoho.backstage.organizer.checkIn.viewModel.RoleDetail
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.database.EODao
import com.zoho.backstage.organizer.databinding.BindingAdapters
import com.zoho.backstage.organizer.databinding.FragmentCheckInsBottomSheetBinding
import com.zoho.backstage.organizer.util.ActivityCommonsUtil

/**
 * checkInTypeListener receives the final choice and is handed on to the session and zone sheets.
 * onDialogDismiss runs once this dialog is dismissed, whether or not a mode was chosen.
 */
class CheckInsBottomSheetFragment(val checkInTypeListener: CheckInTypeListener? = null, val onDialogDismiss: () -> Unit = {}) : BottomSheetDialogFragment(), RoleChangeListener {
    companion object {
        const val TAG = "CheckInsBottomSheetFragment"
    }

    lateinit var binding: FragmentCheckInsBottomSheetBinding
    private var selectedRoleDetail: RoleDetail? = null
    // Holds a mode constant compared against each row's Pair.second, or -1 when nothing is
    // selected.
    var selectedCheckInMode = -1
    val db: EODao = OrganizerApplication.database

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After rotation or process death the system rebuilds a shown sheet without its
        // constructor arguments, which no Bundle can hold; it closes instead.
        if (checkInTypeListener == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentCheckInsBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the argument, -1 matches no check-in mode, so no row is highlighted.
        selectedCheckInMode = arguments?.getInt("selectedMode") ?: -1
        // Read once per view and shared by every row bind, which indexes it by mode rather than by
        // row position.
        val checkInDescriptions: ArrayList<String> = resources.getStringArray(R.array.check_in_type_description).toCollection(ArrayList())
        val checkInModes = ArrayList<Pair<String, Int>>()
        // Event check-in is always the first row, so the order is event, then session, then zone,
        // each only if enabled.
        checkInModes.add(Pair(getString(R.string.event_check_in),BackstageConstants.CheckInModes.EVENT_CHECK_IN))

        // Conditionally add "Session Check-in" if included
        if (EventService.isSessionCheckInEnabledForPortal()) {
            checkInModes.add(Pair(getString(R.string.session_check_in),BackstageConstants.CheckInModes.SESSION_CHECK_IN))
        }

        // Conditionally add "Zone Check-in" if included
        if (EventService.isZoneCheckInEnabled()) {
            checkInModes.add(Pair(getString(R.string.zone_check_in),BackstageConstants.CheckInModes.ZONE_CHECK_IN))
        }
        // Row binding and taps go to bindCheckInType and clickCheckInType. The filter lambda
        // returns an empty list for any search string.
        binding.checkInsModeRv.adapter =
            ListViewAdapter(R.layout.item_check_in_mode,
                listItems = checkInModes,
                bindItem = { data, pos, itemView ->
                    bindCheckInType(data, pos, itemView, checkInDescriptions)
                }, clickListener = { data, itemView ->
                    clickCheckInType(data, itemView)
                },
                filterItems = { data, searchString ->
                    ArrayList()
                },hasStableIds = true)
    }

    fun clickCheckInType(data: Pair<String, Int>, itemView: View) {
        // Tapping the event row while event is already the selected mode does nothing. Tapping
        // session or zone opens their sheet again even if already selected.
        if (!(selectedCheckInMode == data.second && selectedCheckInMode == BackstageConstants.CheckInModes.EVENT_CHECK_IN)) {
            when (data.second) {
                BackstageConstants.CheckInModes.EVENT_CHECK_IN -> {
                    // The roles sheet reports the picked role back through onRoleChange. This
                    // sheet stays open until then, so closing the roles sheet without a pick
                    // leaves it showing.
                    ActivityCommonsUtil.showRolesBottomSheet(
                        activity =  requireActivity(),
                        selectedRole =BackstageConstants.EventModules.ATTENDEE,
                        roleChangeListener = this,
                        showSelection = false,
                        isFromCheckIn = true
                    )
                }
                BackstageConstants.CheckInModes.SESSION_CHECK_IN -> {
                    // The same listener is passed on, so the session sheet reports to whoever
                    // opened this one; this sheet is dismissed right after.
                    ActivityCommonsUtil.showSessionCheckInBS(
                        activity = requireActivity() as BaseAppCompatActivity,
                        checkInTypeListener = checkInTypeListener!!
                    )
                    dismiss()
                }
                BackstageConstants.CheckInModes.ZONE_CHECK_IN -> {
                    // As with session, the zone sheet receives the listener and this sheet then
                    // closes.
                    ActivityCommonsUtil.showZoneCheckInBS(
                        activity = requireActivity() as BaseAppCompatActivity,
                        checkInTypeListener = checkInTypeListener!!,
                        zoneId = null
                    )
                    dismiss()
                }
            }
        }
    }

    fun bindCheckInType(data: Pair<String, Int>, pos: Int, itemView: View, checkInDescriptions: ArrayList<String>) {
        itemView.findViewById<TextView>(R.id.itemCheckInModeNameTv).text = data.first
        val checkInLayout = itemView.findViewById<ConstraintLayout>(R.id.itemCheckInModeLayout)
        val checkInModeSelectIv = itemView.findViewById<ImageView>(R.id.itemCheckInModeSelectIv)
        val checkInModeIv = itemView.findViewById<ImageView>(R.id.itemCheckInModeIv)

        // The tag stores the display name, and the icon choice below matches it against the three
        // mode strings; a name matching none leaves the icon unchanged.
        checkInModeIv.tag = data.first
        // The description is picked by mode, so the array order must be event, session, zone.
        // A shorter array throws IndexOutOfBoundsException.
        val descIndex = when (data.second) {
            // With session disabled the rows are event and zone: the zone row sits at position 1
            // but still reads description index 2.
            BackstageConstants.CheckInModes.SESSION_CHECK_IN -> 1
            BackstageConstants.CheckInModes.ZONE_CHECK_IN -> 2
            else -> 0
        }
        itemView.findViewById<TextView>(R.id.itemCheckInModeDescTv).text = checkInDescriptions[descIndex]
        // Pick the mode icon based on the tag, which holds the mode name
        if (checkInModeIv.tag == getString(R.string.event_check_in)) {
            checkInModeIv.setImageDrawable(resources.getDrawable(R.drawable.event_check_in))
        } else if (checkInModeIv.tag == getString(R.string.session_check_in)) {
            checkInModeIv.setImageDrawable(resources.getDrawable(R.drawable.session_check_in))
        } else if (checkInModeIv.tag == getString(R.string.zone_check_in)) {
            checkInModeIv.setImageDrawable(resources.getDrawable(R.drawable.zone_check_in))
        }

        // The stored mode is compared with the row's mode constant, so the highlighted row is the
        // row of the selected mode.
        if (selectedCheckInMode == data.second) {
            val color = ContextCompat.getColor(requireActivity(), R.color.white)
            // The selected row gets a white icon on a royal blue background, a filled radio image
            // and a tinted rounded layout background.
            with(BindingAdapters) { checkInModeIv.setImageTint(ContextCompat.getColor(requireActivity(), R.color.white)) }
            with(BindingAdapters) { checkInModeIv.setBackgroundTint(ContextCompat.getColor(requireActivity(), R.color.royal_blue)) }
            checkInModeSelectIv.setImageResource(R.drawable.ic_radio_btn_selected)
            checkInLayout.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_corner_4)
            checkInLayout.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.titan_white))
        }
    }

    // Called by the roles sheet opened for event check-in. It forwards the role as the event
    // check-in detail and closes this sheet, which then triggers onDialogDismiss.
    override fun onRoleChange(moduleDetail: RoleDetail) {
        selectedRoleDetail = moduleDetail
        checkInTypeListener?.eventCheckInDetail(roleDetail = moduleDetail)
        this.dismiss()
    }

    // The callback runs after the superclass has handled the dismissal, for a mode pick as well as
    // for a swipe or outside tap that closes the sheet.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDialogDismiss()
    }
}
