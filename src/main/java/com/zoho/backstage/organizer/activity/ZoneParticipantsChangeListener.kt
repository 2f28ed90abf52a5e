/*
 * Callback set for zone participant additions, status changes, updates and sync completion.
 */
package com.zoho.backstage.organizer.activity

interface ZoneParticipantsChangeListener {
    fun onParticipantAdded()
    fun onParticipantStatusChanged()
    fun onUpdateParticipantsAfterCompleted()
    fun onZoneSyncCompleted()
}
