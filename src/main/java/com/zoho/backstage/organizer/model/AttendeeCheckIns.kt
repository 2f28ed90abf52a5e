/*
 * Holds one attendee check-in, stored as a row of the Room table attendee_check_in and filled by
 * Gson from server JSON. Where the JSON key differs from the property name, SerializedName maps
 * it.
 */
package com.zoho.backstage.organizer.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The id is the primary key, so each check-in gets one row. The checkIn value is stored in the
 * check_in_id column but read from the JSON key check_in. Attendee and day have no SerializedName,
 * so Gson matches their property names by default. All timestamps stay unparsed strings.
 */
@Entity(tableName = "attendee_check_in")
data class AttendeeCheckIns (
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "check_in_id")
    @SerializedName("check_in")
    val checkIn: String,
    @ColumnInfo(name = "attendee")
    val attendee: String,
    @ColumnInfo(name = "day")
    val day: Int,
    @ColumnInfo(name = "created_by")
    @SerializedName("created_by")
    val createdBy: String,
    @ColumnInfo(name = "modified_by")
    @SerializedName("last_modified_by")
    val lastModifiedBy: String,
    @ColumnInfo(name = "created_time")
    @SerializedName("created_time")
    val createdTime: String,
    @ColumnInfo(name = "last_modified_time")
    @SerializedName("last_modified_time")
    val lastModifiedTime: String,
    @ColumnInfo(name = "in_time")
    @SerializedName("in_time")
    val inTime: String,
    @ColumnInfo(name = "out_time")
    @SerializedName("out_time")
    val outTime: String,
    @ColumnInfo(name = "check_in_mode")
    @SerializedName("check_in_mode")
    val checkInMode: Int

)
