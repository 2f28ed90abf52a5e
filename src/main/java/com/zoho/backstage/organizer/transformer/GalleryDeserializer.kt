/*
 * Builds a Gallery from the "eventAlbums" array and returns an empty Gallery when that array is
 * empty. Each album is parsed with G_JSON and given a fresh list from getAlbumResources, which
 * reads the albumResources and documents arrays of the response.
 */
package com.zoho.backstage.organizer.transformer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zoho.backstage.organizer.model.AlbumResource
import com.zoho.backstage.organizer.model.EventAlbum
import com.zoho.backstage.organizer.model.Gallery
import com.zoho.backstage.organizer.service.APIService.Companion.G_JSON
import com.zoho.backstage.organizer.service.APIService.ModelTypes.albumResourceType
import com.zoho.backstage.organizer.service.APIService.ModelTypes.documentsType
import com.zoho.backstage.organizer.service.APIService.ModelTypes.eventAlbumType
import java.lang.reflect.Type

class GalleryDeserializer : JsonDeserializer<Gallery> {
    /**
     * Resources are not filtered by album, so every album gets its own copy of all albumResources
     * in the response. Each resource is joined to the document whose id equals its document field.
     */
    private fun getAlbumResources(galleryDetailsJson: JsonObject): ArrayList<AlbumResource> {

        val albumResourceJson = galleryDetailsJson.getAsJsonArray("albumResources")
        val  documentsJson = galleryDetailsJson.getAsJsonArray("documents")
        return ArrayList(albumResourceJson.mapNotNull {
            val albumResourceModel = G_JSON.fromJson(it, albumResourceType)
            val d = G_JSON.fromJson(documentsJson.firstOrNull {
                it.asJsonObject.get("id").asString == albumResourceModel.document
            }, documentsType)

            albumResourceModel.documents = d
            // Comments start as an empty list; none are read from this response.
            albumResourceModel.albumResourceComments = ArrayList()
            if (albumResourceModel != null) {
                albumResourceModel

            }else{
                null
            }
        })
    }
    /**
     * function for formatting json array of gallery details
     **/
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Gallery {
        var jsonObject = json.asJsonObject
        val gelleryDetailsJson = jsonObject.getAsJsonArray("eventAlbums")

        return if (gelleryDetailsJson.size() > 0) {
            val galleryList= ArrayList<EventAlbum>()
            for (i in gelleryDetailsJson) {
                var eventAlbum : EventAlbum = G_JSON.fromJson(i,eventAlbumType)
                // getAlbumResources is called once per album, so the resource and document arrays
                // are scanned again for each album.
                eventAlbum.albumResources = getAlbumResources(jsonObject)
                if(eventAlbum != null){
                    galleryList.add(eventAlbum)
                }
            }
            Gallery(galleryList)
        }else {
            Gallery(emptyList())
        }
    }
}
