/*
 * Modes AnnouncementActivity opens in, passed as the constant's name.
 */
package com.zoho.backstage.organizer.activity

enum class AnnouncementActivityActionType {
    CREATE,
    UPDATE,
    VIEW
}
