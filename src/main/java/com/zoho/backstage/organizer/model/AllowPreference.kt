/*
 * Holds an enabled flag together with a list of ticket class ids.
 */
package com.zoho.backstage.organizer.model

data class AllowPreference(val enabled: Boolean, val ticketClassIds: List<String>)
