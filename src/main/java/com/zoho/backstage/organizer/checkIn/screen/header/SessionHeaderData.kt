/*
 * Bundles a session header's text, colors and back action into one immutable value.
 */
package com.zoho.backstage.organizer.checkIn.screen.header

import com.zoho.backstage.organizer.R

/**
 * Only lightTrackColor and onBackClick default: a color resource id and a no-op.
 */
data class SessionHeaderData(
    val sessionName: String,
    val trackName: String,
    val trackColor: Int,
    val lightTrackBackgroundTintColor: Int,
    val sessionDateWithTime: String,
    val hallName: String,
    val lightTrackColor: Int = R.color.royal_blue_tinted,
    val onBackClick: () -> Unit = {},
)
