/*
 * Shows a list of check-in kinds for an event and sends a tap on one to the flow that handles it.
 * Event check-in is always listed. Session and zone check-in appear only when EventService reports
 * them enabled, and their descriptions are kept aligned with the rows by position. Each row keeps
 * its label as a view tag, which clickCheckInType reads to open the roles, sessions or zones
 * bottom sheet with this fragment as listener. The listener callbacks start CheckInActivity with
 * an intent for the chosen event role, session or zone.
 */
package com.zoho.backstage.organizer.fragment.checkins

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf

import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.CheckInActivity
import com.zoho.backstage.organizer.activity.EventHomeActivity
import com.zoho.backstage.organizer.adapter.ListViewAdapter
import com.zoho.backstage.organizer.checkIn.viewModel.RoleDetail
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.databinding.ActivityEventHomeBinding
import com.zoho.backstage.organizer.databinding.FragmentCheckInBinding
import com.zoho.backstage.organizer.fragment.EventHomeFragment
import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.util.ActivityCommonsUtil

class CheckInFragment : EventHomeFragment(), CheckInTypeListener, RoleChangeListener {

    lateinit var binding: FragmentCheckInBinding
    lateinit var eventHomeActivityBinding: ActivityEventHomeBinding
    private var selectedRoleDetail: RoleDetail? = null
    /**
     * Set before a sheet is shown and cleared only by the callback handed to that sheet, so a
     * second tap while the sheet is up does nothing.
     */
    private var isShowSessionCheckInBs: Boolean = false
    private var isShowZoneCheckInBs: Boolean = false
    private var selectedFragment: EventHomeFragment?= null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentCheckInBinding.inflate(inflater, container, false)
        // The cast requires the host to be EventHomeActivity; any other host throws
        // ClassCastException here.
        eventHomeActivityBinding = (activity as EventHomeActivity).binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindCheckInType reads descriptions by row position, so this list must line up one-to-one
        // with checkInTypes.
        val checkInTypeDesc = resources.getStringArray(R.array.check_in_type_description)
            .toCollection(ArrayList())
        val checkInTypes = arrayListOf(getString(R.string.event_check_in))
        if (EventService.isSessionCheckInEnabledForPortal()) {
            checkInTypes.add(getString(R.string.session_check_in))
        } else {
            // Dropping index 1 removes the session description so the next entry moves into the
            // second slot: with descriptions [d0, d1, d2], session off and zone on gives rows
            // [event, zone] beside [d0, d2]. The array needs at least two entries, or removeAt
            // throws.
            checkInTypeDesc.removeAt(1)
        }

        if (EventService.isZoneCheckInEnabled()) {
            checkInTypes.add(getString(R.string.zone_check_in))
        }

