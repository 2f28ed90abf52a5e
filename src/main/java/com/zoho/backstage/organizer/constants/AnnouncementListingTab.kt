/*
 * Defines the two tabs of the announcement listing: posted and scheduled.
 */
package com.zoho.backstage.organizer.constants

enum class AnnouncementListingTab {
    POSTED, SCHEDULED
}
