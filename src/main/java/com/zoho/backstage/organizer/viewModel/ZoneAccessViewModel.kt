/*
 * Holds one access string for display; onAttach only defers to BaseViewModel.
 */
package com.zoho.backstage.organizer.viewModel

import android.content.Context

class ZoneAccessViewModel(
    context: Context,
    val accessData: String
) : BaseViewModel(context) {

    override fun onAttach() {
        super.onAttach()
    }
}
