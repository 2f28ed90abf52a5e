/*
 * Builds the event's "More" menu as a list of labels, fills a RecyclerView with it through
 * ListViewAdapter and opens a screen when a label is tapped. loadMoreAdapter reads the event, its
 * flags, the user module and the check-in setting from EventService to decide which labels appear.
 * bindData and clickData both identify an item by comparing its label with the localized strings,
 * so a label is both the display text and the item key. The list is built in onViewCreated and
 * rebuilt in onEventUserModulesLoaded, because the Team entry depends on the user module.
 */
package com.zoho.backstage.organizer.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.KioskActivity
import com.zoho.backstage.organizer.activity.MoreActivity
import com.zoho.backstage.organizer.adapter.ListViewAdapter
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.databinding.FragmentMoreBinding
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.userModule.UserModuleResponse
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.ViewUtil

class MoreFragment : EventHomeFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws, since it is lateinit.
     */
    lateinit var binding: FragmentMoreBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadMoreAdapter()
    }

    /**
     * The order of the checks below fixes the display order: Gallery, Team, Printer setup, Kiosk
     * setup. For example, an online event that allows the gallery and a user with team view access
     * gets [Gallery, Team].
     */
    private fun loadMoreAdapter(){
        val ticketing = EventService.getEvent()?.isTicketingConfigured?:false
        val attendeeCheckInList = EventService.getIsCheckInEnabledForEvent()
        // The list is rebuilt only while the fragment is added, not hidden and has a view, so the
        // binding it writes to belongs to a live view.
        if(isAdded && !isHidden && view != null){
            ViewUtil.makeVisible(binding.fragmentMoreListRv)
            val list: MutableList<String> = arrayListOf()

            // Can be null before the user modules arrive; Team is then left out until
            // onEventUserModulesLoaded rebuilds the list.
            val eventModule = EventService.userModule
            val eventFlags = EventService.getEventFlags()

            if (eventFlags != null && eventFlags.allowGallery){
                list.add(getString(R.string.gallery))
            }
            if (eventModule != null && eventModule.eventMember.viewAccess){
                list.add(getString(R.string.team))
            }
            if (!GeneralUtil.isOnlineEvent(EventService.getEvent()!!.eventMetas!!.eventType)) {
                list.add(getString(R.string.printer_setup))
            }
            // Kiosk setup needs ticketing configured, check-in enabled and an event that is not
            // online, all three at once.
            if (ticketing && attendeeCheckInList) {
                if (!GeneralUtil.isOnlineEvent(EventService.getEvent()!!.eventMetas!!.eventType)) {
                    list.add(getString(R.string.kiosk_setup))
                }
            }
            // The progress bar is hidden only when at least one label was added; an empty list
            // leaves it showing.
            if (list.size>0)
                ViewUtil.makeGone(binding.fragmentMorePb)
            binding.fragmentMoreListRv.adapter = ListViewAdapter(
                R.layout.item_more,
                list.toCollection(arrayListOf()),
                { more, _, tileView ->
                    bindData(more, tileView)
                },
                { more, _ ->
                    clickData(more)
                },
            { _, _ -> emptyList() })
        }
    }

    /**
     * The event is read from the hosting activity's "event" intent extra. Every label other than
     * Kiosk setup goes to MoreActivity, with the label itself as "screenName".
     */
    private fun clickData(more: String) {
        val intent = activity?.intent
        val event = intent?.getParcelableExtra<Event>("event")
        if(more == getString(R.string.kiosk_setup)){
            // The kiosk-launched flag for this event is stored as false before the kiosk setup
            // screen is opened.
            OrganizerApplication.database.updateKioskLaunched(event!!.id,false)
            startActivity(KioskActivity.createKioskSetupIntent(requireContext(),event.id))
        }else{
            startActivity(Intent(activity,MoreActivity::class.java).apply {
                putExtra("screenName",more)
                putExtra("event",event)
            })
        }
    }

    private fun bindData(more: String, tileView: View) {
        val icon = tileView.findViewById<ImageView>(R.id.item_more_icon_iv)
        tileView.findViewById<TextView>(R.id.item_more_item_name_tv).text = more
        // Labels are matched against the localized strings; a label matching no branch keeps
        // whatever icon the item layout already has.
        when(more){
            getString(R.string.gallery) -> {
                icon.setImageResource(R.drawable.ic_gallery_frame)
            }
            getString(R.string.team) -> {
                icon.setImageResource(R.drawable.ic_team_frame)
            }
            getString(R.string.printer_setup) -> {
                icon.setImageResource(R.drawable.ic_badge_print_frame)
            }
            getString(R.string.kiosk_setup) -> {
                icon.setImageResource(R.drawable.ic_kiosk_setup)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Rebuilds the list once the modules load, so Team can appear after the first pass.
     */
    override fun onEventUserModulesLoaded(userModuleResponse: UserModuleResponse) {
        loadMoreAdapter()
    }
}
