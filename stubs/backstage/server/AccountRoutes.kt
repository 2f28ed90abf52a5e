// Part of the stand-in for the app's REST server (not reachable): portals and invitations, brands,
// user profiles and their photos, countries, the messaging properties and the badge page that the
// app's WebView loads.
package backstage.server

import com.google.gson.JsonObject
import java.util.Base64

internal fun Api.accountRoutes(r: Router) {
    r.on("GET", "/portals") {
        val mine = store.table("portalMembers").filter { m -> store.find("userProfiles", "id" to m.str("userProfile"), "zuid" to zuid()).isNotEmpty() }
        fun portals(status: Int) = mine.filter { it.long("status").toInt() == status }
            .mapNotNull { store.get("portals", it.str("portal")) }.pub()
        obj("portals" to portals(1), "invitedPortals" to portals(0))
    }
    r.on("POST", "/v2/portals/{portalId}/join") {
        val member = store.first("portalMembers", "portal" to portal, "userProfile" to myId(portal)) ?: notFound("invitation")
        store.touch(member).put("status" to 1, "joinedOn" to Times.now())
        obj("portal" to store.need("portals", portal.toString()).pub())
    }
    r.on("POST", "/v2/portals/{portalId}/deny") {
        val me = myId(portal)
        if (store.remove("portalMembers") { it.str("portal") == portal.toString() && it.str("userProfile") == me && it.long("status") == 0L } == 0) {
            notFound("invitation")
        }
        obj("portal" to portal.toString())
    }
    r.on("GET", "/portals/{portalId}/brands") {
        val brands = store.find("brands", "portal" to portal)
        val ids = brands.map { it.str("id") }.toSet()
        val members = store.table("brandMembers").filter { it.str("brand") in ids }
        obj("brands" to brands.pub(), "brandMembers" to members.pub(), "userProfiles" to profiles(members.map { it.str("userProfile") }))
    }
    r.on("GET", "/portals/{portalId}/userProfiles/{profileId}") {
        val id = path("profileId")
        val profile = store.table("userProfiles").firstOrNull { it.long("portal") == portal && (it.str("id") == id || it.str("zuid") == id) }
            ?: notFound("user profile $id")
        obj("userProfile" to profile.pub())
    }
    r.on("PUT", "/portals/{portalId}/userProfiles/{userProfileId}") {
        val profile = store.need("userProfiles", path("userProfileId"))
        val given = json.obj("userProfile") ?: bad("userProfile is required")
        for (key in listOf("name", "lastName", "company", "designation", "description", "skills", "twitter", "facebook", "linkedin", "telephone")) {
            if (given.has(key)) profile.add(key, given.get(key))
        }
        store.touch(profile)
        obj("userProfile" to profile.pub())
    }
    for (method in listOf("POST", "PUT")) {
        r.on(method, "/portals/{portalId}/profileImage/{userProfileId}") {
            val profile = store.need("userProfiles", path("userProfileId"))
            val (name, bytes) = filePart()
            profile.put("_photo" to Base64.getEncoder().encodeToString(bytes), "_photoName" to name, "hasIAMPhoto" to false,
                "avatar" to "/public/portals/$portal/profileImage/${profile.str("id")}")
            store.touch(profile)
            obj("userProfile" to profile.pub())
        }
    }
    r.on("GET", "/public/portals/{portalId}/profileImage/{userProfileId}") {
        val profile = store.need("userProfiles", path("userProfileId"))
        image(profile.str("_photo") ?: notFound("photo"), profile.str("_photoName"))
    }
    r.on("GET", "/meta") {
        if (query("type") != "country") bad("unknown meta type ${query("type")}")
        arr(store.table("countries").pub())
    }
    r.on("GET", "/getWmsProps") {
        val address = server.url.substringAfter("://")
        obj("domain" to address.substringBefore(':'), "subdomain" to address.substringAfter(':'))
    }
    r.on("GET", "/backstage/mobileBadgePrint") {
        BackstageServer.Reply(200, "text/html; charset=utf-8",
            "<!DOCTYPE html><html><body><div id=\"badge\"></div></body></html>".toByteArray())
    }
}

/**
 * An image kept as base64 text, with its type guessed from the file name.
 */
internal fun image(base64: String, name: String?): BackstageServer.Reply {
    val type = when (name?.substringAfterLast('.', "")?.lowercase()) {
        "png" -> "image/png"
        "gif" -> "image/gif"
        "webp" -> "image/webp"
        else -> "image/jpeg"
    }
    return BackstageServer.Reply(200, type, Base64.getDecoder().decode(base64))
}

/**
 * The profile row for a new person in portal (an invited member or a walk-in attendee): the
 * existing one with that email, else a new one.
 */
internal fun Api.profileFor(portal: Long, email: String, name: String, lastName: String = ""): JsonObject =
    store.table("userProfiles").firstOrNull { it.long("portal") == portal && it.str("email").equals(email, true) }
        ?: store.add("userProfiles", obj(
            "portal" to portal.toString(), "zuid" to null, "name" to name, "lastName" to lastName, "email" to email, "company" to null,
            "designation" to null, "description" to null, "skills" to null, "twitter" to null, "facebook" to null, "linkedin" to null,
            "showTime" to null, "telephone" to null, "avatar" to "", "isAnnon" to false, "hasIAMPhoto" to false, "isIAMProfilePhotoViewPublic" to false
        ))
