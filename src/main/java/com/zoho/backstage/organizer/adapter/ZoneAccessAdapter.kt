/*
 * Renders zone access rows whose layout is chosen per item, and binds each row to a
 * ZoneAccessViewModel built from that item's accessData.
 */
package com.zoho.backstage.organizer.adapter

import android.content.Context

import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.AccessData
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.viewModel.ZoneAccessViewModel

import java.util.ArrayList

class ZoneAccessAdapter(val context: Context, val zoneAccessData: ArrayList<AccessData>) :
    BaseRecyclerViewAdapter() {

    override fun getLayoutIdForPosition(position: Int): Int {
        // Only the HEADER view type gets the header layout; every other type falls to the
        // sub-header layout.
        return if (zoneAccessData[position].viewType == BackstageConstants.ZoneAccessViewType.HEADER)
            R.layout.item_zone_header else R.layout.item_zone_sub_header
    }

    override fun getViewModel(position: Int): ZoneAccessViewModel {
        return ZoneAccessViewModel(context, zoneAccessData[position].accessData)
    }

    override fun getItemCount() = zoneAccessData.size
}
