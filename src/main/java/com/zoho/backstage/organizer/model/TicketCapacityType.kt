/*
 * Defines four fixed capacity modes, so a when over them can be exhaustive.
 */
package com.zoho.backstage.organizer.model

enum class TicketCapacityType {
  EVENT_CAPACITY,
  TICKET_CLASS_CAPACITY,
  AUTO_INCREASE,
  SKIP
}
