/*
 * Holds an attendee's contact details from a custom form record.
 */
package com.zoho.backstage.organizer.model.checkIn

data class AttendeeCustomForm(var id : String,var customFormRecordId : String,var fullName : String,var emailId : String,var mobileNumber: String? = "")
