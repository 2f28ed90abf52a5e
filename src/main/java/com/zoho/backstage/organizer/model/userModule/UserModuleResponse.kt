package com.zoho.backstage.organizer.model.userModule

/**
 * Groups the five permission sets into one response; every group is required and non-null.
 */
open class UserModuleResponse(
        val eventMember: EventMember,
        val registrations: Registrations,
        val announcementRights: AnnouncementRights,
        val galleryRights: GalleryRights,
        val ePHIData: EphiData
)
