/*
 * Stores languages as Room rows keyed by id, each marked as default or not and disabled or not;
 * rows can also be passed through an Android Parcel.
 */
package com.zoho.backstage.organizer.model

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Entity(tableName = "EventLanguage", indices = [Index(value = ["id"])])
@Keep
@Parcelize
open class EventLanguage (
    @PrimaryKey val id: String,
    val language: String,
    val isDefault: Boolean,
    val disabled: Boolean
) : Parcelable
