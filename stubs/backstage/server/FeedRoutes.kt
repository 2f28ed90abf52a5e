// Part of the stand-in for the app's REST server (not reachable): the event feed: announcements
// (posted or scheduled), polls (their form kept as the Base64 CustomForm the app sent), poll runs
// posted to the feed, poll results, and comments, through both the current endpoints and the
// older announcement ones. A scheduled item is set for "HHmm" (scheduledTime) on its event day
// (day 1 is the event's start date, in the event's zone), and counts as posted once that time has come.
package backstage.server

import com.google.gson.JsonObject
import com.zoho.eventz.proto.form.CustomForm
import java.util.Base64

internal fun Api.feedRoutes(r: Router) {
    store.table("eventPolls").forEach { poll ->
        poll.obj("form")?.let { form ->
            poll.addProperty("formBytesString", Base64.getEncoder().encodeToString(ProtoJson.build(CustomForm::class.java, form).encode()))
            poll.remove("form")
        }
    }
    store.table("eventPollFeeds").forEach { it.put("formBytesString" to (it.str("formBytesString") ?: store.get("eventPolls", it.str("poll"))?.str("formBytesString"))) }

    r.on("GET", "/backstage/portals/{portalId}/announcements") {
        val event = event(portal, need("event"))
        val scheduled = flag("includeScheduled") != false
        val announcements = announcements(event).filter { scheduled || it.long("status") == 1L }
        val polls = pollFeeds(event).filter { scheduled || it.long("status") != 3L }
        obj("announcements" to announcements, "eventPollFeeds" to polls, "eventFeeds" to listOf(eventFeed(event).pub()),
            "userProfiles" to profiles((announcements + polls).flatMap { listOf(it.str("createdBy"), it.str("lastModifiedBy")) }))
    }
    r.on("GET", "/portals/{portalId}/announcements") {
        val event = event(portal, need("event"))
        val announcements = announcements(event).filter { it.long("status") == 1L }
        obj("announcements" to announcements, "eventFeeds" to listOf(eventFeed(event).pub().put("feedType" to 1)),
            "userProfiles" to profiles(announcements.map { it.str("createdBy") }))
    }
    for (path in listOf("/backstage/portals/{portalId}/feeds", "/portals/{portalId}/feeds")) {
        r.on("POST", path) { postFeed(portal, json.obj("feed") ?: bad("feed is required"), null) }
    }
    r.on("PUT", "/backstage/portals/{portalId}/feeds/{feedEntity}") {
        postFeed(portal, json.obj("feed") ?: bad("feed is required"), path("feedEntity"))
    }
    for (path in listOf("/backstage/portals/{portalId}/removeFeed", "/portals/{portalId}/removeFeed")) {
        r.on("DELETE", path) {
            val entity = need("feedEntityId")
            val feed = (store.first("announcements", "feedEntity" to entity) ?: store.first("eventPollFeeds", "feedEntity" to entity)
                ?: notFound("feed $entity")).also { eventOf(portal, it) }
            store.remove("announcements") { it === feed }
            store.remove("eventPollFeeds") { it === feed }
            store.remove("comments") { it.str("parentFeedEntity") == entity }
            obj("feedEntityId" to entity)
        }
    }
    r.on("POST", "/portals/{portalId}/eventPolls") {
        val event = event(portal, need("eventId"))
        if (body.isEmpty()) bad("poll form is required")
        val me = myId(portal)
        obj("eventPolls" to store.add("eventPolls", obj("event" to event.str("id"), "formBytesString" to Base64.getEncoder().encodeToString(body),
            "state" to 1, "createdBy" to me)).pub())
    }
    r.on("GET", "/portals/{portalId}/eventPolls") {
        obj("eventPolls" to store.find("eventPolls", "event" to event(portal, need("eventId")).str("id")).pub())
    }
    r.on("GET", "/backstage/portals/{portalId}/eventPolls/{eventPollRun}/results") {
        val feed = store.first("eventPollFeeds", "eventPollRun" to path("eventPollRun")) ?: notFound("poll run")
        eventOf(portal, feed)
        obj("eventPollResults" to store.find("eventPollResults", "eventPollRun" to feed.str("eventPollRun")).pub())
    }
    r.on("POST", "/portals/{portalId}/eventPolls/{eventPollRun}/updatePollState") {
        val feed = store.first("eventPollFeeds", "eventPollRun" to path("eventPollRun")) ?: notFound("poll run")
        eventOf(portal, feed)
        val state = query("state")?.toIntOrNull() ?: 2
        store.touch(feed.put("state" to state, "status" to if (state == 2) 2 else feed.long("status")))
        obj("eventPollFeed" to feed.pub())
    }
    r.on("GET", "/backstage/portals/{portalId}/comments") { comments(portal, need("feedEntity")) }
    r.on("GET", "/portals/{portalId}/comments") { comments(portal, need("feedEntity")) }
    r.on("POST", "/portals/{portalId}/comments") {
        obj("comment" to comment(portal, json.obj("comment") ?: bad("comment is required"), null))
    }
    r.on("PUT", "/portals/{portalId}/comments/{commentId}") {
        obj("comment" to comment(portal, json.obj("comment") ?: bad("comment is required"), path("commentId")))
    }
    r.on("DELETE", "/portals/{portalId}/comments/{commentId}") { removeComment(portal, path("commentId")) }
    r.on("POST", "/portals/{portalId}/announcementComments") {
        obj("announcementComment" to comment(portal, json.obj("announcementComment") ?: bad("announcementComment is required"), null))
    }
    r.on("PUT", "/portals/{portalId}/announcementComments/{announcementCommentId}") {
        obj("announcementComment" to comment(portal, json.obj("announcementComment") ?: bad("announcementComment is required"), path("announcementCommentId")))
    }
    r.on("DELETE", "/portals/{portalId}/announcementComments/{announcementCommentId}") { removeComment(portal, path("announcementCommentId")) }
}

