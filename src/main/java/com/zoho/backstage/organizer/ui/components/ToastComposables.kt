package com.zoho.backstage.organizer.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.zoho.backstage.organizer.R

@Composable
private fun themeValues() = object {
    val cardPadding: Dp = dimensionResource(R.dimen.dp_16)
    val iconSize: Dp = dimensionResource(R.dimen.dp_48)
    val borderWidth: Dp = dimensionResource(R.dimen.dp_1)
    val cornerRadius: Dp = dimensionResource(R.dimen.dp_8)
    val messageTextSize: TextUnit = 15.sp
    val smallTextSize: TextUnit = 13.sp
    val smallIconSize: Dp = dimensionResource(R.dimen.dp_24)
    val mediumSpacing: Dp = dimensionResource(R.dimen.dp_20)
    val largeHorizontalPadding: Dp = dimensionResource(R.dimen.dp_40)
    val smallVerticalPadding: Dp = dimensionResource(R.dimen.dp_12)
}
