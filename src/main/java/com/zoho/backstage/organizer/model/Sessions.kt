/*
 * Holds one session record as plain fields, mostly nullable strings and flags, and turns it into a
 * Session by adding what the record lacks: the owning event, list positions and a check-in
 * setting.
 */
package com.zoho.backstage.organizer.model

data class Sessions(
    val id: String,
    val sessionType: String?,
    val startTime: String,
    val duration: String,
    val featured: Boolean?,
    val hidden: Boolean?,
    val timeTba: Boolean?,
    val venueTba: Boolean?,
    val speakerTba: Boolean?,
    val status: Int,
    val agenda: String?,
    val track: String?,
    val venue: String?,
    val createdBy: String?,
    val lastModifiedBy: String?,
    val createdTime: String?,
    val lastModifiedTime: String?,
    val presentation: String?,
    val sessionRunId: String?
) {
    /**
     * Passes every field of this record positionally into Session, then eventId, trackIndex and
     * agendaIndex in that order, with isSessionCheckInEnabled given by name; null indexes or a
     * null flag pass through unchanged.
     */
    fun transform(eventId: String, agendaIndex: Int?, trackIndex: Int?, isSessionCheckInEnabled: Boolean?) =
        Session(
            id,
            sessionType,
            startTime,
            duration,
            featured,
            hidden,
            timeTba,
            venueTba,
            speakerTba,
            status,
            agenda,
            track,
            venue,
            createdBy,
            lastModifiedBy,
            createdTime,
            lastModifiedTime,
            presentation,
            sessionRunId,
            eventId,
            trackIndex,
            agendaIndex,
            isSessionCheckInEnabled = isSessionCheckInEnabled
        )
}
