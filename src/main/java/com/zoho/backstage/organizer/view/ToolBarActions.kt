/*
 * Turns a list of action names into toolbar items in a row, in list order. Each name is compared
 * with localized string resources. The more and settings names become icon buttons that both call
 * onActionClick, the edit name becomes a white pill-shaped text that calls onEditClick, and any
 * other name draws nothing.
 */
package com.zoho.backstage.organizer.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.ui.theme.Dimensions
import com.zoho.backstage.organizer.util.clickableWithoutRipple

@Composable
internal fun RowScope.ToolBarActions(
    actions: List<String>,
    onActionClick: () -> Unit,
    onEditClick: () -> Unit,
) {
    // A name that appears twice in the list is drawn twice.
    for (action in actions) {
        // The comparison uses the current locale's resource text, so the list must hold localized
        // names, not fixed keys.
        if (action == stringResource(R.string.more)) {
            IconButton(onClick = onActionClick) {
                ToolBarMoreIcon(action)
            }
        } else if (action == stringResource(R.string.settings)) {
            IconButton(onClick = onActionClick) {
                ToolBarSettingsIcon(action)
            }
        } else if (action == stringResource(R.string.edit)) {
            // The outer padding adds 4dp of spacing outside the translucent rounded background,
            // and the inner padding sets the space between that background and the text.
            Text(
                text = "Edit",
                modifier = Modifier
                    .clickableWithoutRipple(onClick = onEditClick)
                    .padding(horizontal = Dimensions.space4)
                    .background(Color.Black.copy(alpha = 0.12f), RoundedCornerShape(Dimensions.space16))
                    .padding(horizontal = Dimensions.space10, vertical = Dimensions.space4),
                color = Color.White,
                fontSize = 16.sp
            )
        }
    }
}
