/*
 * Declares OrganizerApplicationKt, an empty class with no members or behavior.
 */
package com.zoho.backstage.organizer

class OrganizerApplicationKt
