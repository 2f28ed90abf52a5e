/*
 * Holds one badge definition, stored as a row of the Room table badge and filled by Gson from
 * JSON.
 */
package com.zoho.backstage.organizer.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The event, createdBy and lastModifiedBy values are stored in columns ending in _id, while the
 * JSON uses event, created_by and last_modified_by. Width, height and badgeProto are kept as
 * strings, so callers must parse them for numeric or structured use.
 */
@Entity(tableName = "badge")
data class Badge(

    @ColumnInfo(name = "id")
    @PrimaryKey
    val id: String,
    @ColumnInfo(name = "width")
    val width: String,
    @ColumnInfo(name = "height")
    val height: String,
    @ColumnInfo(name = "has_back_side")
    val hasBackSide: Boolean,
    @ColumnInfo(name = "badge_proto")
    val badgeProto: String,
    @ColumnInfo(name = "event_id")
    @SerializedName("event")
    val event: String,
    @ColumnInfo(name = "created_by_id")
    @SerializedName("created_by")
    val createdBy: String,
    @ColumnInfo(name = "modified_by_id")
    @SerializedName("last_modified_by")
    val lastModifiedBy: String,
    @ColumnInfo(name = "created_time")
    @SerializedName("created_time")
    val createdTime: String,
    @ColumnInfo(name = "last_modified_time")
    @SerializedName("last_modified_time")
    val lastModifiedTime: String
)
