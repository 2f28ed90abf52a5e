/*
 * Ignores its poll argument and returns null for every poll, for use as a default key function.
 */
package com.zoho.backstage.organizer.announcement.ui.component

import com.zoho.backstage.organizer.announcement.model.EventPollWrapper

@Suppress("FunctionName")
internal fun PollSelectionModalDefaultKey(it: EventPollWrapper): Any? = null
