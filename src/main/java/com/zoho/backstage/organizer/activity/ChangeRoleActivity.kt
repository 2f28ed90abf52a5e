/*
 * Lets the user pick a new role for one event member and submit it. onCreate loads the member from
 * the local database, fills the header and starts loadRoles. loadRoles builds roleList from two
 * fixed roles, then chains the event, portal and brand custom-role requests, each started inside
 * the previous callback. The adapter is set only in the brand callback. A row tap updates
 * selectedPortalCustomRole and the Update button's alpha, and changeTeamMemberRole treats alpha 1
 * as enabled, sends the change, saves the returned role fields locally and finishes with a result.
 */
package com.zoho.backstage.organizer.activity

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.gson.JsonElement
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.adapter.ListViewAdapter
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.databinding.ActivityChangeFieldBinding
import com.zoho.backstage.organizer.model.EventMembers
import com.zoho.backstage.organizer.model.PortalCustomRoles
import com.zoho.backstage.organizer.service.APIService
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.PreferencesUtil
import com.zoho.backstage.organizer.util.ViewUtil
import com.zoho.backstage.organizer.util.getInflater
import io.reactivex.schedulers.Schedulers

class ChangeRoleActivity : BaseAppCompatActivity() {
    /**
     * Inflated on first access, and contentView hands its root to the base activity.
     */
    private val binding: ActivityChangeFieldBinding by lazy { getInflater(this).let { ActivityChangeFieldBinding.inflate(it) } }

    override val contentView: ConstraintLayout by lazy { binding.root }

    lateinit var eventMembers: EventMembers
    lateinit var roleListAdapter: ListViewAdapter<PortalCustomRoles>

    /**
     * Compared by parentRoleId and customRoleId in bindRole, which dereferences it with !!;
     * onCreate assigns it before any posted adapter work runs.
     */
    private var selectedPortalCustomRole: PortalCustomRoles? = null
    private var roleList: MutableList<PortalCustomRoles> = mutableListOf()
    /**
     * Counter shared by all loading callbacks to give list entries sequential string ids: the two
     * fixed roles get "1" and "2", and the first matching custom role gets "3".
     */
    var id = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Throws if the intent lacks "eventMemberId".
        eventMembers = OrganizerApplication.database.getEventMemberDetail(intent.getStringExtra("eventMemberId")!!)
        setProfileData(eventMembers)
        loadRoles()

        val portalId = PortalService.selectedPortal().id.toString()
        val eventId = EventService.getEvent()!!.id
        // Seeds the selection with the member's current role so that row shows checked. Only the
        // parent and custom ids take part in matching, so the "111" id has no effect. A member
        // with a null cRoleId matches the fixed organizer or staff entry, whose customRoleId is
        // null.
        selectedPortalCustomRole = PortalCustomRoles("111",portalId,eventMembers.pRoleId,eventMembers.cRoleId,eventMembers.role?:"",eventId)

        binding.activityChangeFieldRole.customChangeMenuHeaderTv.text = getString(R.string.change_role)

        binding.activityChangeFieldRole.customChangeMenuBackIv.setOnClickListener { finish() }
        binding.activityChangeFieldRole.customChangeMenuCancelBtn.setOnClickListener { finish() }

