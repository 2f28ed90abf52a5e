/*
 * Carries a stored event poll record. toEventPollWrapper pairs it with its formBytesString,
 * decoded by decodeFormBytesPollString, inside an EventPollWrapper.
 */
package com.zoho.backstage.organizer.announcement.model

import com.zoho.backstage.organizer.announcement.utils.decodeFormBytesPollString

data class EventPollEntity(
    val createdBy: String,
    val createdTime: String,
    val event: String,
    val formBytesString: String,
    val id: String,
    val lastModifiedTime: String,
    val state: Long
) {
    fun toEventPollWrapper(): EventPollWrapper {
        return EventPollWrapper(this, decodeFormBytesPollString(
            formBytesString))
    }
}
