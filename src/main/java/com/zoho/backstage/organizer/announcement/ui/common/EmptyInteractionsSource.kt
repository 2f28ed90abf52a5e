/*
 * Supplies a shared interaction source that can be passed wherever a MutableInteractionSource is
 * required, so collectors never see press, hover or focus events.
 */
package com.zoho.backstage.organizer.announcement.ui.common

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** Interaction source that never emits and silently accepts every interaction. */
object EmptyInteractionsSource : MutableInteractionSource {

    override val interactions: Flow<Interaction> = emptyFlow()

    override suspend fun emit(interaction: Interaction) {
    }

    /**
     * Reports true, so callers treat each interaction as delivered even though it is dropped.
     */
    override fun tryEmit(interaction: Interaction) = true
}
