/*
 * Pairs a home fragment with the title shown for its page.
 */
package com.zoho.backstage.organizer.adapter

import com.zoho.backstage.organizer.fragment.EventHomeFragment

data class FragmentItem(
    val fragment: EventHomeFragment,
    val title: String
)
