/*
 * Holds one announcement as both a Room row and a Parcelable, so the same object can be stored by
 * AnnouncementDao and passed between Android components.
 */
package com.zoho.backstage.organizer.announcement.model

import android.os.Parcelable
import androidx.annotation.NonNull
import androidx.room.Entity
import kotlinx.parcelize.Parcelize

/**
 * id alone is the primary key, so upserts match on id, while DAO lookups and deletes go by event
 * plus feedEntity.
 */
@Parcelize
@Entity(tableName = "AnnouncementEntity", primaryKeys = ["id"])
data class AnnouncementEntity(
    val allowComments: Boolean,
    val announcementType: Long,
    val commentsCount: Long,
    val createdBy: String,
    val createdTime: String,
    val day: Long,
    val event: String,
    val eventFeed: String,
    val feedEntity: String,
    @NonNull
    val id: String,
    val isEnabled: Boolean,
    val isSchedule: Boolean,
    val lastModifiedBy: String,
    val lastModifiedTime: String,
    val message: String,
    val remindForGroup: Long,
    val status: Long,
    val scheduledTime: String? = "",
    val title: String
) : Parcelable
