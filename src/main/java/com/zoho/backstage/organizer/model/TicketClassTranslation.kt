package com.zoho.backstage.organizer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The name of a ticket class in one event language. Stored as JSON in the ticket class row.
 */
@Parcelize
data class TicketClassTranslation(
    val id: String? = null,
    val ticketClass: String? = null,
    val eventLanguage: String? = null,
    val name: String? = null
) : Parcelable
