/*
 * Builds the display values for one session row from the local database and the current event, and
 * forwards row taps to the optional SessionClickListener. Every property is computed once in the
 * constructor. The database lookups therefore run on whichever thread creates the view model, and
 * later database changes are not picked up. One track color drives both a solid tint and a lighter
 * background tint.
 */
package com.zoho.backstage.organizer.viewModel

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.adapter.SessionClickListener
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.database.EODao
import com.zoho.backstage.organizer.model.Session
import com.zoho.backstage.organizer.model.Tracks
import com.zoho.backstage.organizer.util.DateUtil
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.appendDotWithColor

class SessionViewModel (
    context: Context,
    val session: Session,
    val sessionClickListener: SessionClickListener?,
    val selectedSessionId: String? = null
) : BaseViewModel(context) {

    val eoDatabase: EODao = OrganizerApplication.database

    val sessionName = eoDatabase.getSessionTitle(session.id)
    /**
     * Falls back to the TBA text unless venueTba is false and a venue id is present; a venue whose
     * hall name is not found yields an empty string, not TBA.
     */
    val hallName: String = if (session.venueTba == false && session.venue != null) {
        eoDatabase.getHallName(session.venue) ?: ""
    } else {
        context.getString(R.string.tba)
    }
    val sessionTime: String = DateUtil.getSessionTime(session.startTime, session.duration)
    val sessionDateWithTime = getSessionStartDate(session).appendDotWithColor() +" "+ sessionTime
    val isSelected: Boolean = selectedSessionId != null && (selectedSessionId == session.id)
    val track: Tracks? = eoDatabase.getTrack(session.track.orEmpty())
    /**
     * A session with no track id is looked up with an empty string, and when no name comes back
     * the all-tracks label is used.
     */
    val trackName: String = eoDatabase.getTrackName(session.track.orEmpty()) ?: context.getString(R.string.all_tracks)
    val trackColor: Int = if (track == null) {
        ContextCompat.getColor(context, R.color.boulder)
    } else {
        GeneralUtil.convertBase64ToColorString(
            context,
            track.colorProtoString,
            R.color.boulder
        )
    }
    /**
     * Mixes 60% white into the track color, e.g. opaque black 0xFF000000 becomes 0xFF999999, since
     * each channel becomes 0.6 × 255 = 153.
     */
    val lightTrackColor = ColorUtils.blendARGB(trackColor, Color.WHITE, 0.6f)
    val lightTrackBackgroundTintColor = ColorStateList.valueOf(lightTrackColor)
    val trackBackgroundTintColor = ColorStateList.valueOf(trackColor)

    fun onSessionClick(view: View) {
        sessionClickListener?.onSessionClick(session)
    }

    /**
     * Returns the session's day from the event start date and agenda index, followed by a space,
     * or an empty string when either value is missing.
     */
    private fun getSessionStartDate(session: Session): String {
        val eventStartDate = EventService.getEvent()?.startDate
        return if (eventStartDate != null && session.agendaIndex != null) {
            val agendaIndex = session.agendaIndex!!
            "${DateUtil.getSessionStartDate(eventStartDate, agendaIndex)} "
        } else {
            ""
        }
    }
}
