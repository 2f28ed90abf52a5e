/*
 * Emits one dropdown row per option, writing clicks into shared selection and expanded states
 * before notifying the caller.
 */
package com.zoho.backstage.organizer.announcement.ui.common

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.zoho.backstage.organizer.R

@Composable
internal fun ColumnScope.CustomDropDownMenuItems(
    options: List<String>,
    onOptionSelected: (String) -> Unit,
    showError: Boolean,
    selectedOptionDelegate: MutableState<String>,
    expandedDelegate: MutableState<Boolean>
) {
    // Empty options emit no rows; duplicate strings each get a row and select the same value.
    for (option in options) {
        // showError colors every row red; a click stores the choice and closes the menu before
        // onOptionSelected runs.
        DropdownMenuItem(
            text = {
                Text(
                    text = option,
                    color = if (showError) Color.Red else colorResource(R.color.shuttle_grey)
                )
            },
            onClick = {
                selectedOptionDelegate.value = option
                expandedDelegate.value = false
                onOptionSelected(option)
            }
        )
    }
}
