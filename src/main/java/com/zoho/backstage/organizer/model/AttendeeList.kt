/*
 * Wraps a list of attendees in a class open to subclassing.
 */
package com.zoho.backstage.organizer.model

open class AttendeeList(val attendees: List<Attendee>)
