/*
 * Returns a new sorted list and leaves the receiver list unchanged.
 */
package com.zoho.backstage.organizer.model

import java.util.Locale

// Sorts members by full name, ignoring case.
fun List<EventMembers>.sortByName() =
    this.sortedWith(object : Comparator<EventMembers> {
        override fun compare(o1: EventMembers, o2: EventMembers): Int {
            // Locale.ROOT keeps lowercasing independent of the device locale; equal names keep
            // their input order because sortedWith is stable.
            val lowerCase =
                o1.profileModel.fullName().lowercase(Locale.ROOT).compareTo(
                    o2.profileModel.fullName().lowercase(Locale.ROOT)
                )
            return lowerCase
        }
    })