/**
 * The event's feed (one per event; made on first use).
 */
private fun Api.eventFeed(event: JsonObject): JsonObject =
    store.first("eventFeeds", "event" to event.str("id"))
        ?: store.add("eventFeeds", obj("event" to event.str("id"), "feedType" to 1, "createdBy" to "", "lastModifiedBy" to ""))

/**
 * A scheduled item whose time has come becomes posted.
 */
private fun Api.posted(row: JsonObject): JsonObject {
    val at = scheduledMs(row.str("event"), row.long("day"), row.str("scheduledTime"))
    if (row.long("status") == 3L && (at ?: Long.MAX_VALUE) <= System.currentTimeMillis()) {
        store.touch(row.put("status" to 1, "createdTime" to Times.iso(at!!)))
    }
    return row
}

/**
 * The moment of "HHmm" on the event's day (1 = its start date, in its zone); null if hhmm is not "HHmm".
 */
private fun Api.scheduledMs(eventId: String?, day: Long?, hhmm: String?): Long? {
    if (hhmm == null || !Regex("\\d{4}").matches(hhmm)) return null
    val event = store.get("events", eventId) ?: return null
    val start = Times.ms(event.str("startDate")) ?: return null
    return Times.at(start + ((day ?: 1L) - 1) * Times.DAY, hhmm, event.str("timezone"))
}

private fun Api.announcements(event: JsonObject): List<JsonObject> =
    store.find("announcements", "event" to event.str("id")).map { posted(it) }.sortedByDescending { it.str("createdTime") }
        .map { it.pub().put("commentsCount" to store.find("comments", "parentFeedEntity" to it.str("feedEntity")).size) }

private fun Api.pollFeeds(event: JsonObject): List<JsonObject> =
    store.find("eventPollFeeds", "event" to event.str("id")).map { posted(it) }.sortedByDescending { it.str("createdTime") }.pub()

/**
 * Posts (or, with entity, updates) an announcement or a poll run from a feed payload.
 */
