/*
 * Groups a status, a query, an optional date and a module code.
 */
package com.zoho.backstage.organizer.checkIn.viewModel

data class StatusQueryDateModule(
    val status: String,
    val query: String,
    val date: String?,
    val module: Int
)
