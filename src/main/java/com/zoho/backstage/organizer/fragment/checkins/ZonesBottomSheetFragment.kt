/*
 * Shows the zones stored in the local database in a bottom sheet, where the user can search them,
 * refresh them from the server and pick one. onViewCreated copies the zones into zoneListMap,
 * builds the adapter with the selected id taken from the arguments, and wires the search box and
 * refresh button. Searches and resets all go through updateAdapter, which switches between the
 * list and an empty state. Picking a zone other than the selected one passes its id to the
 * listener and closes the sheet. Every dismissal then runs onDismissDialog.
 */
package com.zoho.backstage.organizer.fragment.checkins

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.adapter.ZoneClickListener
import com.zoho.backstage.organizer.adapter.ZonesAdapter
import com.zoho.backstage.organizer.apiManager.ZoneApiManager
import com.zoho.backstage.organizer.database.EODao
import com.zoho.backstage.organizer.databinding.FragmentZoneCheckInBinding
import com.zoho.backstage.organizer.model.zone.Zone
import com.zoho.backstage.organizer.util.makeGone
import com.zoho.backstage.organizer.util.makeVisible

class ZonesBottomSheetFragment(
    val checkInTypeListener: CheckInTypeListener? = null,
    val onDismissDialog: () -> Unit = {}
) :
    BottomSheetDialogFragment(), ZoneClickListener {
    companion object {
        const val TAG = "ZoneCheckInBottomSheetFragment"
    }

    lateinit var binding: FragmentZoneCheckInBinding
    private lateinit var zonesAdapter: ZonesAdapter
    // Keyed by zone id and kept in database order; a repeated id keeps its first position but
    // holds the last zone read.
    var zoneListMap = LinkedHashMap<String, Zone>()
    val db: EODao = OrganizerApplication.database
    // Holds an empty string rather than null once the view exists and no ZONE_ID argument was
    // given.
    var selectedZoneId: String? = null
    var savedInstance: Bundle? = null
    // Lets updateAdapter skip its first non-empty call, because the adapter already holds that
    // list.
    var isFirst = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeNoFloating)
        // After rotation or process death the system rebuilds a shown sheet without its
        // constructor arguments, which no Bundle can hold; it closes instead.
        if (checkInTypeListener == null) dismiss()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentZoneCheckInBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept so the refresh callback can run onViewCreated again with the same state.
        savedInstance = savedInstanceState
        val zones = OrganizerApplication.database.getZones()
        // Cleared so a reload after refresh replaces the old zones instead of merging with them.
        zoneListMap.clear()
        zones.forEach { zone ->
            zoneListMap[zone.id] = zone
        }
        selectedZoneId = arguments?.getString("ZONE_ID") ?: ""
        zonesAdapter = ZonesAdapter(
            requireContext(),
            ArrayList(zoneListMap.values),
            this,
            selectedZoneId,
            true
        )
        binding.fragmentZoneCheckInListRv.adapter = zonesAdapter
        updateAdapter(ArrayList(zoneListMap.values))
        binding.fragmentZoneCheckInSearchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                binding.fragmentZoneCheckInSearchView.clearFocus()
                if (!query.isNullOrEmpty()) {
                    searchZone(query)
                }
                // Returning false leaves the SearchView to handle the event in its default way.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                Log.d("TAG", "onQueryTextChange  " + newText)
                // Typing does not filter; only a submit does. Clearing the box shows the full list
                // again.
                if (newText.isNullOrEmpty()) updateAdapter(ArrayList(zoneListMap.values))
                return false
            }
        })
        binding.fragmentZoneCheckInRefreshIv.setOnClickListener {
            // After loading, onViewCreated runs again to re-read the database, rebuild the adapter
            // and rebind the listeners. Posting to the UI thread keeps view access on the main
            // thread, and the reload is skipped if the fragment has no activity.
            ZoneApiManager.loadZones {
                activity?.runOnUiThread {
                    onViewCreated(view, savedInstance)
                }
            }
        }

    }

    fun searchZone(query: String) {
        // Filters the full zone list in zoneListMap, so each search starts from all zones.
        val zones = zoneListMap.values
        // The match below ignores case through the true argument to contains.
        val loweredCaseQuery = (query)
        val filterZoneList = zones.filter { zone ->
            zone.name.contains(loweredCaseQuery, true)
        }
        updateAdapter(filterZoneList, true)

    }

    fun updateAdapter(zones: List<Zone>, isSearchOpened: Boolean = false) {
        // For example, a search for "xyz" with no match shows the search-empty icon, the not-found
        // and rewording texts, and keeps the empty group visible. A database with no zones instead
        // shows the zones-empty icon and texts and hides that group.
        if (zones.isEmpty()) {
            binding.fragmentZoneCheckInEmptyView.showEmptyIcon(if (isSearchOpened)context?.getDrawable(R.drawable.ic_search_empty) else context?.getDrawable(
                R.drawable.event_zones_empty))
            binding.fragmentZoneCheckInEmptyView.onChange(if (isSearchOpened) getString(R.string.zone_not_found) else getString(
                R.string.zone_empty_state_heading), if (isSearchOpened) getString(R.string.try_rewordig) else getString(R.string.zone_empty_state_sub_heading))
            binding.fragmentZoneCheckInEmptyView.makeVisible()
            if (isSearchOpened) binding.fragmentZoneCheckInEmptyGrp.makeVisible() else binding.fragmentZoneCheckInEmptyGrp.makeGone()
            binding.fragmentZoneCheckInListRv.makeGone()
        } else {
            binding.fragmentZoneCheckInEmptyView.makeGone()
            binding.fragmentZoneCheckInListRv.makeVisible()
            binding.fragmentZoneCheckInEmptyGrp.makeVisible()
            // The adapter was just created with this list
            if (isFirst) {
                isFirst = false
                return
            }
            zonesAdapter.clearAndAddItems(zones)
        }
    }

    override fun onZoneClick(zone: Zone) {
        // Tapping the zone that is already selected does nothing, and the sheet stays open.
        if (selectedZoneId !=null && selectedZoneId == zone.id) {
            return
        }
        checkInTypeListener?.zoneCheckInDetail(zone.id)
        this.dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every way the sheet closes, including the dismiss after a zone click and the
        // one in onCreate.
        onDismissDialog.invoke()
    }

}
