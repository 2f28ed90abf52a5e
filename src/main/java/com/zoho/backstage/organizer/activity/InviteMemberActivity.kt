/*
 * Lets an organizer invite someone to the current event by entering an email address and choosing
 * one role from a list. onCreate wires the toolbar buttons and the email field listeners, then
 * loadRoles fills roleList with two built-in roles followed by custom roles fetched one after
 * another from the event, portal and brand endpoints. setRoleAdapter shows that list as
 * radio-style rows, and tapping a row stores its local id in selectedRoleId and rebinds the rows.
 * The send button's alpha doubles as its enabled state: the email listeners set it to 1.0 only for
 * a valid address, and onClick sends the invite only at that value. A successful invite saves the
 * returned members locally, sets RESULT_OK and finishes.
 */
package com.zoho.backstage.organizer.activity

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.adapter.ListViewAdapter
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.databinding.ActivityInviteMemberBinding
import com.zoho.backstage.organizer.databinding.BindingAdapters
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.PortalCustomRoles
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.PreferencesUtil
import com.zoho.backstage.organizer.util.ViewUtil
import com.zoho.backstage.organizer.util.inflater
import com.zoho.backstage.organizer.view.BSEditText

import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

/**
 * Implements View.OnClickListener so the send menu item routes to onClick(View); role rows use the
 * private onClick(PortalCustomRoles) overload instead.
 */
class InviteMemberActivity : BaseAppCompatActivity(), View.OnClickListener {
    //region === BSLifecycle ===

    private val binding: ActivityInviteMemberBinding by lazy {
        // Inflated lazily on first access; contentView exposes its root, so both share one
        // inflated layout.
        ActivityInviteMemberBinding.inflate(inflater)
    }

    override val contentView: ConstraintLayout by lazy {
        binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // id is still 1 here, so the default selection is "1", the local id that loadRoles gives
        // to the first built-in role (event organizer).
        selectedRoleId = id.toString()

        binding.apply {
            toolbarCancelBtn.setOnClickListener { finishActivity() }
            activityInviteMemberMenuTv.setOnClickListener(this@InviteMemberActivity)

            // Re-checks the email only when the field loses focus; an empty field keeps the send
            // button dimmed at 0.5.
            activityInviteMemberEmailDataEt.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    if (binding.activityInviteMemberEmailDataEt.text.toString().trim().isNotEmpty()) {
                        if (validateFields(arrayOf(activityInviteMemberEmailDataEt)) &&
                            activityInviteMemberEmailDataEt.validate()
                        ) {
                            activityInviteMemberMenuTv.alpha = 1.0f
                        } else {
                            activityInviteMemberMenuTv.alpha = 0.5f
                        }
                    } else {
                        activityInviteMemberMenuTv.alpha = 0.5f
                    }
                }
            }

