/*
 * Gathers an agenda payload as separate flat lists of agendas, sessions, venues, tracks, their
 * translations, ticket classes and registration settings.
 */
package com.zoho.backstage.organizer.model

/**
 * The constructor has no defaults, so every list must be supplied, even if empty.
 */
data class AgendaResponse(
        val agendas: List<Agendas>,
        val sessionTranslations: List<SessionTranslations>,
        val sessionTicketClassLookups: List<SessionTicketClassLookups>,
        val sessions: List<Sessions>,
        val sessionVenues: List<SessionVenues>,
        val sessionVenueTranslations: List<SessionVenueTranslations>,
        val tracks: List<Tracks>,
        val trackTranslations: List<TrackTranslations>,
        val ticketClasses: List<SessionTicketClass>,
        val sessionRegistrationSettings: List<SessionRegistrationSetting>
)
