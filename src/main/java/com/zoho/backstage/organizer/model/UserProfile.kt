/*
 * Parcelable profile record that derives a display name and an avatar address from its stored
 * fields. avatarUrl prefers avatarUriString, which profileAvatarUri sets, over the address that
 * profileAvatar computes from where the avatar path points. writeToParcel and createFromParcel
 * must keep the same field order, with the three flags packed as ints and avatarUriString last.
 */
package com.zoho.backstage.organizer.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.zoho.backstage.organizer.util.NetworkUtil

open class UserProfile(
    var id: String,
    val zuid: String?,
    val portal: String,
    var name: String,
    var lastName: String?,
    var company: String?,
    val designation: String?,
    val description: String?,
    val skills: String?,
    val twitter: String?,
    val facebook: String?,
    val linkedin: String?,
    val showTime: String?,
    var telephone: String?,
    val avatar: String,
    val isAnnon: Boolean,
    val hasIAMPhoto: Boolean,
    val isIAMProfilePhotoViewPublic: Boolean,
    var avatarUriString : String? = null
) : Parcelable {
    fun fullName(): String {
        // Drops the last name when it is null, empty or the literal text "null", so name "Ana"
        // with lastName "null" yields just "Ana".
        return if (lastName != null && (lastName != "null") && lastName!!.isNotEmpty())
            String.format("%s %s", name, lastName) else name
    }

    // Avatars uploaded to Backstage itself carry the profile id in their path
    private fun isImageUploadedInBS(): Boolean = avatar.contains(id)

    /**
     * Keeps the Uri only in its string form, so setting null clears avatarUriString and each read
     * parses the string again.
     */
    var profileAvatarUri: Uri?
        set(value) {
            this.avatarUriString = value?.toString()
        }
        get() {
            return if (this.avatarUriString != null) Uri.parse(this.avatarUriString) else null
        }

    /**
     * A locally set avatarUriString wins; otherwise this falls back to profileAvatar, which may
     * itself be null.
     */
    val avatarUrl: String?
        get() {
            return this.avatarUriString ?: profileAvatar
        }

    /**
     * Each boolean is written as 1 or 0, and createFromParcel must read the fields in exactly this
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(zuid)
        dest.writeString(portal)
        dest.writeString(name)
        dest.writeString(lastName)
        dest.writeString(company)
        dest.writeString(designation)
        dest.writeString(description)
        dest.writeString(skills)
        dest.writeString(twitter)
        dest.writeString(facebook)
        dest.writeString(linkedin)
        dest.writeString(showTime)
        dest.writeString(telephone)
        dest.writeString(avatar)
        dest.writeInt(if (isAnnon) 1 else 0)
        dest.writeInt(if (hasIAMPhoto) 1 else 0)
        dest.writeInt(if (isIAMProfilePhotoViewPublic) 1 else 0)
        dest.writeString(avatarUriString)

    }

    val profileAvatar: String?
        get() {
            // A path containing the id is appended to NetworkUtil.BASE_URL; otherwise an IAM photo
            // path has every "file" replaced by "file/download"; otherwise there is no avatar
            // address.
            return if (isImageUploadedInBS()){
                NetworkUtil.BASE_URL + this.avatar
            } else if (hasIAMPhoto) {
                val zuidReplacedString = avatar.replace("file", "file/download")
                zuidReplacedString
            } else {
                null
            }
        }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserProfile> {
        override fun createFromParcel(parcel: Parcel): UserProfile {
            // id, portal, name and avatar are asserted with !!, so a parcel holding null in any of
            // those positions throws a NullPointerException.
            return UserProfile(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserProfile?> {
            return arrayOfNulls(size)
        }
    }
}
