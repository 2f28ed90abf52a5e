/*
 * Callbacks receiving a picked session, zone or event role to open its check-in.
 */
package com.zoho.backstage.organizer.fragment.checkins

import com.zoho.backstage.organizer.checkIn.viewModel.RoleDetail

interface CheckInTypeListener {
    fun sessionCheckInDetail(sessionId:String, sessionAgendaIndex:Int)
    fun zoneCheckInDetail(zoneId:String)
    fun eventCheckInDetail(roleDetail: RoleDetail)
}
