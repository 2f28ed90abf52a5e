/*
 * Builds a Material 3 top app bar with a royal blue background, white title text and a white back
 * arrow. The caller passes the title, the action names and three click handlers, each of which
 * does nothing by default. Drawing the action icons is left to ToolBarActions, which gets the
 * names and two of the handlers. TopAppBar is an experimental Material 3 API, hence the opt-in.
 */
package com.zoho.backstage.organizer.view

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.zoho.backstage.organizer.R
import androidx.compose.ui.res.painterResource

/**
 * The blue screen toolbar: a back arrow, the title (none when null) and the actions named in
 * listModifierButtons, drawn by ToolBarActions. "More" and "Settings" call onModifierButtonClick,
 * "Edit" calls onModifyButtonClick.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomToolBar(
    title: String?,
    listModifierButtons: List<String> = listOf(),
    onBackButtonClick: () -> Unit = {},
    onModifierButtonClick: () -> Unit = {},
    onModifyButtonClick: () -> Unit = {}
) {
    // A null title leaves the title slot empty, while the back arrow and the actions still show.
    TopAppBar(
        title = {
            if (title != null) {
                // The title keeps to one line, so a long title ends in an ellipsis instead of
                // wrapping in the bar.
                Text(
                    text = title,
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        },
        navigationIcon = {
            IconButton(onClick = onBackButtonClick) {
                // The arrow always shows and calls onBackButtonClick, even when the caller passes
                // no handler.
                Icon(painterResource(R.drawable.ic_back_arrow), "Back", tint = colorResource(R.color.white))
            }
        },
        actions = {
            ToolBarActions(listModifierButtons, onModifierButtonClick, onModifyButtonClick)
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = colorResource(R.color.royal_blue))
    )
}
