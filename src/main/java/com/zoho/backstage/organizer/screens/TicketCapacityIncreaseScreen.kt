/*
 * Builds the body of a bottom sheet that asks an organizer how to raise a ticket or event capacity
 * limit that has been reached. The `type` argument picks between event-capacity wording and ticket
 * wording for the title, the current-limit label, the description and the confirm button. A
 * remembered int holds which of two `BackstageConstants.IncreaseType` values is chosen, and two
 * `RadioOption` cards read and write it. The confirm button passes that value to `onConfirm`, the
 * cancel button calls `onCancel`, and `InfoBox` shows a fixed note between the options and the
 * buttons.
 */
package com.zoho.backstage.organizer.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.model.TicketCapacityType

// Content of the cancel button
private val cancelButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.cancel),
        color = colorResource(R.color.royal_blue),
        style = TextStyle(fontWeight = FontWeight.Bold, fontSize = 16.sp))
}

/**
 * Any `type` other than `TicketCapacityType.EVENT_CAPACITY`, including the default null, gets the
 * ticket wording throughout. `currentLimit` is shown exactly as passed and is never parsed.
 * `onConfirm` receives the chosen `IncreaseType` constant, not a new limit.
 */
@Composable
fun CapacityBottomSheet(
    type: TicketCapacityType?= null,
    currentLimit: String = "1",
    onCancel: () -> Unit = {},
    onConfirm: (Int) -> Unit = {}
) {
    // Starts on ALL_FUTURE_INCREASE, so the permanent option is shown as selected before any tap.
    // Because this uses `remember` rather than `rememberSaveable`, the choice survives
    // recomposition but goes back to the default when the sheet leaves composition or the activity
    // is recreated.
    var selectedOption by remember { mutableIntStateOf(BackstageConstants.IncreaseType.ALL_FUTURE_INCREASE) }

    // The rounded white background is applied before the padding, so the padding falls inside the
    // card shape rather than outside it.
    Column(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(R.color.white), RoundedCornerShape(dimensionResource(R.dimen.dp_16)))
            .padding(dimensionResource(R.dimen.dp_16)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This top padding adds to the column's own padding, which leaves extra space above the
        // icon.
        Image(
            painter = painterResource(R.drawable.ic_capacity_exhausted),
            contentDescription = "Warning Icon",
            modifier = Modifier.padding(top = dimensionResource(R.dimen.dp_16))
        )

        Spacer(Modifier.height(dimensionResource(R.dimen.dp_12)))

        // The title resource is chosen by an equality test on `type`. For example, null or any
        // non-event type selects `increase_ticket_limit_title`.
        Text(
            text = stringResource(
                if (type == TicketCapacityType.EVENT_CAPACITY) R.string.increase_ticket_limit_event_capacity_title
                else R.string.increase_ticket_limit_title
            ),
            color = colorResource(R.color.black),
            style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
        )

        Spacer(Modifier.height(dimensionResource(R.dimen.dp_8)))

        // Current Limit Box
        Box(
            modifier = Modifier
                .background(
                    colorResource(R.color.zircon),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.dp_8))
                )
                .padding(
                    horizontal = dimensionResource(R.dimen.dp_16),
                    vertical = dimensionResource(R.dimen.dp_8)
                ),
            contentAlignment = Alignment.Center
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(R.drawable.ic_people_icon),
                    contentDescription = "People"
                )
                Spacer(Modifier.width(dimensionResource(R.dimen.dp_4)))
                // Uses the same `type` test as the title, so the label and the title always use
                // the same wording family.
                Text(
                    text = stringResource(
                        if (type == TicketCapacityType.EVENT_CAPACITY) R.string.increase_ticket_limit_event_capacity_current_limit
                        else R.string.increase_ticket_limit_current_limit
                    ),
                    color = colorResource(R.color.ebony),
                    style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
                )
                // Shown bold right after the label, with no spacer between them.
                Text(
                    text = currentLimit,
                    color = colorResource(R.color.black),
                    style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
                )
            }
        }

        Spacer(Modifier.height(dimensionResource(R.dimen.dp_40)))

        // The description text is centered, while the option cards below are aligned to the start.
        Text(
            text = stringResource(
                if (type == TicketCapacityType.EVENT_CAPACITY)   R.string.increase_ticket_limit_event_capacity_description
                else R.string.increase_ticket_limit_description
            ),
            color = colorResource(R.color.ebony),
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        )


        Spacer(Modifier.height(dimensionResource(R.dimen.dp_16)))

        // This inner column switches to start alignment, so the cards are not centered by the
        // outer column.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        )
        {
            // Only the initial value and these two `onSelect` lambdas write `selectedOption`, so
            // exactly one of the two cards is shown as selected at any time.
            RadioOption(
                title = stringResource(R.string.increase_ticket_limit_option_one_time_title),
                description = stringResource(R.string.increase_ticket_limit_option_one_time_description),
                selected = selectedOption == BackstageConstants.IncreaseType.ONE_TIME_INCREASE,
                onSelect = { selectedOption = BackstageConstants.IncreaseType.ONE_TIME_INCREASE }
            )

            Spacer(Modifier.height(dimensionResource(R.dimen.dp_8)))

            RadioOption(
                title = stringResource(R.string.increase_ticket_limit_option_permanent_title),
                description = stringResource(R.string.increase_ticket_limit_option_permanent_description),
                selected = selectedOption == BackstageConstants.IncreaseType.ALL_FUTURE_INCREASE,
                onSelect = { selectedOption = BackstageConstants.IncreaseType.ALL_FUTURE_INCREASE }
            )
        }

        Spacer(Modifier.height(dimensionResource(R.dimen.dp_20)))

        // The note sits between the options and the buttons and does not depend on `type`.
        InfoBox(stringResource(R.string.label_capacity_exhausted_note))

        Spacer(Modifier.height(dimensionResource(R.dimen.dp_36)))

        // The click reads `selectedOption` at the moment of the tap. Nothing here closes the
        // sheet, so hiding it is up to the `onConfirm` callback.
        Button(
            onClick = {
                onConfirm(selectedOption)
            },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.royal_blue)),
            contentPadding = PaddingValues(
                horizontal = dimensionResource(R.dimen.dp_20),
                vertical = dimensionResource(R.dimen.dp_15)
            )
        ) {
            // Only the button label depends on `type`. The value passed to `onConfirm` does not.
            Text(
                text = stringResource(if (type == TicketCapacityType.EVENT_CAPACITY) R.string.increase_ticket_limit_button_increase else R.string.increase_ticket_limit_button_increase_quantity), color = colorResource(R.color.white), style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }

        Spacer(Modifier.height(dimensionResource(R.dimen.dp_10)))

        // This button takes only the outlined-button colours. No border is set, so it looks like a
        // filled button with a light container.
        Button(
            onClick = onCancel,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.outlinedButtonColors(containerColor = colorResource(R.color.titan_white)),
            contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.dp_20), vertical = dimensionResource(R.dimen.dp_15))
        ) {
            Text(
                text = stringResource(R.string.increase_ticket_limit_button_cancel),
                color = colorResource(com.zoho.backstage.organizer.R.color.ebony),
                style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
            )
        }

        Spacer(Modifier.height(dimensionResource(R.dimen.dp_16)))
    }
}

