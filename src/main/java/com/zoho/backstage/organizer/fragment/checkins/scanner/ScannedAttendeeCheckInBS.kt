/*
 * An empty bottom sheet dialog fragment with no members or overrides.
 */
package com.zoho.backstage.organizer.fragment.checkins.scanner

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ScannedAttendeeCheckInBS : BottomSheetDialogFragment()
