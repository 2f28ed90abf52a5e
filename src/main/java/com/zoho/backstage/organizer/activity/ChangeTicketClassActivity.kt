/*
 * Lets an organizer move one attendee to another ticket class. onCreate loads the attendee by the
 * id in the intent, shows their profile and current class, and lists the classes that can still be
 * chosen. Tapping a row stores its id in selectedTicketClass and redraws the list. The change
 * button's alpha doubles as its enabled state. Pressing the button sends the change to the API on
 * an IO thread, then updates the local attendee, sets a result code and closes.
 */
package com.zoho.backstage.organizer.activity

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.adapter.ListViewAdapter
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.databinding.CustomChangeMenuBinding
import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.model.TicketClass
import com.zoho.backstage.organizer.model.TicketClassStatus
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.ViewUtil
import com.zoho.backstage.organizer.util.dismissProgress
import com.zoho.backstage.organizer.util.inflater
import com.zoho.backstage.organizer.util.showProgress

import io.reactivex.schedulers.Schedulers

class ChangeTicketClassActivity : BaseAppCompatActivity() {

    private val binding by lazy { CustomChangeMenuBinding.inflate(inflater) }
    override val contentView: ConstraintLayout by lazy { binding.root }
    lateinit var ticketClassListAdapter: ListViewAdapter<TicketClass>
    var attendee: Attendee? = null
    lateinit var selectedTicketClass: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val attendeeId = intent.getStringExtra("ATTENDEE_ID")
            ?: ""
        attendee = OrganizerApplication.database.getAttendeeById(attendeeId)
        if (attendee != null) {
            setProfileData(attendee!!)
            // Starts as the attendee's current class, so that row is checked first. This lateinit
            // must be set before setTicketClassAdapter binds any row, and it stays unset when no
            // attendee is found.
            selectedTicketClass = attendee!!.ticketClass!!
            setTicketClassAdapter(EventService.getTicketClasses()
                ?.sortedBy { it.index }
                ?.filter {
                    // A class is listed only if it is not abandoned or sold out and still has
                    // seats. For example, quantity 100 with 99 sold is shown, but 100 sold is
                    // hidden unless it is unlimited. The attendee's own class can be hidden this
                    // way, leaving no row checked.
                    it.status != TicketClassStatus.ABANDONED &&
                            it.status != TicketClassStatus.SOLD_OUT &&
                            (it.unlimited || it.sold < it.quantity)
                }
                ?: emptyList())
        } else {
            // finish() does not return from onCreate, so the header and button setup below still
            // runs.
            finish()
        }
        // An alpha of 0.3 marks the button as inactive, and changeTicketClass only acts when the
        // alpha is exactly 1.
        binding.customChangeMenuChangeBtn.alpha = (0.3).toFloat()
        binding.customChangeMenuHeaderTv.text = this.getString(R.string.change_ticket)
        binding.customChangeMenuBackIv.setOnClickListener {
            finish()
        }
        binding.customChangeMenuCancelBtn.setOnClickListener {
            finish()
        }
        binding.customChangeMenuChangeBtn.setOnClickListener {
            changeTicketClass(it)
        }
    }

    private fun setProfileData(attendee: Attendee) {
        binding.customChangeMenuUserAv.setAvatar(attendee)
        binding.customChangeMenuUserNameTv.text = attendee.name
        binding.customChangeMenuUserEmailTv.text = attendee.email
        ViewUtil.makeVisible(binding.customChangeMenuTicketIv)
        ViewUtil.makeVisible(binding.customChangeMenuTicketClassTv)
        ViewUtil.makeVisible(binding.customChangeMenuUserTicketClassNameTv)
        // Uses the translated name of the first class whose id matches the attendee's class, or
        // null when none matches.
        binding.customChangeMenuUserTicketClassNameTv.text =
            EventService.getTicketClasses()?.filter { it.id == attendee.ticketClass }
                ?.getOrNull(0)?.ticketClassTranslation?.name
        binding.customChangeMenuChangeBtn.text = this.getString(R.string.update)
        binding.customChangeMenuChangeToTv.text = getString(R.string.change_ticket_class_to)
    }

    private fun setTicketClassAdapter(ticketClasses: List<TicketClass>) {
        runOnUiThread {
            ViewUtil.makeGone(binding.customChangeMenuPb)
            // The list is copied into a new ArrayList before it is handed to the adapter.
            ticketClassListAdapter = ListViewAdapter(R.layout.item_change,
                arrayListOf<TicketClass>().apply { addAll(ticketClasses) }, { ticketClass, _, tileView ->
                    bindRole(ticketClass, tileView)
                }, { ticketClass, _ ->
                    onClick(ticketClass)
                }, { _, _ ->
                    listOf()
                }).also { binding.customChangeMenuFieldListRv.adapter = it }
        }
    }

    private fun bindRole(ticketClass: TicketClass, itemView: View) {
        val tvName = itemView.findViewById<TextView>(R.id.itemChangeNameTv)
        val rbIsSelected = itemView.findViewById<RadioButton>(R.id.itemChangeRB)
        val clItem = itemView.findViewById<ConstraintLayout>(R.id.itemChangeCl)
        tvName.text = ticketClass.ticketClassTranslation?.name
        // Rows can be reused, so the background and checked state are reset on every bind before
        // the selected row is marked.
        clItem.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite))
        rbIsSelected.isChecked = false
        if (selectedTicketClass == ticketClass.id) {
            rbIsSelected.isChecked = true
            tvName.typeface = GeneralUtil.getMediumTypeface(this)
        }
    }

    private fun onClick(ticketClass: TicketClass) {
        selectedTicketClass = ticketClass.id
        // Rebinds every row, so the previously checked radio button clears and the tapped one
        // becomes checked.
        ticketClassListAdapter.notifyDataSetChanged()
        // Choosing the attendee's current class again dims the button, so no request can be sent.
        if (selectedTicketClass != attendee!!.ticketClass) {
            binding.customChangeMenuChangeBtn.alpha = (1).toFloat()
        } else {
            binding.customChangeMenuChangeBtn.alpha = (0.3).toFloat()
        }
    }

    private fun changeTicketClass(view: View) {
        // The button is only fully opaque when a different ticket class has been picked
        if (view.alpha == (1).toFloat()) {
            showProgress()
            // The request carries the selected portal's id, the attendee's id and the newly chosen
            // class id.
            OrganizerApplication.apiService.changeTicketClass(
                PortalService.selectedPortal().id,
                attendee!!.id,
                selectedTicketClass
            )
                .subscribeOn(Schedulers.io())
                .doFinally {
                    dismissProgress()
                }
                .subscribe { response, e ->
                    if (response != null) {
                        // No observeOn is applied here, so UI and attendee updates are posted to
                        // the main thread explicitly.
                        runOnUiThread {
                            // The local attendee changes only after the server accepts the change,
                            // and it is then saved through EventService.
                            attendee!!.ticketClass = selectedTicketClass
                            EventService.addOrEditAttendee(attendee!!)
                            GeneralUtil.showToaster(
                                this,
                                this.getString(R.string.changed_ticket_class)
                            )
                            // The result code tells the calling screen that the ticket class was
                            // changed.
                            setResult(BackstageConstants.Codes.CHANGE_TICKET_CLASS)
                            finish()
                        }
                    } else if (e != null) {
                        // On failure the screen stays open with the same selection, so the user
                        // can retry.
                        GeneralUtil.handleError(view, this, e)
                    }
                }.also { dispose(it) }
        }
    }
}