        // Alpha 0.3 marks the button as disabled, and changeTeamMemberRole acts only when alpha is
        // exactly 1.
        binding.activityChangeFieldRole.customChangeMenuChangeBtn.alpha = 0.3f
        binding.activityChangeFieldRole.customChangeMenuChangeBtn.setOnClickListener { changeTeamMemberRole(it) }

    }

    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }

    private fun setProfileData(eventMembers: EventMembers) {
        binding.activityChangeFieldRole.customChangeMenuUserAv.setAvatar(eventMembers.profileModel)
        binding.activityChangeFieldRole.customChangeMenuUserNameTv.text = eventMembers.profileModel.fullName()
        binding.activityChangeFieldRole.customChangeMenuUserEmailTv.text = eventMembers.email
        binding.activityChangeFieldRole.customChangeMenuChangeToTv.text = getString(R.string.change_role_to)
        binding.activityChangeFieldRole.customChangeMenuChangeBtn.text = getString(R.string.update)
        binding.activityChangeFieldRole.customChangeMenuTicketIv.setImageResource(R.drawable.staffs_icon)
        binding.activityChangeFieldRole.customChangeMenuTicketClassTv.text = getString(R.string.current_role)
        binding.activityChangeFieldRole.customChangeMenuUserTicketClassNameTv.text = eventMembers.role
    }

    // Only custom roles derived from the organizer ("21") or staff ("22") role are offered
    private fun loadRoles(){
        // Throws if no event is selected.
        val eventId = EventService.getEvent()!!.id
        val portalId = PortalService.selectedPortal().id
        // The request is only built here, and the fixed entries are added before it is subscribed
        // so they always lead the list.
        val single = OrganizerApplication.apiService.getEventCustomRole(portalId, eventId).subscribeOn(Schedulers.io())
        roleList.add(PortalCustomRoles(id.toString(), portalId.toString(), "21",null,getString(R.string.event_organizer),eventId))
        id += 1
        roleList.add(PortalCustomRoles(id.toString(), portalId.toString(), "22",null,getString(R.string.event_staff),eventId))
        id += 1
        val disposable = single.subscribe { eventCustomRolesResponse, error ->
            if (error != null) runOnUiThread { GeneralUtil.handleError(binding.activityChangeFieldRole.customChangeMenuChangeBtn, this, error) }
            if(eventCustomRolesResponse != null && eventCustomRolesResponse.eventCustomRoles != null && eventCustomRolesResponse.eventCustomRoles.size > 0){
                for(role  in eventCustomRolesResponse.eventCustomRoles) {
                    // Custom roles with any other parent role are skipped.
                    if (role.parentRoleId == "21" || role.parentRoleId == "22") {
                        roleList.add(PortalCustomRoles(id.toString(), portalId.toString(), role.parentRoleId, role.customRoleId, role.roleName, role.event))
                        id += 1
                    }
                }
            }
            // Started inside the event callback, so the roles are always appended in the order
            // event, portal, brand.
            val portalSingle = OrganizerApplication.apiService.getPortalCustomRole(portalId).subscribeOn(Schedulers.io())
            val portalDisposable = portalSingle.subscribe { portalCustomRolesResponse, _ ->
                if(portalCustomRolesResponse != null && portalCustomRolesResponse.portalCustomRoles != null && portalCustomRolesResponse.portalCustomRoles.size > 0){
                    for(role  in portalCustomRolesResponse.portalCustomRoles) {
                        if (role.parentRoleId == "21" || role.parentRoleId == "22") {
                            roleList.add(PortalCustomRoles(id.toString(), portalId.toString(), role.parentRoleId, role.customRoleId, role.roleName, eventId))
                            id += 1
                        }
                    }
                }
                // Throws if no brand is stored in preferences.
                val brandSingle = OrganizerApplication.apiService.getBrandCustomRole(portalId, PreferencesUtil.getBrand()!!.id).subscribeOn(Schedulers.io())
                val brandDisposable = brandSingle.subscribe {
                        brandCustomRolesResponse, _ ->
                    if(brandCustomRolesResponse != null && brandCustomRolesResponse.brandCustomRoles != null && brandCustomRolesResponse.brandCustomRoles.size > 0){
                        for(role  in brandCustomRolesResponse.brandCustomRoles) {
                            if (role.parentRoleId == "21" || role.parentRoleId == "22") {
                                roleList.add(PortalCustomRoles(id.toString(), portalId.toString(), role.parentRoleId, role.customRoleId, role.roleName, eventId))
                                id += 1
                            }
                        }
                        setRoleAdapter(roleList as ArrayList<PortalCustomRoles>)
                    } else {
                        // The adapter is shown even when there are no brand roles, so the list
                        // still appears with whatever the earlier steps added.
                        setRoleAdapter(roleList as ArrayList<PortalCustomRoles>)
                    }
                }
                dispose(brandDisposable)
            }
            dispose(portalDisposable)
        }
        dispose(disposable)
    }

    private fun setRoleAdapter(roles: java.util.ArrayList<PortalCustomRoles>) {
        // Called from a background callback, so view work is posted to the main thread. Posting
        // also makes binding run after onCreate has set selectedPortalCustomRole.
        runOnUiThread {
            ViewUtil.makeGone(binding.activityChangeFieldRole.customChangeMenuPb)

            roleListAdapter =
                    ListViewAdapter(R.layout.item_change, roles, tileView@{ item: PortalCustomRoles, _, itemView: View ->
                        bindRole(item, itemView)
                    }, tileClick@{ reason: PortalCustomRoles, _: View ->
                        onClick(reason)
                    }, queryResult@ {_,_ -> emptyList()})

            binding.activityChangeFieldRole.customChangeMenuFieldListRv.adapter = roleListAdapter
        }
    }

    private fun bindRole(portalCustomRoles: PortalCustomRoles, itemView: View) {
        val roleNameTv: TextView = itemView.findViewById(R.id.itemChangeNameTv)
        val roleRb: RadioButton = itemView.findViewById(R.id.itemChangeRB)
        val roleCl: ConstraintLayout = itemView.findViewById(R.id.itemChangeCl)
        roleNameTv.text = portalCustomRoles.roleName
        // Background and check state are reset on every bind so that only the row matching the
        // selection ends up checked.
        roleCl.setBackgroundColor(ContextCompat.getColor(this , R.color.colorWhite))
        roleRb.isChecked = false
        // Example: if the selection has parent "22" and customRoleId null, only the fixed staff
        // row is checked.
        if (selectedPortalCustomRole!!.parentRoleId == portalCustomRoles.parentRoleId &&  selectedPortalCustomRole!!.customRoleId == portalCustomRoles.customRoleId) {
            roleRb.isChecked = true
            roleNameTv.typeface = GeneralUtil.getMediumTypeface(this)
        }
    }

    private fun onClick(portalCustomRoles: PortalCustomRoles) {
        selectedPortalCustomRole = portalCustomRoles
        // Enabling compares role names, not ids, so picking a role whose name equals the current
        // role greys the button again.
        if (portalCustomRoles.roleName != eventMembers.role) binding.activityChangeFieldRole.customChangeMenuChangeBtn.alpha = 1f
        else binding.activityChangeFieldRole.customChangeMenuChangeBtn.alpha = 0.3f
        // Rebinds every row so the check moves to the new selection.
        roleListAdapter.notifyDataSetChanged()
    }

    private fun changeTeamMemberRole(view: View){
        // The button's alpha doubles as its enabled state.
        if(view.alpha == 1.0f) {
            val event = EventService.getEvent()
            // Sends the member's existing fields back unchanged except "role", which takes the
            // selected role's name. pRoleId is converted to a Long, which throws if it is not
            // numeric.
            val eventMap = mapOf(
                    "email" to eventMembers.email,
                    "pRoleId" to eventMembers.pRoleId.toLong(),
                    "role" to selectedPortalCustomRole!!.roleName,
                    "status" to eventMembers.status,
                    "featured" to eventMembers.featured,
                    "joinedOn" to eventMembers.joinedOn,
                    "lastModifiedTime" to eventMembers.lastModifiedTime,
                    "addedOn" to eventMembers.addedOn,
                    "allowParticipation" to eventMembers.allowParticipation,
                    "customizedAccess" to eventMembers.customizedAccess,
                    "cRoleId" to eventMembers.cRoleId,
                    "event" to event?.id,
                    "userProfile" to eventMembers.userProfile
            )


            // Nested under "eventMember" before GeneralUtil turns it into the request body. The
            // selected parent and custom role ids go as separate arguments.
            val params = Pair("eventMember", eventMap as Map<String, Any>)
            val single = OrganizerApplication.apiService.changeMemberRole(PortalService.selectedPortal().id,
                    eventMembers.id,
                    selectedPortalCustomRole!!.parentRoleId,
                    GeneralUtil.getRequestBody(params),
                    selectedPortalCustomRole!!.customRoleId).subscribeOn(Schedulers.io())
            dispose(single.subscribe { response, error ->
                if (response != null) {
                    runOnUiThread {
                        val string = getString(R.string.changed_role)
                        GeneralUtil.showToaster(this,string)
                        // Reads the updated member from the response JSON. cRoleId uses a safe
                        // call because the key may be absent, while pRoleId, role and
                        // lastModifiedTime are read directly.
                        val teamMember = APIService.gson.fromJson(response.string(), JsonElement::class.java).asJsonObject.getAsJsonObject("eventMember")
                        eventMembers.pRoleId = teamMember.get("pRoleId").asString
                        eventMembers.cRoleId = teamMember.get("cRoleId")?.asString
                        eventMembers.role = teamMember.get("role").asString
                        eventMembers.lastModifiedTime = teamMember.get("lastModifiedTime").asString
                        // Stores the updated member locally, and CHANGE_ROLE tells the calling
                        // screen that the role changed.
                        OrganizerApplication.database.insertEventMember(eventMembers)
                        setResult(TeamMemberDetailsActivity.CHANGE_ROLE)
                        finish()
                    }
                } else if (error != null)
                    // Reached only when there is no response body and an error is present.
                    GeneralUtil.handleError(binding.activityChangeFieldRole.customChangeMenuChangeBtn,this,error)
            })
        }
    }



}
