/*
 * Models one album item (size, timestamps, prominent colour, like and comment counts) and passes
 * it between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in exactly the same order and types. Comments are written as a count followed
 * by each nested parcelable, and the optional documents as a 0/1 flag followed by its own body.
 * albumResourceUri sits outside the constructor, so it is never parcelled. The companion helpers
 * get and set that URI and build the thumbnail and preview URLs from NetworkUtil.BASE_URL.
 */
package com.zoho.backstage.organizer.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.zoho.backstage.organizer.util.NetworkUtil
import java.util.Date
import kotlinx.parcelize.parcelableCreator

open class AlbumResource(
    val id: Long,
    val album: Long,
    var albumResourceComments: ArrayList<AlbumResourceComment> = arrayListOf(),
    val originalCreatedTime: Date,
    val createdTime: Date,
    val width: Int,
    val height: Int,
    val prominentColor: String,
    val fileName: String?,
    var feedEntity: String,
    var createdBy: String,
    var lastModifiedBy: String,
    val document: String,
    var fdk: String?,
    val lastModifiedTime: String,
    var likesCount: Int,
    var commentsCount: Int,
    var isCurrentUserLiked: Boolean,
    var documents: Documents?
) :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlbumResource> = object : Parcelable.Creator<AlbumResource> {
            // Reads fields in the order writeToParcel wrote them. Each non-null String slot uses
            // !!, so a null there throws NullPointerException instead of building a half-valid
            // object.
            override fun createFromParcel(parcel: Parcel) = AlbumResource(
                parcel.readLong(),
                parcel.readLong(),
                parcel.run {
                    // The count is read first because writeToParcel writes
                    // albumResourceComments.size before the items; a size of 0 gives an empty
                    // list.
                    val size = this.readInt()
                    val albumResourceComment = ArrayList<AlbumResourceComment>(size)
                    for (index in 0 until size) {
                        // readParcelable matches writeParcelable in writeToParcel, which stores
                        // the class name before each comment. The !! assumes no null entry was
                        // written.
                        albumResourceComment.add(
                            this.readParcelable<AlbumResourceComment>(
                                AlbumResource::class.java.classLoader
                            )!!
                        )
                    }
                    albumResourceComment
                },
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.run {
                    // A flag of 0 means documents was null. Otherwise the body is read straight
                    // through the parcelize creator, because writeToParcel writes it with
                    // documents.writeToParcel and no class name.
                    if (readInt() == 0) null
                    else parcelableCreator<Documents>().createFromParcel(this)
                }
            )

            override fun newArray(size: Int): Array<AlbumResource?> {
                return arrayOfNulls(size)
            }

        }

        /**
         * albumResourceUri is private, so code outside the class sets it through here.
         */
        fun setAlbumResourceUri(albumResource : AlbumResource, albumResourceUri : Uri?) {
            albumResource.albumResourceUri = albumResourceUri
        }

        fun getAlbumResourceUri(albumResource : AlbumResource) = albumResource.albumResourceUri

        /**
         * For portalId 5, id 42 and album 7 this gives BASE_URL +
         * "/public/portals/5/albumResources/42?type=thumbnail&albumId=7".
         */
        fun getThumbUrl(portalId : Long, albumResource : AlbumResource) = "${NetworkUtil.BASE_URL}/public/portals/$portalId/albumResources/${albumResource.id}?type=thumbnail&albumId=${albumResource.album}"

        /**
         * Same path as getThumbUrl, with type=preview instead of type=thumbnail.
         */
        fun getPreviewUrl(portalId: Long, albumResource: AlbumResource) =
            "${NetworkUtil.BASE_URL}/public/portals/$portalId/albumResources/${albumResource.id}?type=preview&albumId=${albumResource.album}"
    }

    /**
     * Not in the constructor and not written to the parcel, so any copy rebuilt by CREATOR starts
     * with null here.
     */
    private var albumResourceUri : Uri? = null

    override fun describeContents() = 0

    /**
     * Any field added, removed or reordered here must be changed identically in createFromParcel,
     * or every later read lands on the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        this.writeLong(id)
        this.writeLong(album)
        this.writeInt(albumResourceComments.size)
        for (index in albumResourceComments) {
            this.writeParcelable(index, flags)
        }
        this.writeSerializable(originalCreatedTime)
        this.writeSerializable(createdTime)
        this.writeInt(width)
        this.writeInt(height)
        this.writeString(prominentColor)
        this.writeString(fileName)
        this.writeString(feedEntity)
        this.writeString(createdBy)
        this.writeString(lastModifiedBy)
        this.writeString(document)
        this.writeString(fdk)
        this.writeString(lastModifiedTime)
        this.writeInt(likesCount)
        this.writeInt(commentsCount)
        // Parcel has no boolean write here, so true becomes 1 and false 0, read back as != 0.
        this.writeInt(if (isCurrentUserLiked) 1 else 0)
        // This presence flag lets createFromParcel tell a null documents from a written one.
        if (documents == null) {
            this.writeInt(0)
        } else {
            this.writeInt(1)
            documents!!.writeToParcel(dest, flags)
        }
    }

}