/**
 * Draws a bordered, tinted note row with an info icon to the left of `message`.
 */
@Composable
fun InfoBox(message: String) {
    // The border is applied before the background and both use the same rounded shape, so the
    // outline is drawn over the tinted fill and follows the same corners.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                dimensionResource(R.dimen.dp_1),
                colorResource(R.color.anakiwa),
                shape = RoundedCornerShape(dimensionResource(R.dimen.dp_6))
            )
            .background(
                colorResource(R.color.lily_white),
                shape = RoundedCornerShape(dimensionResource(R.dimen.dp_6))
            )
            .padding(dimensionResource(R.dimen.dp_12)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_12), Alignment.Start),
        verticalAlignment = Alignment.Top
    ) {
        // Because of the row's top alignment, this icon stays level with the first line when the
        // message wraps.
        Image(
            painter = painterResource(R.drawable.ic_info_fill),
            contentDescription = "Info Icon"
        )

        Spacer(Modifier.height(dimensionResource(R.dimen.dp_8)))

        Text(
            text = message,
            color = colorResource(R.color.black),
            style = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal)
        )
    }
}

/**
 * Renders one selectable choice as a card. It holds no state: `selected` sets the border and fill
 * colours, and both the card and the radio button call `onSelect`.
 */
@Composable
fun RadioOption(title: String, description: String, selected: Boolean, onSelect: () -> Unit) {
    // The selection is made clickable through a modifier on the whole card, so a tap anywhere on
    // it selects the option. The border colour and container colour both change with `selected`.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onSelect() }
            .border(
                dimensionResource(R.dimen.dp_1),
                colorResource(if (selected) R.color.royal_blue else R.color.zircon),
                shape = RoundedCornerShape(dimensionResource(R.dimen.dp_8))
            ),
        colors = CardDefaults.cardColors(containerColor = colorResource(if (selected) R.color.titan_white else R.color.white))
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = dimensionResource(R.dimen.dp_12),
                vertical = dimensionResource(R.dimen.dp_16)
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This is wired to the same `onSelect` as the card, so tapping the dot has the same
            // effect as tapping the card.
            RadioButton(
                selected = selected,
                onClick = onSelect,
                colors = RadioButtonDefaults.colors(
                    selectedColor = colorResource(R.color.royal_blue),
                    unselectedColor = colorResource(R.color.grey)
                )
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.dp_8)))
            // The title and the grey description are stacked and aligned to the start, next to the
            // radio button.
            Column(Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(title, fontWeight = FontWeight.Bold, style = TextStyle(fontSize = 16.sp))
                Spacer(Modifier.height(dimensionResource(R.dimen.dp_4)))
                Text(
                    description, color = colorResource(R.color.grey), style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
            }
        }
    }
}
