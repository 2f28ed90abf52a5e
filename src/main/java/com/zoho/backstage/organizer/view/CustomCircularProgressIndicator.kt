package com.zoho.backstage.organizer.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.zoho.backstage.organizer.R

/**
 * A ring of the given size filled to percentage (0 to 100) over a grey track, with the percentage
 * written in the middle. Values outside 0..100 are drawn as the nearest end.
 */
@Composable
fun CustomCircularProgressIndicator(
    percentage: Int,
    size: Dp,
    strokeWidth: Dp
) {
    Box(modifier = Modifier.size(size), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(
            progress = { percentage.coerceIn(0, 100) / 100f },
            modifier = Modifier.size(size),
            color = colorResource(R.color.emerald),
            strokeWidth = strokeWidth,
            trackColor = colorResource(R.color.mercury),
            strokeCap = StrokeCap.Round
        )
        Text(
            text = "$percentage%",
            color = colorResource(R.color.black_op_80),
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}
