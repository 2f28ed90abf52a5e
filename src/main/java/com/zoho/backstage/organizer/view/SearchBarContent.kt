/*
 * Keeps every argument of one search bar content call so the call can be run again. As a function
 * of a Composer and an Int, an instance can be stored and invoked later. Each invocation passes
 * the stored values unchanged to restartSearchBarContent, together with the composer and int it
 * receives.
 */
package com.zoho.backstage.organizer.view

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Recomposes the search bar content with the arguments it was first composed with.
class SearchBarContent(
    val modifier: Modifier,
    val title: String,
    val firstFlag: Boolean,
    val secondFlag: Boolean,
    val thirdFlag: Boolean,
    val fourthFlag: Boolean,
    val fifthFlag: Boolean,
    val sixthFlag: Boolean,
    val onFirstClick: () -> Unit,
    val onSecondClick: () -> Unit,
    val onThirdClick: () -> Unit,
    val onFourthClick: () -> Unit,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The three stored Int fields are passed on exactly as captured, and only the composer and
     * force values differ between calls.
     */
    override fun invoke(composer: Composer, force: Int) =
        restartSearchBarContent(
            modifier, title, firstFlag, secondFlag, thirdFlag, fourthFlag, fifthFlag, sixthFlag, onFirstClick,
            onSecondClick, onThirdClick, onFourthClick, changed, changed1, defaults, composer, force
        )
}
