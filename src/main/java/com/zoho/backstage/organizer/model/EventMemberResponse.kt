/*
 * Wraps the EventMembers list returned under the portalMembers key.
 */
package com.zoho.backstage.organizer.model

data class EventMemberResponse(
    val portalMembers: List<EventMembers>
)
