package com.zoho.backstage.organizer.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zoho.backstage.organizer.R

// Content of the cancel button
private val cancelButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.cancel),
        color = colorResource(R.color.royal_blue),
        style = TextStyle(fontWeight = FontWeight.Bold, fontSize = 16.sp))
}
