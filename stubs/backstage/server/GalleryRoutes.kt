// Part of the stand-in for the app's REST server (not reachable): event albums, their photos
// (uploaded images are kept and served back as thumbnail and preview), likes and comments.
package backstage.server

import com.google.gson.JsonObject
import java.util.Base64
import javax.imageio.ImageIO

internal fun Api.galleryRoutes(r: Router) {
    r.on("GET", "/portals/{portalId}/eventAlbums") {
        val event = event(portal, need("eventId"))
        val albums = store.find("eventAlbums", "event" to event.str("id"))
        val albumIds = albums.map { it.str("id") }.toSet()
        val resources = store.table("albumResources").filter { it.str("album") in albumIds }.sortedByDescending { it.str("createdTime") }
        val documents = resources.map { it.str("document") }.toSet()
        obj("eventAlbums" to albums.pub(), "albumResources" to resources.map { resource(portal, it) },
            "documents" to store.table("documents").filter { it.str("id") in documents }.pub())
    }
    r.on("POST", "/portals/{portalId}/albumResources") {
        val event = event(portal, need("eventId"))
        val album = store.need("eventAlbums", need("albumId")).takeIf { it.str("event") == event.str("id") } ?: notFound("album")
        val (name, bytes) = filePart()
        if (bytes.isEmpty()) bad("empty file")
        val image = runCatching { ImageIO.read(bytes.inputStream()) }.getOrNull()
        val me = myId(portal)
        val document = store.add("documents", obj("name" to name.substringBeforeLast('.'), "extension" to name.substringAfterLast('.', "jpg"),
            "createdBy" to me, "lastModifiedBy" to me, "hasThumbnail" to true, "hasPreview" to true, "fromWDrive" to false,
            "linkId" to "", "fileKind" to 1, "portal" to portal))
        val row = store.add("albumResources", obj("album" to album.str("id"), "event" to event.str("id"), "document" to document.str("id"),
            "fileName" to name, "width" to (image?.width ?: 0), "height" to (image?.height ?: 0), "prominentColor" to "#808080",
            "feedEntity" to store.newId(), "fdk" to null, "originalCreatedTime" to Times.now(), "createdBy" to me, "lastModifiedBy" to me,
            "_image" to Base64.getEncoder().encodeToString(bytes)))
        obj("albumResource" to resource(portal, row))
    }
    r.on("DELETE", "/portals/{portalId}/albumResources/{albumResourceId}") {
        val row = albumResource(portal, path("albumResourceId"))
        store.remove("albumResources") { it === row }
        store.remove("albumResourceLikes") { it.str("feedEntity") == row.str("feedEntity") }
        store.remove("albumResourceComments") { it.str("parentFeedEntity") == row.str("feedEntity") }
        obj("albumResource" to row.str("id"))
    }
    r.on("GET", "/public/portals/{portalId}/albumResources/{albumResourceId}") {
        val row = albumResource(portal, path("albumResourceId"))
        image(row.str("_image") ?: PLACEHOLDER_PNG, row.str("fileName") ?: "photo.png")
    }
    r.on("POST", "/portals/{portalId}/albumResourceLikes") {
        val given = json.obj("albumResourceLike") ?: bad("albumResourceLike is required")
        val row = store.first("albumResources", "feedEntity" to given.str("feedEntity")) ?: notFound("photo")
        eventOf(portal, row)
        val me = myId(portal)
        val like = store.first("albumResourceLikes", "feedEntity" to row.str("feedEntity"), "createdBy" to me)
            ?: store.add("albumResourceLikes", obj("feedEntity" to row.str("feedEntity"), "albumResource" to row.str("id"), "createdBy" to me))
        obj("albumResourceLike" to like.pub())
    }
    r.on("DELETE", "/portals/{portalId}/albumResourceLikes/{albumResourceId}") {
        val row = albumResource(portal, path("albumResourceId"))
        val me = myId(portal)
        store.remove("albumResourceLikes") { it.str("feedEntity") == row.str("feedEntity") && it.str("createdBy") == me }
        obj("albumResource" to row.str("id"))
    }
    r.on("GET", "/portals/{portalId}/albumResourceComments") {
        val row = albumResource(portal, need("albumResourceId"))
        val comments = store.find("albumResourceComments", "parentFeedEntity" to row.str("feedEntity")).sortedBy { it.str("createdTime") }
        val profiles = profiles(comments.map { it.str("createdBy") })
        obj("albumResourceComments" to comments.pub(), "userProfiles" to profiles, "profileMetas" to profiles.map { p ->
            obj("id" to p.str("id"), "isAttendee" to false, "name" to p.str("name"), "avatar" to p.str("avatar"), "event" to row.str("event"),
                "designation" to (p.str("designation") ?: ""), "company" to (p.str("company") ?: ""), "isActiveInVc" to false, "hasImage" to false)
        })
    }
    r.on("POST", "/backstage/portals/{portalId}/albumResourceComments") {
        val given = json.obj("albumResourceComment") ?: bad("albumResourceComment is required")
        val row = store.first("albumResources", "feedEntity" to given.str("parentFeedEntity")) ?: notFound("photo")
        eventOf(portal, row)
        val me = myId(portal)
        val message = given.str("message")?.takeIf { it.isNotBlank() } ?: bad("message is required")
        obj("albumResourceComment" to store.add("albumResourceComments", obj("parentFeedEntity" to row.str("feedEntity"), "message" to message,
            "feedEntity" to store.newId(), "createdBy" to me, "event" to row.str("event"), "lastModifiedBy" to me, "fdk" to null,
            "likesCount" to 0, "isCurrentUserLiked" to false)).pub())
    }
    r.on("PUT", "/backstage/portals/{portalId}/albumResourceComments/{albumResourceCommentId}") {
        val comment = store.need("albumResourceComments", path("albumResourceCommentId"))
        val message = json.obj("albumResourceComment")?.str("message")?.takeIf { it.isNotBlank() } ?: bad("message is required")
        obj("albumResourceComment" to store.touch(comment.put("message" to message, "lastModifiedBy" to myId(portal))).pub())
    }
    r.on("DELETE", "/backstage/portals/{portalId}/albumResourceComments/{albumResourceCommentId}") {
        val comment = store.need("albumResourceComments", path("albumResourceCommentId"))
        store.remove("albumResourceComments") { it === comment }
        obj("albumResourceComment" to comment.str("id"))
    }
}

private fun Api.albumResource(portal: Long, id: String): JsonObject = store.need("albumResources", id).also { eventOf(portal, it) }

/**
 * A photo as AlbumResource reads it, with its like and comment counts.
 */
private fun Api.resource(portal: Long, row: JsonObject): JsonObject {
    val likes = store.find("albumResourceLikes", "feedEntity" to row.str("feedEntity"))
    return row.pub().put("likesCount" to likes.size, "isCurrentUserLiked" to likes.any { it.str("createdBy") == myId(portal) },
        "commentsCount" to store.find("albumResourceComments", "parentFeedEntity" to row.str("feedEntity")).size)
}

/**
 * A 1x1 grey PNG, served for seed photos that carry no image.
 */
private const val PLACEHOLDER_PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNoaGgAAAMEAYFL09IQAAAAAElFTkSuQmCC"
