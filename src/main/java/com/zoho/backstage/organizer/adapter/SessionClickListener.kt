package com.zoho.backstage.organizer.adapter

import com.zoho.backstage.organizer.model.Session

/**
 * SessionsAdapter hands this callback to every SessionViewModel it creates.
 */
interface SessionClickListener {
    fun onSessionClick(session: Session)
}