        // The adapter gives bindCheckInType each label with its position, which keeps the
        // description lookup aligned; clicks go to clickCheckInType.
        binding.fragmentCheckInTypesRv.adapter = ListViewAdapter(layoutId = R.layout.item_checkin_type, listItems = checkInTypes, bindItem = checkInType@{checkInType: String, position: Int, itemView: View ->
            bindCheckInType(checkInType, position, itemView, checkInTypeDesc)
        }, clickListener = { checkInType: String, itemView: View ->
            clickCheckInType(checkInType, itemView)
        }, filterItems = { searchList: List<String>, searchTerm: String ->
            arrayListOf()
        }, hasStableIds = true)
    }

    fun bindCheckInType(
        checkInType: String,
        position: Int,
        itemView: View,
        checkInTypeDesc: ArrayList<String>
    ) {
        itemView.findViewById<TextView>(R.id.itemCheckInTypeNameTv).text = checkInType
        val checkInTypeLayout = itemView.findViewById<ConstraintLayout>(R.id.itemCheckInTypeLayout)
        val itemCheckInTypeArrowIv = itemView.findViewById<ImageView>(R.id.itemCheckInTypeArrowIv)
        // The label is saved as the tag because clickCheckInType dispatches on this tag, not on
        // its checkInType argument.
        checkInTypeLayout.tag = checkInType
        itemView.findViewById<TextView>(R.id.itemCheckInTypeDescTv).text = checkInTypeDesc[position]
        // The tag is compared with the localized label strings, so a row whose label matches none
        // of the three keeps its existing background and tint.
        when (checkInTypeLayout.tag) {
            getString(R.string.event_check_in) -> {
                checkInTypeLayout.background =
                    resources.getDrawable(R.drawable.event_check_in_bg)
                itemCheckInTypeArrowIv.backgroundTintList =
                    resources.getColorStateList(R.color.royal_blue)
            }
            getString(R.string.session_check_in) -> {
                checkInTypeLayout.background =
                    resources.getDrawable(R.drawable.session_check_in_bg)
                itemCheckInTypeArrowIv.backgroundTintList =
                    resources.getColorStateList(R.color.shamrock)
            }
            getString(R.string.zone_check_in) -> {
                checkInTypeLayout.background =
                    resources.getDrawable(R.drawable.zone_check_in_bg)
                itemCheckInTypeArrowIv.backgroundTintList =
                    resources.getColorStateList(R.color.tulip_tree)
            }
        }
     }

    fun clickCheckInType(checkInType: String, itemView: View) {
        val checkInTypeLayout = itemView.findViewById<ConstraintLayout>(R.id.itemCheckInTypeLayout)

        when (checkInTypeLayout.tag) {
            getString(R.string.event_check_in) -> {
                // Event check-in first asks for a role. The roles sheet gets this fragment, whose
                // onRoleChange opens event check-in for a role.
                ActivityCommonsUtil.showRolesBottomSheet(
                    requireActivity(),
                    0,
                    this,
                    false
                )
            }
            getString(R.string.session_check_in) -> {
                showSessionCheckInBS()
            }
            getString(R.string.zone_check_in) -> {
                showZoneCheckInBS()
            }
        }
    }

    fun showSessionCheckInBS() {
        // Prevents opening the sheet again while it is still shown
        if (isShowSessionCheckInBs) return
        isShowSessionCheckInBs = true
        // The trailing lambda clears the guard; if the sheet never calls it, later taps on session
        // check-in are ignored.
        val sessionsCheckInBS =  SessionsBottomSheetFragment(this, isBottomSheet = false){
            isShowSessionCheckInBs = false
        }
        sessionsCheckInBS.arguments = bundleOf("isClosePreviousPage" to false)
        // This sheet is shown on the parent fragment manager, while the zones sheet uses
        // childFragmentManager.
        sessionsCheckInBS.show(
            requireFragmentManager(),
            "SessionsBottomSheetFragment"
        )

    }

    fun showZoneCheckInBS() {
        if (isShowZoneCheckInBs) return
        isShowZoneCheckInBs = true
        // Same guard pattern as the sessions sheet, using its own flag so the two sheets are
        // tracked separately.
        val zoneCheckInBS = ZonesBottomSheetFragment(this){
            isShowZoneCheckInBs = false
        }
        zoneCheckInBS.arguments = bundleOf("isClosePreviousPage" to false)
        zoneCheckInBS.show(
            childFragmentManager,
            "ZoneCheckInBottomSheetFragment"
        )

    }

    /**
     * Opens CheckInActivity for one session, passing the agenda index through unchanged.
     */
    override fun sessionCheckInDetail(sessionId: String, sessionAgendaIndex: Int) {
        startActivity(
            CheckInActivity.createSessionIntent(requireContext(), sessionId, sessionAgendaIndex)
        )
    }

    override fun zoneCheckInDetail(zoneId: String) {
        startActivity(
            CheckInActivity.createZoneIntent(requireContext(), zoneId)
        )
    }

    /**
     * Records the role and opens event check-in; onRoleChange does the same, so both callback
     * paths reach the same screen.
     */
    override fun eventCheckInDetail(roleDetail: RoleDetail) {
        selectedRoleDetail = roleDetail
        startActivity(
            CheckInActivity.createEventIntent(requireContext(), "event", roleDetail)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        selectedFragment?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onEnteredScreen() {
        super.onEnteredScreen()
    }

    override fun onAttendeesUpdate(attendees: List<Attendee>) {
        selectedFragment?.onAttendeesUpdate(attendees)
        super.onAttendeesUpdate(attendees)
    }

    /**
     * RoleChangeListener callback for the roles sheet opened in clickCheckInType; it sends the
     * same "event" mode string as eventCheckInDetail.
     */
    override fun onRoleChange(moduleDetail: RoleDetail) {
        selectedRoleDetail = moduleDetail
        startActivity(
            CheckInActivity.createEventIntent(requireContext(), "event", moduleDetail)
        )
    }
}
