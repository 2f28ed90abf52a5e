/*
 * Holds one session record as an immutable data class with value equality and copy(); start time
 * and duration stay unparsed strings.
 */
package com.zoho.backstage.organizer.model

/**
 * The defaults false and 1 apply only when those arguments are omitted; an explicit null stays
 * null.
 */
data class Session(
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
	val sessionRunId: String?,
	val event: String,
	val trackIndex: Int?,
	val agendaIndex: Int?,
	val isSessionCheckInEnabled: Boolean? = false,
	val ticketClassType: Int?= 1
)
