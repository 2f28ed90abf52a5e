// Stand-in for com.zoho.apptics.common.AppticsSettings of the analytics SDK (not served): keeps the
// tracking state (in the stand-in's preferences once Apptics.init ran) and the themes, and reads
// them back. UNKNOWN until a state is set.
package com.zoho.apptics.common

object AppticsSettings {
    private const val KEY_TRACKING_STATE = "tracking_state"

    var themeRes: Int = 0
    var popupThemeRes: Int = 0

    private var trackingState: AppticsTrackingState? = null

    fun getTrackingStatus(): AppticsTrackingState {
        trackingState?.let { return it }
        val stored = Apptics.preferences()?.getString(KEY_TRACKING_STATE, null)
        return stored?.let { AppticsTrackingState.valueOf(it) } ?: AppticsTrackingState.UNKNOWN
    }

    fun setTrackingStatus(state: AppticsTrackingState) {
        trackingState = state
        Apptics.preferences()?.edit()?.putString(KEY_TRACKING_STATE, state.name)?.apply()
    }
}
