package com.zoho.backstage.organizer.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Each row's event must match an existing event's id; deleting that Event row deletes its feed
 * rows too.
 */
@Entity(
    tableName = "EventFeed",
    indices = [Index(value = ["id", "event"])],
    foreignKeys = [ForeignKey(
        entity = Event::class,
        parentColumns = arrayOf("id"),
        childColumns = arrayOf("event"),
        onDelete = ForeignKey.CASCADE
    )]
)
@Keep
open class EventFeed(
    val event: String,
    val feedType: Int,
    @PrimaryKey val id: String
)
