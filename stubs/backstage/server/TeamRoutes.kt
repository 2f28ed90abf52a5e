// Part of the stand-in for the app's REST server (not reachable): portal and event members, their
// roles (parent roles "20" owner, "21" organizer, "22" staff, with custom roles of the portal,
// brand or event under them), invitations, speakers, sponsors and public profiles.
package backstage.server

import com.google.gson.JsonObject

internal fun Api.teamRoutes(r: Router) {
    r.on("GET", "/backstage/portals/{portalId}/eventMembers") {
        val id = event(portal, need("event")).str("id")
        val members = store.find("eventMembers", "event" to id).filter {
            when (query("view")) {
                "joined" -> it.long("status") == 1L
                "invited" -> it.long("status") == 0L
                else -> true
            }
        }
        obj("eventMembers" to members.pub(), "userProfiles" to profiles(members.map { it.str("userProfile") }))
    }
    r.on("GET", "/backstage/portals/{portalId}/portalMembers") {
        val members = store.find("portalMembers", "portal" to portal)
        obj("portalMembers" to members.map { it.pub().put("email" to it.str("emailId")) }, "userProfiles" to profiles(members.map { it.str("userProfile") }))
    }
    r.on("GET", "/backstage/portals/{portalId}/eventCustomRoles") {
        roles(portal, "eventCustomRoles") { it.str("event") == event(portal, need("eventId")).str("id") }
    }
    r.on("GET", "/backstage/portals/{portalId}/portalCustomRoles") {
        roles(portal, "portalCustomRoles") { it.str("event") == null && it.str("brand") == null }
    }
    r.on("GET", "/backstage/portals/{portalId}/brandCustomRoles") {
        roles(portal, "brandCustomRoles") { it.str("brand") == need("brandId") }
    }
    r.on("POST", "/backstage/portals/{portalId}/invite/eventMembers") {
        val event = event(portal, need("eventId"))
        val (parent, custom, name) = role(portal, need("parentRoleId"), query("customRoleId"))
        val emails = need("emailIds").split(',', ';', ' ').map { it.trim() }.filter { it.contains('@') }
        if (emails.isEmpty()) throw HttpError(400, "No valid email address", obj("errors" to mapOf("emailIds" to listOf("Enter a valid email address"))))
        val invited = emails.map { email ->
            val profile = profileFor(portal, email, email.substringBefore('@'))
            store.find("eventMembers", "event" to event.str("id"), "userProfile" to profile.str("id")).firstOrNull()
                ?: store.add("eventMembers", obj("event" to event.str("id"), "email" to email, "pRoleId" to parent, "cRoleId" to custom,
                    "role" to name, "status" to 0, "featured" to false, "userProfile" to profile.str("id"), "addedOn" to Times.now(),
                    "customizedAccess" to false, "portal" to portal.toString(), "allowParticipation" to false))
        }
        obj("eventMembers" to invited.pub(), "userProfiles" to profiles(invited.map { it.str("userProfile") }))
    }
    r.on("PUT", "/backstage/portals/{portalId}/eventMembers/{eventMemberId}") {
        val member = member(portal, path("eventMemberId"))
        val (parent, custom, name) = role(portal, need("parentRoleId"), query("customRoleId"))
        member.put("pRoleId" to parent, "cRoleId" to custom, "role" to name)
        json.obj("eventMember")?.let { given -> if (given.has("allowParticipation")) member.add("allowParticipation", given.get("allowParticipation")) }
        // A member without a custom role is answered without cRoleId (the app reads it as absent).
        obj("eventMember" to store.touch(member).pub().apply { if (get("cRoleId")?.isJsonNull == true) remove("cRoleId") })
    }
    r.on("POST", "/backstage/portals/{portalId}/inviteEventMember/{eventMemberId}") {
        val member = member(portal, path("eventMemberId"))
        if (member.long("status") != 0L) throw HttpError(400, "The member has already joined")
        obj("eventMember" to store.touch(member.put("addedOn" to Times.now())).pub())
    }
    r.on("DELETE", "/backstage/portals/{portalId}/eventMembers/{eventMemberId}") {
        val member = member(portal, path("eventMemberId"))
        if (member.str("userProfile") == myId(portal)) throw HttpError(400, "You cannot remove yourself")
        store.remove("eventMembers") { it === member }
        obj("eventMember" to member.str("id"))
    }
    r.on("GET", "/backstage/portals/{portalId}/speakers") {
        val id = event(portal, need("event")).str("id")
        obj("speakers" to store.find("participants", "event" to id, "module" to 4).map { p ->
            obj("id" to p.str("id"), "email" to (store.get("userProfiles", p.str("userProfile"))?.str("email") ?: ""), "event" to id,
                "role" to (p.str("role") ?: "Speaker"), "status" to "1", "featured" to p.bool("featured"), "userProfile" to p.str("userProfile"),
                "joinedOn" to p.str("createdTime"), "addedOn" to p.str("createdTime"))
        })
    }
    r.on("GET", "/backstage/portals/{portalId}/sponsors") {
        val id = event(portal, need("eventId")).str("id")
        obj("sponsors" to store.find("participants", "event" to id, "module" to 5).mapIndexed { i, p ->
            obj("id" to p.str("id"), "event" to id, "sponsorshipType" to p.str("sponsorshipType"), "customFormData" to "",
                "companyName" to (p.str("company") ?: ""), "amount" to "0", "index" to i, "websiteUrl" to "", "logoUrl" to "", "eventResourceId" to "",
                "userProfile" to p.str("userProfile"), "accountConfirmed" to true, "createdBy" to "", "lastModifiedBy" to "",
                "createdTime" to p.str("createdTime"), "lastModifiedTime" to p.str("lastModifiedTime"))
        })
    }
    r.on("GET", "/portals/{portalId}/publicUserProfiles") {
        val event = event(portal, need("event"))
        obj("publicUserProfiles" to profiles(participants(event).map { it.str("userProfile") }))
    }
}

private fun Api.member(portal: Long, id: String): JsonObject =
    store.need("eventMembers", id).also { eventOf(portal, it) }

private fun Api.roles(portal: Long, key: String, keep: (JsonObject) -> Boolean): JsonObject {
    val rows = store.find("customRoles", "portal" to portal).filter(keep).pub()
    return obj("portalCustomRoles" to emptyList<Any>(), "eventCustomRoles" to emptyList<Any>(), "brandCustomRoles" to emptyList<Any>()).put(key to rows)
}

/**
 * A parent role and optional custom role: the ids and the role's name.
 */
private fun Api.role(portal: Long, parent: String, custom: String?): Triple<String, String?, String> {
    if (parent !in setOf("20", "21", "22")) bad("unknown parent role $parent")
    val name = custom?.let { c -> store.first("customRoles", "portal" to portal, "customRoleId" to c)?.str("roleName") ?: notFound("custom role $c") }
        ?: mapOf("20" to "Owner", "21" to "Organizer", "22" to "Staff").getValue(parent)
    return Triple(parent, custom, name)
}