private fun Api.postFeed(portal: Long, feed: JsonObject, entity: String?): JsonObject {
    val me = myId(portal)
    val isSchedule = feed.bool("isSchedule")
    val scheduledTime = feed.str("scheduledTime")?.takeIf { isSchedule }
    if (isSchedule && scheduledTime?.let { Regex("\\d{4}").matches(it) } != true) bad("scheduledTime (HHmm) is required")
    val common = arrayOf("isSchedule" to isSchedule, "scheduledTime" to scheduledTime, "day" to feed.long("day"),
        "remindForGroup" to feed.long("remindForGroup"), "status" to if (isSchedule) 3 else 1, "lastModifiedBy" to me, "isEnabled" to true)
    return when (feed.str("module") ?: "announcement") {
        "announcement" -> {
            val given = feed.obj("announcement") ?: bad("announcement is required")
            val fields = arrayOf("title" to (given.str("title") ?: bad("title is required")), "message" to (given.str("message") ?: ""),
                "announcementType" to given.long("announcementType"), "allowComments" to feed.bool("allowComments"), *common)
            val row = if (entity != null) {
                store.touch((store.first("announcements", "feedEntity" to entity) ?: notFound("announcement $entity")).put(*fields))
            } else {
                val event = event(portal, given.str("event"))
                store.add("announcements", obj("event" to event.str("id"), "eventFeed" to eventFeed(event).str("id"), "feedEntity" to store.newId(),
                    "createdBy" to me, *fields))
            }
            obj("announcement" to row.pub().put("commentsCount" to store.find("comments", "parentFeedEntity" to row.str("feedEntity")).size,
                "profileModel" to me(portal).pub()))
        }
        "eventPollFeed" -> {
            val given = feed.obj("poll") ?: bad("poll is required")
            val poll = store.need("eventPolls", given.str("poll"))
            val fields = arrayOf("poll" to poll.str("id"), "formBytesString" to poll.str("formBytesString"),
                "startedTime" to (given.str("startTime") ?: scheduledMs(poll.str("event"), feed.long("day"), scheduledTime)?.let { Times.iso(it) } ?: Times.now()), *common)
            val row = if (entity != null) {
                store.touch((store.first("eventPollFeeds", "feedEntity" to entity) ?: notFound("poll feed $entity")).put(*fields))
            } else {
                val event = event(portal, given.str("event"))
                store.add("eventPollFeeds", obj("event" to event.str("id"), "eventFeed" to eventFeed(event).str("id"), "feedEntity" to store.newId(),
                    "eventPollRun" to store.newId(), "state" to 1, "createdBy" to me, *fields))
            }
            obj("eventPollFeed" to row.pub())
        }
        else -> bad("unknown feed module ${feed.str("module")}")
    }
}

private fun Api.comments(portal: Long, parent: String): JsonObject {
    val comments = store.find("comments", "parentFeedEntity" to parent).sortedBy { it.str("createdTime") }
    comments.firstOrNull()?.let { eventOf(portal, it) }
    val ids = comments.map { it.str("createdBy") } + myId(portal)
    val profiles = profiles(ids)
    return obj("comments" to comments.pub(), "userProfiles" to profiles,
        "profileMetas" to profiles.map { p ->
            obj("id" to p.str("id"), "isAttendee" to store.find("attendees", "userProfileId" to p.str("id")).isNotEmpty(),
                "name" to listOfNotNull(p.str("name"), p.str("lastName")).joinToString(" "), "avatar" to p.str("avatar"),
                "event" to comments.firstOrNull()?.str("event"), "designation" to (p.str("designation") ?: ""), "company" to (p.str("company") ?: ""),
                "isActiveInVc" to false, "hasImage" to (p.str("_photo") != null))
        })
}

/**
 * Adds (or, with id, edits) a comment on the feed item its parentFeedEntity names.
 */
private fun Api.comment(portal: Long, given: JsonObject, id: String?): JsonObject {
    val me = myId(portal)
    val message = given.str("message")?.takeIf { it.isNotBlank() } ?: bad("message is required")
    if (id != null) {
        val row = store.need("comments", id)
        if (row.str("createdBy") != me) throw HttpError(403, "Only the author can edit a comment")
        return store.touch(row.put("message" to message, "lastModifiedBy" to me)).pub()
    }
    val parent = given.str("parentFeedEntity") ?: bad("parentFeedEntity is required")
    val item = store.first("announcements", "feedEntity" to parent) ?: store.first("eventPollFeeds", "feedEntity" to parent) ?: notFound("feed $parent")
    if (item.has("allowComments") && !item.bool("allowComments")) throw HttpError(400, "Comments are turned off")
    val event = eventOf(portal, item)
    return store.add("comments", obj("event" to event.str("id"), "eventFeed" to eventFeed(event).str("id"), "feedEntity" to store.newId(),
        "parentFeedEntity" to parent, "message" to message, "createdBy" to me, "lastModifiedBy" to me, "likesCount" to 0,
        "isCurrentUserLiked" to false)).pub()
}

private fun Api.removeComment(portal: Long, id: String): JsonObject {
    val row = store.need("comments", id).also { eventOf(portal, it) }
    store.remove("comments") { it === row }
    return obj("comment" to id)
}
