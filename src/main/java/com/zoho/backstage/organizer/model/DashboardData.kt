/*
 * Dashboard counts kept as strings, each defaulting to "0"; open for subclassing.
 */
package com.zoho.backstage.organizer.model

open class DashboardData(
    val sessions: String = "0",
    val teams: String = "0",
    val speakers: String = "0",
    val sponsors: String = "0"
)
