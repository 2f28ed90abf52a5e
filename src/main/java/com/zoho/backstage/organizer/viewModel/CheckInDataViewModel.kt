/*
 * Exposes the check-in and EO DAOs from the application database for check-in screens.
 */
package com.zoho.backstage.organizer.viewModel

import android.content.Context

import com.zoho.backstage.organizer.OrganizerApplication

class CheckInDataViewModel (context: Context): BaseViewModel(context) {

    val checkInDao = OrganizerApplication.eODataBase.CheckInDao()
    val eoDao = OrganizerApplication.eODataBase.EODao()
    val eventId = eoDao

}
