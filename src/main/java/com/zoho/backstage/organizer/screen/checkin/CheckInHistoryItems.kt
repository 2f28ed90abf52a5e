/*
 * Shows one day's check-in history as a shaded header row with two equal-width column titles,
 * followed by one CheckInHistoryItemView per entry in list order. The composable extends
 * LazyItemScope, so it is called from inside a lazy list item block, and it passes the view model
 * unchanged to each row view.
 */
package com.zoho.backstage.organizer.screen.checkin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.checkIn.viewModel.ParticipantDetailViewModel
import com.zoho.backstage.organizer.model.checkIn.CheckInHistoryItem

import java.util.ArrayList

@Composable
fun LazyItemScope.CheckInHistoryItems(currentDayHistoryDetail : ArrayList<CheckInHistoryItem>, participantDetailViewModel: ParticipantDetailViewModel){
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = dimensionResource(R.dimen.dp_16)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Modifier order matters here: the bottom and outer paddings come before background, so
        // they stay outside the catskill_white area, while the last vertical 8dp padding sits
        // inside the shaded band.
        Row(modifier = Modifier.fillMaxWidth()
            .padding(bottom = dimensionResource(R.dimen.dp_10))
            .padding(horizontal = dimensionResource(R.dimen.dp_16), vertical = dimensionResource(R.dimen.dp_8))
            .background(colorResource(R.color.catskill_white))
            .padding(vertical = dimensionResource(R.dimen.dp_8)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            // Both header texts take weight 1f, so each gets half of the row width left after
            // padding.
            Text(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.dp_16))
                    .weight(1f),
                text = stringResource(id = R.string.check_in_timeline),
                color = colorResource(R.color.black_op_80),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )

            Text(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.dp_16))
                    .weight(1f),
                text = stringResource(id = R.string.managed_by),
                color = colorResource(R.color.black_op_80),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
        }

        // An empty list renders only the header. showDivider is true for every position except the
        // last: with three entries, indexOf gives 0 and 1, which are below size-1 = 2, so those
        // rows get a divider, while the third gives 2 and gets none.
        currentDayHistoryDetail.forEach {item ->
            CheckInHistoryItemView(
                participantDetailViewModel = participantDetailViewModel,
                history = item,
                showDivider = currentDayHistoryDetail.indexOf(item) < currentDayHistoryDetail.size-1
            )
        }
    }
}
