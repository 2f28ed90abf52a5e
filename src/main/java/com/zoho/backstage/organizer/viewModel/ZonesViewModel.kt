/*
 * Shows the empty view when zones is empty and the list otherwise; the two flags are always
 * opposite.
 */
package com.zoho.backstage.organizer.viewModel

import android.content.Context
import com.zoho.backstage.organizer.model.zone.Zone

class ZonesViewModel(context: Context, val zones: ArrayList<Zone>) : BaseViewModel(context) {
    val emptyViewVisibility = zones.isEmpty()
    val zonesListVisibility = !emptyViewVisibility
}
