/*
 * Turns a comments response into an AnnouncementCommentsResponse. The deserializer parses the
 * whole userProfiles and profileMetas lists for the response, then hands the raw arrays to
 * getAnnouncementComments. That helper matches each comment's createdBy against those arrays to
 * attach the author's profile and meta. While doing so it also writes the current user's profile
 * meta into PortalService.
 */
package com.zoho.backstage.organizer.transformer

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.model.AnnouncementComment
import com.zoho.backstage.organizer.model.AnnouncementCommentsResponse
import com.zoho.backstage.organizer.model.ProfileMetas
import com.zoho.backstage.organizer.model.UserProfile
import com.zoho.backstage.organizer.service.APIService
import java.lang.reflect.Type

class AnnouncementCommentDeserializer : JsonDeserializer<AnnouncementCommentsResponse> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): AnnouncementCommentsResponse {

        val announcementCommentsJson = json.asJsonObject
        val commentArray = announcementCommentsJson.getAsJsonArray("comments")
        // An empty comments array returns three empty lists, so userProfiles and profileMetas are
        // read only when at least one comment exists.
        if (commentArray.size() > 0) {
            val userProfilesJson = announcementCommentsJson.getAsJsonArray("userProfiles")
            val profileMetaJson = announcementCommentsJson.getAsJsonArray("profileMetas")

            val userProfiles = Gson().fromJson<ArrayList<UserProfile>>(userProfilesJson, object : TypeToken<ArrayList<UserProfile>>() {}.type)
            val profileMetas = Gson().fromJson<ArrayList<ProfileMetas>>(profileMetaJson, object : TypeToken<ArrayList<ProfileMetas>>() {}.type)
            // The raw arrays are passed because the helper parses each matched entry on its own;
            // either !! throws if its key is absent.
            val announcementCommentsList = getAnnouncementComments(commentArray,userProfilesJson!!,profileMetaJson!!)
            return AnnouncementCommentsResponse(announcementCommentsList,userProfiles.toList(),profileMetas.toList())
        }else{
            return AnnouncementCommentsResponse(emptyList(),emptyList(),emptyList())
        }
    }
}

/**
 * Parses the comments and attaches to each one its author's profile and profile meta.
 * Also stores the current user's profile meta when a current user profile exists.
 */
private fun getAnnouncementComments(
    announcementCommentsJson: JsonArray,
    userProfilesJson: JsonArray,
    profileMetasJson: JsonArray
): ArrayList<AnnouncementComment> {
    // The lambda either returns the parsed comment or throws, so mapNotNull keeps every comment in
    // order.
    return ArrayList(announcementCommentsJson.mapNotNull { commentJson ->
        val createdBy = APIService.getJsonStr(commentJson, "createdBy")
        val comment = APIService.G_JSON.fromJson<AnnouncementComment>(commentJson, APIService.ModelTypes.announcementCommentType)
        // The first profile whose key-less getJsonStr value equals createdBy wins; if none
        // matches, !! throws and the whole response fails.
        comment.profileModel = APIService.G_JSON.fromJson(
            userProfilesJson.find { createdBy == APIService.getJsonStr(it) }!!,
            APIService.ModelTypes.userProfileType
        )
        // This runs once per comment, each time storing the same current-user meta; !! throws if
        // that user has no entry in profileMetas, even when every author does.
        if (PortalService.hasCurrentUserProfile()) {
            PortalService.setCurrentProfileMeta(APIService.G_JSON.fromJson(
                profileMetasJson.find { PortalService.getCurrentUserProfile()!!.id == APIService.getJsonStr(it) }!!,
                APIService.ModelTypes.profileMetaType
            ))
        }
        comment.profileMeta = APIService.G_JSON.fromJson(
            profileMetasJson.find { createdBy == APIService.getJsonStr(it) }!!,
            APIService.ModelTypes.profileMetaType
        )
        comment
    })
}
