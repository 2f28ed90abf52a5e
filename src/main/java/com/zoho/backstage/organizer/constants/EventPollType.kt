package com.zoho.backstage.organizer.constants

import androidx.annotation.StringRes
import com.zoho.backstage.organizer.R

/**
 * The entry order is the order of the poll-type picker. The lower-cased name is the form field
 * name of the poll question.
 */
enum class EventPollType(@StringRes val stringResId: Int) {
    SINGLE_CHOICE(R.string.single_choice),
    MULTIPLE_CHOICE(R.string.multiple_choice),
    RATING(R.string.rating)
}
