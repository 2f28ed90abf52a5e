/*
 * Renders a tappable card that sums up the selected poll: the title and a drop-down arrow on one
 * row, with a tag naming the poll type below it. Three parallel when expressions turn the poll
 * type into a label string, a tag fill colour and a tag border colour. All three share the same
 * fallback, so a null or unlisted type is drawn as single choice. The component holds no state,
 * and each tap on the card only calls onDropDownClick.
 */
package com.zoho.backstage.organizer.announcement.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.zoho.backstage.organizer.constants.EventPollType
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.ui.theme.Dimensions
import com.zoho.backstage.organizer.util.clickableWithoutRipple

@Composable
fun SelectedPollComponent(title: String?, type: EventPollType?, onDropDownClick: () -> Unit) {
    // These three when blocks must stay in step, because a type added to only one of them would
    // pair its label with another type's colours. For example, RATING resolves to rating,
    // pattens_blue and french_pass.
    val choiceText = when (type) {
        EventPollType.MULTIPLE_CHOICE -> R.string.multiple_choice
        EventPollType.RATING -> R.string.rating
        else -> R.string.single_choice
    }
    val choiceTextBgColor = when (type) {
        EventPollType.MULTIPLE_CHOICE -> R.color.reef
        EventPollType.RATING -> R.color.pattens_blue
        else -> R.color.egg_sour
    }
    val choiceTextBorderColor = when (type) {
        EventPollType.MULTIPLE_CHOICE -> R.color.madang
        EventPollType.RATING -> R.color.french_pass
        else -> R.color.peach
    }

    // The whole card is the tap target, not just the arrow, and the lambda calls onDropDownClick
    // each time it fires.
    Card(
        modifier = Modifier
            .clickableWithoutRipple(onClick = { onDropDownClick() }),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_12)),
        colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.white)),
        border = BorderStroke(dimensionResource(id = R.dimen.dp_1), colorResource(id = R.color.iron))
    ) {
        // The dp_8 spacing separates the title row from the type tag.
        Column(
            modifier = Modifier
                .padding(dimensionResource(id = R.dimen.dp_12)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.dp_8))
        ) {
            // SpaceBetween pushes the title to the start and the arrow to the end, whatever the
            // title's length.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null title is shown as empty text rather than being omitted, so the arrow
                // still renders alone at the row's end.
                Text(
                    text = title ?: "",
                    color = Color.Black,
                    fontSize = Dimensions.fontMedium,
                    fontWeight = FontWeight.Medium,
                )

                // A null contentDescription leaves this image out for accessibility services, and
                // the tint draws it black whatever colour the drawable itself uses.
                Image(
                    painter = painterResource(id = R.drawable.ic_drop_down_small),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(id = R.dimen.dp_16)),
                    colorFilter = ColorFilter.tint(Color.Black)
                )
            }

            // Modifier order matters here. Background and border are applied before padding, so
            // both cover the padded area and the label sits inset by dp_10 horizontally and dp_6
            // vertically.
            Text(
                text = stringResource(id = choiceText),
                modifier = Modifier
                    .background(
                        colorResource(id = choiceTextBgColor),
                        RoundedCornerShape(dimensionResource(id = R.dimen.dp_4))
                    )
                    .border(
                        dimensionResource(id = R.dimen.dp_1),
                        colorResource(id = choiceTextBorderColor),
                        RoundedCornerShape(dimensionResource(id = R.dimen.dp_4))
                    )
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.dp_10),
                        vertical = dimensionResource(id = R.dimen.dp_6)
                    ),
                color = colorResource(id = R.color.black),
                fontSize = Dimensions.fontSmall,
                fontWeight = FontWeight.Normal,
            )
        }
    }
}
