/*
 * Pairs an event id with its ticket form held as a raw byte array.
 */
package com.zoho.backstage.organizer.model

open class EventTicketForm(val eventId : String,
                           val formProto: ByteArray,
)
