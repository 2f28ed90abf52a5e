/*
 * Stores event flags as Room rows keyed by id, with the flags held as strings; rows can also be
 * passed through an Android Parcel.
 */
package com.zoho.backstage.organizer.model

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * The composite index covers flagsProtoString, id and dbFlagsProtoString in that order, and
 * dbFlagsProtoString defaults to null.
 */
@Entity(tableName = "EventFlag", indices = [Index(value = ["flagsProtoString", "id", "dbFlagsProtoString"])])
@Keep
@Parcelize
data class EventFlag (
    @PrimaryKey val id:String,
    val event:String,
    val flagsProtoString: String,
    val dbFlagsProtoString: String? = null
) : Parcelable