            activityInviteMemberEmailDataEt.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    val emailData = binding.activityInviteMemberEmailDataEt.text.toString().trim()
                    if ((emailData.isNotEmpty()) && (emailData.contains("@")) && (emailData.contains("."))
                    ) {
                        if (validateFields(arrayOf(activityInviteMemberEmailDataEt)) &&
                            activityInviteMemberEmailDataEt.validate()
                        ) {
                            activityInviteMemberMenuTv.alpha = 1.0f
                        } else {
                            activityInviteMemberMenuTv.alpha = 0.5f
                        }
                    } else {
                        activityInviteMemberMenuTv.alpha = 0.5f
                    }
                }

                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
        }

        loadRoles()
    }

    //endregion

    //region === Data ===

    private var roleList: MutableList<PortalCustomRoles> = mutableListOf()

    /**
     * Counter for local row ids: each role added to roleList takes the current value as its id and
     * then increments it, so ids run 1, 2, 3 in insertion order.
     */
    var id = 1

    lateinit var roleListAdapter: ListViewAdapter<PortalCustomRoles>

    /**
     * Local row id, not a server role id, of the chosen row; compared against PortalCustomRoles.id
     * in bindRole and inviteMember.
     */
    private var selectedRoleId: String? = null

    /**
     * Builds roleList in a fixed order: two built-in roles, then event, portal and brand custom
     * roles. Each request starts inside the previous one's callback, so they run one after
     * another, and the adapter is set only from the brand callback. The callbacks drop the
     * Throwable, so a failed call leaves result null and the chain still moves on to the next
     * request.
     */
    private fun loadRoles() {
        val eventId = (EventService.event as Event).id
        val portalId = PortalService.selectedPortal().id
        // Built-in roles carry parent ids "21" and "22" with no custom role id; the custom roles
        // below are kept only if their parent is one of these two.
        roleList.add(PortalCustomRoles(id.toString(), portalId.toString(), "21", null, getString(R.string.event_organizer), eventId))
        id++
        roleList.add(PortalCustomRoles(id.toString(), portalId.toString(), "22", null, getString(R.string.event_staff), eventId))
        id++
        dispose(OrganizerApplication.apiService.getEventCustomRole(portalId = portalId, eventId = eventId)
            .subscribeOn(Schedulers.io())
            .subscribe { result, _ ->
                if ((result != null) && (result.eventCustomRoles != null) && (result.eventCustomRoles.isNotEmpty())) {
                    for (eventCustomRole in result.eventCustomRoles) {
                        // For example, an event role with parent "21" gets the next local id, say
                        // "3", while roles with any other parent are skipped without using up an
                        // id.
                        if ((eventCustomRole.parentRoleId == "21") || (eventCustomRole.parentRoleId == "22")) {
                            roleList.add(PortalCustomRoles(id.toString(), portalId.toString(), eventCustomRole.parentRoleId,
                                eventCustomRole.customRoleId, eventCustomRole.roleName, eventCustomRole.event)
                            )
                            id++
                        }
                    }
                }
                dispose(OrganizerApplication.apiService.getPortalCustomRole(portalId = portalId)
                    .subscribeOn(Schedulers.io())
                    .subscribe { result, _ ->
                        if ((result != null) && (result.portalCustomRoles != null) && (result.portalCustomRoles.isNotEmpty())) {
                            for (portalCustomRole in result.portalCustomRoles) {
                                if ((portalCustomRole.parentRoleId == "21") || (portalCustomRole.parentRoleId == "22")) {
                                    // Portal and brand roles are stamped with the current event's
                                    // id, whereas event roles above keep the event from the
                                    // response.
                                    roleList.add(
                                        PortalCustomRoles(
                                            id.toString(),
                                            portalId.toString(),
                                            portalCustomRole.parentRoleId,
                                            portalCustomRole.customRoleId,
                                            portalCustomRole.roleName,
                                            eventId
                                        )
                                    )
                                    id++
                                }
                            }
                        }
                        // getBrand()!! throws if no brand is stored, so a stored brand is needed
                        // before the role list can appear.
                        dispose(OrganizerApplication.apiService.getBrandCustomRole(
                            portalId = portalId,
                            brandId = PreferencesUtil.getBrand()!!.id
                        )
                            .subscribeOn(Schedulers.io())
                            .subscribe { result, _ ->
                                if ((result != null) && (result.brandCustomRoles != null) && (result.brandCustomRoles.isNotEmpty())) {
                                    for (portalCustomRole in result.brandCustomRoles) {
                                        if ((portalCustomRole.parentRoleId == "21") || (portalCustomRole.parentRoleId == "22")) {
                                            roleList.add(
                                                PortalCustomRoles(
                                                    id.toString(),
                                                    portalId.toString(),
                                                    portalCustomRole.parentRoleId,
                                                    portalCustomRole.customRoleId,
                                                    portalCustomRole.roleName,
                                                    eventId
                                                )
                                            )
                                            id++
                                        }
                                        // mutableListOf creates a java.util.ArrayList on the JVM,
                                        // so this cast holds; since it sits inside the loop, the
                                        // adapter is rebuilt after each brand role is examined and
                                        // ends with the full list.
                                        setRoleAdapter(roleList as ArrayList<PortalCustomRoles>)
                                    }
                                } else {
                                    // With no brand roles, or a failed brand call, the list
                                    // gathered so far is shown once.
                                    setRoleAdapter(roleList as ArrayList<PortalCustomRoles>)
                                }
                            })
                    })
            })
    }

    //endregion

    //region === UI ===

    private fun setRoleAdapter(roles: ArrayList<PortalCustomRoles>) {
        // Needed because the subscribe callbacks run on the io scheduler (subscribeOn without
        // observeOn), and views may only be changed on the main thread.
        runOnUiThread {
            binding.activityInviteMemberRolesRv.run {
                // The same progress bar is shown again for the invite request; here it is hidden
                // once the roles are ready.
                ViewUtil.makeGone(binding.activityInviteMemberPb)
                layoutManager = LinearLayoutManager(this@InviteMemberActivity, LinearLayoutManager.VERTICAL, false)
                // Rows use the brand item layout; the row click lambda calls the private
                // onClick(PortalCustomRoles) overload.
                roleListAdapter = ListViewAdapter(R.layout.item_brand, roles, { data, _, itemView ->
                    bindRole(data, itemView)
                }, { data, _ ->
                    onClick(data)
                }, { _, _ -> emptyList() })
                adapter = roleListAdapter
            }
        }
    }

    /**
     * Resets every row to the unselected look first, because a recycled view may still show a
     * previous row's selection, then restyles only the row whose id equals selectedRoleId.
     */
    private fun bindRole(role: PortalCustomRoles, view: View) {
        val brandNameTV = view.findViewById<TextView>(R.id.item_brand_name_tv)
        val brandSelectIV = view.findViewById<ImageView>(R.id.item_brand_select_iv)
        val parentCL = view.findViewById<ConstraintLayout>(R.id.item_brand_cl)

        brandNameTV.text = role.roleName

        parentCL.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite))

        brandSelectIV.setImageResource(R.drawable.ic_radio_btn_unselected)
        // The unselected radio gets a transparent tint; the selected one below is tinted royal
        // blue and its label gets a medium typeface.
        with(BindingAdapters) { brandSelectIV.setImageTint(ContextCompat.getColor(this@InviteMemberActivity, R.color.transparent)) }
        ViewUtil.makeVisible(brandSelectIV)

        brandNameTV.typeface = GeneralUtil.getNormalTypeface(this)

        if (selectedRoleId == role.id) {
            with(BindingAdapters) { brandSelectIV.setImageTint(ContextCompat.getColor(this@InviteMemberActivity, R.color.royal_blue)) }
            brandSelectIV.setImageResource(R.drawable.ic_radio_btn_selected)
            brandNameTV.typeface = GeneralUtil.getMediumTypeface(this)
        }
    }

    private fun onClick(role: PortalCustomRoles) {
        selectedRoleId = role.id
        // A full rebind is needed so the previously selected row also redraws as unselected; going
        // from id "1" to "3" changes two rows.
        roleListAdapter.notifyDataSetChanged()
    }

    override fun onClick(view: View) {
        if (view.id == R.id.activity_invite_member_menu_tv) {
            // Alpha acts as the enabled flag: only exactly 1.0, set by the email listeners after
            // validation passes, lets the invite go out, and taps at 0.5 are ignored.
            if (binding.activityInviteMemberMenuTv.alpha == 1.0f) {
                ViewUtil.makeVisible(binding.activityInviteMemberPb)
                inviteMember(view)
            }
        }
    }

    //endregion

    //region === Network Handling ===

    private fun inviteMember(view: View) {
        // selectedRoleId starts at "1" and only changes to an id taken from a listed row, so the
        // match comes from roleList; built-in roles send a null customRoleId.
        val role = roleList.filter { it.id == selectedRoleId }[0]

        // emailIds is the field text as typed, not trimmed.
        dispose(OrganizerApplication.apiService.inviteEventMember(
            portalId = PortalService.selectedPortal().id,
            eventId = (EventService.event as Event).id,
            emailIds = binding.activityInviteMemberEmailDataEt.text.toString(),
            parentRoleId = role.parentRoleId,
            customRoleId = role.customRoleId
        ).subscribeOn(Schedulers.io())
            .subscribe { response, _ ->

                runOnUiThread {
                    ViewUtil.makeGone(binding.activityInviteMemberPb)

                    // Success means a non-null response with at least one member; those members
                    // are stored in the local database before the result is set and the screen
                    // closes.
                    if (response != null && response.portalMembers.isNotEmpty()) {
                        OrganizerApplication.database.insertEventMembers(response.portalMembers.toMutableList())
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        // A null response from a failed call, or an empty member list, only shows
                        // a toast; the progress bar is already hidden and alpha is still 1.0, so
                        // the user can tap again.
                        GeneralUtil.showToaster(this, getString(R.string.something_went_wrong))
                    }
                }
            })
    }

    //endregion

    //region === Input Validation ===

    override fun handleFieldValidationError(
        editText: BSEditText,
        errorMsg: String?,
        showErrorBGTint: Boolean
    ) {
        // Finds the error label by naming convention: a field whose fieldName is "email" pairs
        // with a view whose id resource is "emailError".
        val errorViewId = editText.fieldName + "Error"
        val errorViewIdInt: Int =
            resources.getIdentifier(errorViewId, "id", packageName)
        if (errorViewIdInt != -1) {
            val errorTV = findViewById<TextView>(errorViewIdInt)
            // A message fills the label and gives the field the error border; null clears the
            // error through clearError, passing showErrorBGTint along.
            if (errorMsg != null) {
                errorTV.text = errorMsg
                editText.setBackgroundResource(R.drawable.edit_text_err_border)
            } else {
                clearError(editText, errorTV, showErrorBGTint)
            }
        }
    }

    //endregion
}
