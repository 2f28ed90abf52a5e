/*
 * Serializes an EventMembers object into an HTTP request body by putting its fields in a map under
 * the "eventMember" key and handing that pair to GeneralUtil.
 */
package com.zoho.backstage.organizer.model

import com.zoho.backstage.organizer.util.GeneralUtil
import okhttp3.RequestBody

object EventMemberRequestBody {
    fun getRequestBody(eventMembers: EventMembers, pRoleId: String?, cRoleId: String?) : RequestBody  {
        // pRoleId and cRoleId come from the arguments, not from eventMembers, so the body can
        // carry role ids that differ from those on the object.
        val jsonObject = Pair("eventMember", mapOf(
            "email" to eventMembers.email,
            "event" to eventMembers.event,
            "pRoleId" to pRoleId,
            "cRoleId" to cRoleId,
            "role" to eventMembers.role,
            "status" to eventMembers.status,
            "featured" to eventMembers.featured,
            "userProfile" to eventMembers.userProfile,
            "joinedOn" to eventMembers.joinedOn,
            "addedOn" to eventMembers.addedOn,
            "lastModifiedTime" to eventMembers.lastModifiedTime,
            "customizedAccess" to eventMembers.customizedAccess
        ))
        // The map's values are inferred as nullable, so the pair is cast to the type
        // GeneralUtil.getRequestBody takes, and null entries such as an absent event stay in the
        // map.
        return GeneralUtil.getRequestBody(jsonObject as Pair<String, Map<String, Any>>)
    }
}
