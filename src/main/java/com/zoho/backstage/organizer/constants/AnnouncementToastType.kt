/*
 * Enumerates the three kinds of announcement toast: success, warning and error.
 */
package com.zoho.backstage.organizer.constants

enum class AnnouncementToastType {
    SUCCESS, WARNING, ERROR
}
