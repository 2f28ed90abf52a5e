package com.zoho.backstage.organizer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The kiosk (check-in device) that a check-in response names. Its name is shown as the printer
 * text.
 */
@Parcelize
open class Kiosk(
    val id: String,
    val name: String
) : Parcelable
