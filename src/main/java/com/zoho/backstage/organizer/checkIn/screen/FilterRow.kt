/*
 * Shows a horizontally scrolling row of filter tabs, each labelled with its attendee count, above
 * a thin divider, and scrolls the selected tab into view. Selection belongs to the caller: a tap
 * only reports the filter through onFilterSelected, and the row changes once the caller passes
 * back a new selectedFilter.
 */
package com.zoho.backstage.organizer.checkIn.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.zoho.backstage.organizer.ui.theme.Dimensions
import com.zoho.backstage.organizer.view.StatusTab

import kotlinx.coroutines.launch

@Composable
fun FilterRow(
    attendeeCounts: Map<String, Int>,
    filters: List<String>,
    selectedFilter: String,
    onFilterSelected: (String) -> Unit
) {
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    // Keyed on selectedFilter, so this runs on first composition and again only when the selection
    // changes, not when filters or counts change.
    LaunchedEffect(selectedFilter) {
        val index = filters.indexOf(selectedFilter)
        // indexOf gives -1 when the selected filter is not in the list, and then no scroll
        // happens.
        if (index != -1) {
            scope.launch {
                listState.animateScrollToItem(index)
            }
        }
    }

    Column {
        LazyRow(
            state = listState,
            modifier = Modifier.fillMaxWidth().background(Color.White),
            horizontalArrangement = Arrangement.spacedBy(Dimensions.space4)
        ) {
            itemsIndexed(filters) { _, filter ->
                var filterText = "$filter ("
                // A filter with no entry in attendeeCounts shows 0, so "Pending" becomes "Pending
                // (0)".
                filterText += attendeeCounts[filter] ?: 0
                filterText += ")"
                StatusTab(
                    label = filterText,
                    isSelected = filter == selectedFilter,
                    onClick = { onFilterSelected(filter) }
                )
            }
        }

        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 0.3.dp,
                color = Color.LightGray
            )
        }
    }
}
