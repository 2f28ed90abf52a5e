/*
 * Shows zones in sorted order: the constructor sorts the given list with sortZone, and addItems
 * sorts each new batch before appending it and refreshing the view.
 */
package com.zoho.backstage.organizer.adapter

import android.content.Context

import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.model.zone.Zone
import com.zoho.backstage.organizer.model.zone.sortZone
import com.zoho.backstage.organizer.viewModel.ZoneViewModel

class ZonesAdapter(
    val context: Context,
    zoneList: ArrayList<Zone>,
    val zoneClickListener: ZoneClickListener,
    val selectedZoneId: String? = null,
    private val isZoneBottomSheet: Boolean = false
) : BaseRecyclerViewAdapter() {

    /**
     * A new ArrayList, so later changes to zoneList do not reach the adapter.
     */
    val zones: ArrayList<Zone> = ArrayList(zoneList.sortZone())

    override fun getLayoutIdForPosition(position: Int): Int {
        return if (isZoneBottomSheet) R.layout.item_zone_bs else R.layout.item_zone
    }

    override fun getViewModel(position: Int): ZoneViewModel {
        return ZoneViewModel(context, zones[position], zoneClickListener, selectedZoneId)

    }

    override fun getItemCount() = zones.size

    /**
     * Sends no change notification, so the view stays stale until addItems or another notify runs.
     */
    fun clearAllItems() {
        zones.clear()
    }

    fun addItems(updatedZones: List<Zone>) {
        // Only the incoming batch is sorted; it is appended after any items already held.
        zones.addAll(updatedZones.sortZone())
        notifyDataSetChanged()
    }

    fun clearAndAddItems(updatedZones: List<Zone>) {
        clearAllItems()
        addItems(updatedZones)
    }
}
