/*
 * Provides the Compose pieces that an announcement is built from. There are two dropdown-style
 * fields. One picks the announcement type and the other picks a poll, and each opens its own modal
 * bottom sheet. There are also shared action sheets that offer an optional primary action row and
 * a delete row. Each field keeps a local flag that decides whether its sheet is composed, plus a
 * remembered sheet state and a coroutine scope. Closing a sheet hides it with an animation, then
 * runs the caller's callback, then clears the flag. Selections go back to the caller through
 * callbacks and are not stored here, so the caller must pass the new value back in for the field
 * to show it.
 */
package com.zoho.backstage.organizer.announcement.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.navigation.NavController
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.announcement.model.EventPollWrapper
import com.zoho.backstage.organizer.announcement.ui.common.dashedBorder
import com.zoho.backstage.organizer.announcement.ui.navigation.Screens
import com.zoho.backstage.organizer.constants.EventPollState
import com.zoho.backstage.organizer.constants.EventPollType
import com.zoho.backstage.organizer.constants.FeedType
import com.zoho.backstage.organizer.ui.components.CheckedRadioButton
import com.zoho.backstage.organizer.ui.theme.Dimensions
import com.zoho.backstage.organizer.util.clickableWithoutRipple
import kotlinx.coroutines.launch

/**
 * Shows the current announcement type as a dropdown and opens a sheet for choosing a new one. The
 * field holds no copy of the type. It only renders the `announcementType` it is given, so the
 * caller must update that value from `onAnnouncementTypeSelected` or the label stays the same.
 * `hideBottomSheet` is an extra hook that runs after the sheet has finished hiding, whether the
 * user picked an item or dismissed the sheet.
 */
@Composable
fun AnnouncementTypeSelectionField(
    announcementType: FeedType,
    onAnnouncementTypeSelected: (FeedType) -> Unit = {},
    hideBottomSheet: () -> Unit = {}
) {
    // While this is false the sheet is not in composition at all, so opening the sheet is just a
    // matter of setting it to true.
    val showBottomSheet = remember {
        mutableStateOf(false)
    }

    // With partial expansion skipped, the sheet opens straight to full height and a downward drag
    // hides it instead of stopping halfway.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // `SheetState.hide()` is a suspend function, so closing the sheet needs a scope that is tied
    // to this composable.
    val coroutineScope = rememberCoroutineScope()

    // The label is picked from the type. `ANNOUNCEMENT` shows the basic alert string and every
    // other `FeedType` shows the poll string. Passing the open flag as `expanded` flips the arrow
    // while the sheet is up.
    AnnouncementDropDownComponent(
        title = stringResource(id = R.string.announcement_type),
        placeholder = stringResource(
            id = if (announcementType == FeedType.ANNOUNCEMENT) R.string.basic_alert else R.string.poll
        ),
        expanded = showBottomSheet.value,
        onDropDownClick = {
            showBottomSheet.value = true
        },
    )

    // The close callback is built to run its steps in a fixed order. It first suspends until the
    // hide animation ends, then notifies the caller, then removes the sheet. Clearing the flag
    // first would take the sheet out of composition at once, with no animation out.
    if(showBottomSheet.value){
        AnnouncementTypeModalBottomSheet(
            bottomSheetState = bottomSheetState,
            onAnnouncementTypeSelected = onAnnouncementTypeSelected,
            hideBottomSheet = {
                coroutineScope.launch {
                    bottomSheetState.hide()
                    hideBottomSheet()
                    showBottomSheet.value = false
                }
            }
        )
    }
}

/**
 * Lists the two announcement types. The same `hideBottomSheet` runs both when the user dismisses
 * the sheet (scrim tap or back) and right after an item is chosen, so the caller's close logic
 * runs on both paths.
 */
@Composable
fun AnnouncementTypeModalBottomSheet(
    bottomSheetState: SheetState,
    onAnnouncementTypeSelected: (FeedType) -> Unit,
    hideBottomSheet: () -> Unit,
) {

    // With `dragHandle` set to null, no handle is drawn at the top. The heading below is the first
    // thing shown.
    ModalBottomSheet(
        onDismissRequest = hideBottomSheet,
        modifier = Modifier.fillMaxWidth(),
        sheetState = bottomSheetState,
        containerColor = Color.White,
        scrimColor = Color.Black.copy(alpha = 0.6f),
        dragHandle = null
    ) {
        // The navigation-bar inset keeps the last item above the system navigation bar when the
        // sheet is at full height.
        Column(
            modifier = Modifier
                .navigationBarsPadding()
                .padding(top = dimensionResource(id = R.dimen.dp_16))
        ) {
            // The heading is centred through the Column's horizontal alignment scope.
            Text(
                text = stringResource(id = R.string.announcement_type),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = Color.Black,
                fontSize = Dimensions.fontSemiLarge,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = Dimensions.fontNone,
                lineHeight = Dimensions.fontXXLarge
            )
            // This gap and the divider under it separate the heading from the two options.
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_16)))
            HorizontalDivider(
                color = colorResource(id = R.color.catskill_white)
            )

            // The type is reported first and the close follows. The caller therefore has the new
            // type before the sheet starts hiding and the field re-renders its label.
            AnnouncementTypeListItem(
                stringResId = R.string.basic_alert,
                drawableResId = R.drawable.ic_basic_alert_bs
            ) {
                onAnnouncementTypeSelected(FeedType.ANNOUNCEMENT)
                hideBottomSheet()
            }

            // Same flow as the basic alert item, but it reports `EVENT_POLL`. The field above then
            // shows the poll label.
            AnnouncementTypeListItem(
                stringResId = R.string.poll,
                drawableResId = R.drawable.ic_poll_bs
            ) {
                onAnnouncementTypeSelected(FeedType.EVENT_POLL)
                hideBottomSheet()
            }

            // Bottom space so the second option does not sit right against the sheet edge.
            Spacer(Modifier.height(dimensionResource(id = R.dimen.dp_32)))
        }
    }

}

/**
 * One tappable row in the type sheet, made of an icon and a label. Taps have no ripple. The icon
 * has a null content description because the label next to it already names the option.
 */
@Composable
fun AnnouncementTypeListItem(
    stringResId: Int, drawableResId: Int, onClick: () -> Unit
) {
    // The list item's own background is set to white to match the sheet container.
    val colors = ListItemDefaults.colors(containerColor = Color.White)
    // Attaching the click to the ListItem's modifier makes the whole row tappable, not only the
    // text.
    ListItem(
        headlineContent = {
            Text(
                text = stringResource(id = stringResId),
                color = Color.Black,
                fontSize = Dimensions.fontLarge,
                lineHeight = Dimensions.fontSemiLarge
            )
        },
        modifier = Modifier.clickableWithoutRipple { onClick() },
        leadingContent = {
            Icon(
                painter = painterResource(drawableResId),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(id = R.dimen.dp_22))
            )
        },
        colors = colors
    )
}

/**
 * The closed look shared by both selection fields, a title above a bordered 56dp box. It opens
 * nothing itself. `onDropDownClick` decides what a tap does, and `expanded` only turns the arrow.
 * `color` applies only to the placeholder text, so the poll field can draw its "select" prompt in
 * a different colour from a chosen value.
 */
@Composable
fun AnnouncementDropDownComponent(
    title: String,
    placeholder: String,
    expanded: Boolean,
    onDropDownClick: () -> Unit,
    color: Color = Color.Black
) {
    // The title sits above the box with a 6dp gap.
    Column {
        Text(
            text = title,
            color = Color.Black,
            fontSize = Dimensions.fontLarge,
            fontWeight = FontWeight.Bold,
            letterSpacing = Dimensions.fontNone,
            lineHeight = Dimensions.fontXXLarge
        )
        Spacer(Modifier.height(dimensionResource(id = R.dimen.dp_6)))
        // Modifier order matters here. The border is applied before the click area and the
        // padding, so the outline runs around the full 56dp box and the padded area inside it is
        // still tappable.
        Row(
            modifier = Modifier
                .height(dimensionResource(R.dimen.dp_56))
                .fillMaxWidth()
                .border(
                    dimensionResource(R.dimen.dp_1),
                    colorResource(R.color.mischka),
                    RoundedCornerShape(
                        dimensionResource(
                            R.dimen.dp_4
                        )
                    )
                )
                .clickableWithoutRipple { onDropDownClick() }
                .padding(
                    horizontal = dimensionResource(id = R.dimen.dp_12),
                    vertical = dimensionResource(id = R.dimen.dp_8)
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Long text is cut with an ellipsis so that it does not push the arrow out of the row.
            Text(
                text = placeholder,
                color = color,
                fontSize = Dimensions.fontLarge,
                fontWeight = FontWeight.Normal,
                letterSpacing = Dimensions.fontNone,
                lineHeight = Dimensions.fontXXLarge,
                overflow = TextOverflow.Ellipsis
            )
            // The weighted spacer takes up all remaining width, which pins the arrow to the end of
            // the box whatever the text length.
            Spacer(Modifier.weight(1f))
            // The arrow points down when closed and turns 180 degrees while the sheet is open,
            // following the `expanded` flag.
            Icon(
                painter = painterResource(R.drawable.ic_drop_down_small),
                contentDescription = stringResource(id = R.string.dropdown),
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.dp_16))
                    .then(if (expanded) Modifier.rotate(180f) else Modifier.rotate(0f))
            )
        }
    }
}

/**
 * Shows the poll part of the announcement form in one of three forms. The branches are checked in
 * order: a selected poll, then an empty poll list, then a prompt to choose. The sheet flag is
 * separate from that choice, so the sheet can be opened from the selected-poll view or the prompt.
 * It always lists `eventPollList` and marks `wrapper`'s poll as the current one.
 */
@Composable
fun PollSelectionField(
    wrapper: EventPollWrapper?,
    onPollSelected: (EventPollWrapper) -> Unit = {},
    eventPollList: List<EventPollWrapper>,
    hideBottomSheet: () -> Unit = {},
    navController: NavController
) {
    val showBottomSheet = remember { mutableStateOf(false) }
    // This sheet allows partial expansion, unlike the type sheet, so a long poll list can open
    // half height first.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    val coroutineScope = rememberCoroutineScope()

    // A selected wrapper wins even when the list is empty. For example, with `wrapper` set and
    // `eventPollList` empty, the selected poll is shown and tapping it opens a sheet with no rows.
    when{
        wrapper != null -> {
            Column {
                Text(
                    text = stringResource(id = R.string.poll),
                    color = Color.Black,
                    fontSize = Dimensions.fontSemiLarge,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = Dimensions.fontNone,
                    lineHeight = Dimensions.fontXXLarge
                )
                Spacer(Modifier.height(dimensionResource(id = R.dimen.dp_6)))
                // Only the message, the poll type and an opener are passed in. The opener sets the
                // same flag as the dropdown, so changing the selection goes through the same
                // sheet.
                SelectedPollComponent(
                    wrapper.decoded.message,
                    wrapper.decoded.pollType,
                    { showBottomSheet.value = true },
                )
            }
        }
        // With nothing selected and no polls to choose from, a sheet would be empty. This branch
        // shows a create button that goes straight to the add-poll screen.
        eventPollList.isEmpty() -> {
            Column(verticalArrangement = Arrangement.spacedBy(Dimensions.space4)) {
                Text(
                    text = stringResource(id = R.string.poll),
                    color = Color.Black,
                    fontSize = Dimensions.fontLarge,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = Dimensions.fontNone,
                    lineHeight = Dimensions.fontXXLarge
                )

                // The dashed outline is drawn before the click area and the background, so the
                // tinted fill and the padded content sit inside the outline and the whole box
                // reacts to taps.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .dashedBorder(
                            dimensionResource(id = R.dimen.dp_1),
                            colorResource(id = R.color.royal_blue),
                            dimensionResource(id = R.dimen.dp_4)
                        )
                        .clickableWithoutRipple {
                            // The flag is cleared before leaving so that no selection sheet is
                            // composed for this field while navigation runs.
                            showBottomSheet.value = false
                            navController.navigate(Screens.AddPollScreen.route)
                        }
                        .background(colorResource(R.color.titan_white))
                        .padding(
                            horizontal = dimensionResource(R.dimen.dp_12),
                            vertical = dimensionResource(R.dimen.dp_8)
                        ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_plus),
                        contentDescription = stringResource(R.string.create_poll),
                        modifier = Modifier.size(dimensionResource(R.dimen.dp_16)),
                        tint = colorResource(R.color.royal_blue)
                    )
                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_4)))
                    Text(
                        text = stringResource(R.string.create_poll),
                        color = colorResource(R.color.royal_blue),
                        fontSize = Dimensions.fontLarge,
                        fontWeight = FontWeight.Medium,
                        letterSpacing = Dimensions.fontNone,
                        lineHeight = Dimensions.fontXXLarge,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
        else -> {
            // The list has polls but none is chosen yet. This shows the shared dropdown with the
            // "select poll" prompt drawn in the lighter colour passed as `color`.
            AnnouncementDropDownComponent(
                title = stringResource(id = R.string.poll),
                placeholder = stringResource(id = R.string.select_poll),
                expanded = showBottomSheet.value,
                onDropDownClick = { showBottomSheet.value = true },
                color = colorResource(R.color.mischka)
            )
        }
    }

    // Composed only while the flag is set. It takes the full list and the id of the current
    // selection.
    if (showBottomSheet.value) {
        // The id of the selected wrapper's poll. It is used only for the highlighted border in the
        // sheet, and a fallback is passed when there is no wrapper.
        val selectedPollId = wrapper?.eventPoll?.id ?: ""
        PollSelectionModalBottomSheet(
            bottomSheetState = bottomSheetState,
            onPollSelected = onPollSelected,
            eventPollList = eventPollList,
            hideBottomSheet = {
                coroutineScope.launch {
                    bottomSheetState.hide()
                    hideBottomSheet()
                    showBottomSheet.value = false
                }
            },
            navController = navController,
            selectedPollId = selectedPollId
        )
    }
}

/**
 * One poll row in the selection sheet. It shows the poll message, a coloured badge naming the poll
 * type, and a radio button. Tapping the row or the radio button calls `onPollSelected` with the
 * same wrapper. Whether a tap does anything is left to the caller's callback.
 */
@Composable
fun PollBSItem(
    eventPoll: EventPollWrapper,
    onPollSelected: (EventPollWrapper) -> Unit = {},
    checked: Boolean
) {
    val pollType = eventPoll.decoded.pollType
    // Both `when` expressions list every `EventPollType` entry with no else branch. Adding a new
    // poll type will not compile until it is given a border colour and a background colour here.
    val borderColor = when (pollType) {
        EventPollType.MULTIPLE_CHOICE -> R.color.granny_smith_apple
        EventPollType.SINGLE_CHOICE -> R.color.peach
        EventPollType.RATING -> R.color.french_pass_
    }
    val bgColor = when(pollType){
        EventPollType.MULTIPLE_CHOICE -> R.color.madang
        EventPollType.SINGLE_CHOICE -> R.color.buttermilk
        EventPollType.RATING -> R.color.pattens_blue

    }
    // The SpaceBetween arrangement places the text column at the start and the radio button at the
    // end. The bottom padding is 4dp less than the top, which leaves room for the card edge below.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.dp_16),
                top = dimensionResource(R.dimen.dp_16),
                end = dimensionResource(R.dimen.dp_16),
                bottom = dimensionResource(R.dimen.dp_12)
            )
            .clickableWithoutRipple { onPollSelected(eventPoll) },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column {
            // The message is limited to 80% of the width it is offered and to three lines with an
            // ellipsis. A long message therefore cannot push the radio button off the row.
            Text(
                text = eventPoll.decoded.message,
                modifier = Modifier.fillMaxWidth(0.8f),
                color = Color.Black,
                fontSize = Dimensions.fontMedium,
                fontWeight = FontWeight.Medium,
                letterSpacing = Dimensions.fontNone,
                lineHeight = Dimensions.fontXLargePlus,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.dp_4)))
            // The border and the background use the same rounded shape, so the tinted fill stays
            // inside the outline. The colours come from the poll-type mapping above.
            Row(
                modifier = Modifier
                    .border(
                        dimensionResource(R.dimen.dp_1),
                        color = colorResource(borderColor),
                        shape = RoundedCornerShape(dimensionResource(R.dimen.dp_4))
                    )
                    .background(
                        color = colorResource(bgColor),
                        shape = RoundedCornerShape(dimensionResource(R.dimen.dp_4))
                    )
                    .padding(
                        horizontal = dimensionResource(R.dimen.dp_10),
                        vertical = dimensionResource(R.dimen.dp_6)
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The badge text comes from the poll type's own string resource, so it always
                // matches the colour chosen for that type.
                Text(
                    text = stringResource(eventPoll.decoded.pollType.stringResId),
                    color = Color.Black,
                    fontSize = Dimensions.fontSmall,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = Dimensions.fontNone,
                    lineHeight = Dimensions.fontMedium,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
        // The radio button sends the same wrapper as a row tap, so any check the caller wraps
        // around `onPollSelected` applies to both.
        CheckedRadioButton(checked) { onPollSelected(eventPoll) }
    }
}

/**
 * The poll list sheet. A header holds the title and a create-poll link, and below it is a
 * scrolling list of cards, one per poll. Deleted polls are shown dimmed with a "deleted" banner
 * and cannot be chosen. Choosing a live poll reports it and then closes the sheet through
 * `hideBottomSheet`.
 */
@Composable
fun PollSelectionModalBottomSheet(
    bottomSheetState: SheetState,
    onPollSelected: (EventPollWrapper) -> Unit,
    eventPollList: List<EventPollWrapper> = emptyList(),
    hideBottomSheet: () -> Unit,
    navController: NavController,
    selectedPollId: String
) {
    // No `scrimColor` is given, so this sheet uses the default scrim, unlike the other two sheets
    // here.
    ModalBottomSheet(
        onDismissRequest = hideBottomSheet,
        modifier = Modifier.fillMaxWidth(),
        sheetState = bottomSheetState,
        containerColor = Color.White,
        dragHandle = null
    ) {
        // Like the type sheet, the content is padded for the navigation bar so the last card stays
        // visible.
        Column(modifier = Modifier.navigationBarsPadding()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(id = R.dimen.dp_16)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.select_poll),
                    color = Color.Black,
                    fontSize = Dimensions.fontSemiLarge,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = Dimensions.fontNone,
                    lineHeight = Dimensions.fontXXLarge
                )
                // The header link opens the add-poll screen from inside the sheet. It uses the
                // same route as the empty-list button in the field.
                Row(
                    modifier = Modifier.clickableWithoutRipple {
                        navController.navigate(Screens.AddPollScreen.route)
                    },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_plus_add), contentDescription = null,
                        modifier = Modifier.size(dimensionResource(R.dimen.dp_16)),
                        tint = colorResource(R.color.royal_blue)
                    )
                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_4)))
                    Text(
                        text = stringResource(R.string.create_poll),
                        color = colorResource(R.color.royal_blue),
                        fontSize = Dimensions.fontLarge,
                        fontWeight = FontWeight.Medium,
                        letterSpacing = Dimensions.fontNone,
                        lineHeight = Dimensions.fontXXLarge,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
            // The divider colour is the grey resource drawn at 40% opacity.
            HorizontalDivider(
                color = colorResource(id = R.color.grey).copy(0.4f)
            )

            // Each row is keyed by its poll id. This keeps item state tied to the right poll when
            // the list changes, and it means ids must be unique, because LazyColumn throws when
            // the same key appears twice.
            LazyColumn {
                items(
                    eventPollList,
                    key = { it.eventPoll.id }) {
                    // The highlighted border marks the poll whose id equals `selectedPollId`.
                    // Every other card gets the neutral outline.
                    val borderColor =
                        if (it.eventPoll?.id == selectedPollId)
                            colorResource(id = R.color.royal_blue)
                        else
                            colorResource(id = R.color.mystic)
                    // The modifiers run outside in. Horizontal padding spaces the card from the
                    // sheet edges. Alpha dims a deleted card to 60%, including its border. The 1dp
                    // border comes next, and the top padding is applied inside it.
                    Card(
                        modifier = Modifier
                            .padding(horizontal = dimensionResource(id = R.dimen.dp_8))
                            .alpha(if (it.isDeleted) 0.6f else 1f)
                            .border(
                                dimensionResource(R.dimen.dp_1),
                                borderColor,
                                RoundedCornerShape(dimensionResource(R.dimen.dp_8))
                            )
                            .padding(top = dimensionResource(R.dimen.dp_3)),
                        shape = RoundedCornerShape(dimensionResource(R.dimen.dp_16)),
                        colors = CardDefaults.cardColors(containerColor = Color.White)
                    ) {
                        // A deleted poll gets a rounded grey banner stacked above its normal row.
                        // A live poll shows only the row.
                        Column {
                            // The banner only marks a poll as deleted. Blocking its selection is
                            // done in the callback below.
                            if (it.isDeleted) {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .background(
                                            color = colorResource(R.color.light_grey),
                                            shape = RoundedCornerShape(dimensionResource(R.dimen.dp_50))
                                        )
                                        .padding(
                                            horizontal = dimensionResource(R.dimen.dp_11),
                                            vertical = dimensionResource(R.dimen.dp_5)
                                        ),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // The icon is drawn rotated 45 degrees. `Color.Unspecified`
                                    // turns off tinting so the drawable keeps its own colours.
                                    Icon(
                                        modifier = Modifier.size(dimensionResource(R.dimen.dp_12))
                                            .rotate(45f),
                                        painter = painterResource(R.drawable.ic_deleted_note),
                                        contentDescription = stringResource(id = R.string.deleted_poll),
                                        tint = Color.Unspecified
                                    )
                                    // The "deleted" label sits 4dp after the icon, in the same
                                    // medium weight as the poll message.
                                    Text(
                                        text = stringResource(id = R.string.deleted),
                                        modifier = Modifier.padding(
                                            start = dimensionResource(
                                                R.dimen.dp_4
                                            )
                                        ),
                                        color = colorResource(R.color.tundora),
                                        fontSize = Dimensions.fontMedium,
                                        fontWeight = FontWeight.Medium,
                                        letterSpacing = Dimensions.fontNone,
                                        lineHeight = Dimensions.fontXXLarge,
                                        overflow = TextOverflow.Ellipsis
                                    )
                                }
                            }
                            // A tap on a deleted poll does nothing: no selection and no close. The
                            // radio state is found separately from the border. It is checked when
                            // this poll's id equals the id of the first wrapper in the list
                            // flagged `isSelected`, so if no wrapper is flagged, no radio button
                            // is checked.
                            PollBSItem(
                                eventPoll = it,
                                onPollSelected = {
                                    if (!it.isDeleted) {
                                        // The poll is reported before the sheet is asked to hide,
                                        // so the caller has the new selection before the close
                                        // animation starts.
                                        onPollSelected(
                                            it
                                        )
                                        hideBottomSheet()
                                    }
                                },
                                checked = it.eventPoll?.id == eventPollList.find { it.isSelected }?.eventPoll?.id
                            )
                        }
                    }
                }
            }

            // Bottom space under the last card so it does not touch the sheet edge when scrolled
            // to the end.
            Spacer(Modifier.height(dimensionResource(id = R.dimen.dp_32)))
        }
    }
}

/**
 * A shared option sheet with a title, an optional primary action row and an optional red delete
 * row. The other sheets in this file use it for announcements, comments and polls. The defaults
 * for `actionTitle` call `stringResource`, which works because default values of a composable's
 * parameters are evaluated in composition. If both flags are false, only the title and divider are
 * shown.
 */
@Composable
fun ActionBottomSheet(
    title: String,
    actionIcon: Int = R.drawable.ic_announcement_edit,
    actionTitle: String = stringResource(id = R.string.edit),
    actionColor: Color = Color.Black,
    onActionClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onDismiss: () -> Unit,
    showAction: Boolean = true,
    showDelete: Boolean = true
) {
    // No `sheetState` is passed, so the sheet uses a default remembered state and closes only
    // through `onDismiss`. The vertical padding is applied to the sheet itself, not to its
    // content.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.dp_16)),
        shape = RoundedCornerShape(
            topStart = dimensionResource(id = R.dimen.dp_16),
            topEnd = dimensionResource(id = R.dimen.dp_16)
        ),
        containerColor = Color.White,
        scrimColor = Color.Black.copy(alpha = 0.6f),
        dragHandle = null
    ) {
        // Items are centred horizontally with 8dp between them, plus 10dp above the title and 20dp
        // below the last row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(id = R.dimen.dp_10),
                    bottom = dimensionResource(id = R.dimen.dp_20)
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(
                dimensionResource(id = R.dimen.dp_8)
            )
        ) {
            // No colour is set on the title, so it takes the default content colour rather than
            // the black used elsewhere in this file.
            Text(
                text = title,
                modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.dp_8)),
                fontWeight = FontWeight.SemiBold,
                fontSize = Dimensions.fontSemiLarge
            )

            // The divider is inset 16dp on each side, so it lines up with the padding of the
            // action rows.
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.dp_16)),
                color = Color.LightGray.copy(alpha = 0.3f)
            )

            // Tapping the row only calls `onActionClick`. The sheet does not close itself, so the
            // caller must dismiss it if needed.
            if (showAction) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableWithoutRipple { onActionClick() }
                        .padding(
                            horizontal = dimensionResource(id = R.dimen.dp_16),
                            vertical = dimensionResource(id = R.dimen.dp_8)
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // `ColorFilter.tint` repaints the icon in `actionColor`, so the icon and the
                    // label always share one colour. The poll sheet relies on this to show red for
                    // stop.
                    Image(
                        painter = painterResource(id = actionIcon),
                        contentDescription = actionTitle,
                        modifier = Modifier.size(dimensionResource(id = R.dimen.dp_18)),
                        colorFilter = ColorFilter.tint(actionColor)
                    )
                    Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.dp_12)))
                    Text(
                        text = actionTitle,
                        color = actionColor,
                        fontSize = Dimensions.fontLarge,
                        fontWeight = FontWeight.Medium
                    )
                }
            }

            // The delete row is always red and labelled with the delete string. Only its
            // visibility and its click handler come from the caller. As with the action row, it
            // does not dismiss the sheet.
            if (showDelete) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableWithoutRipple { onDeleteClick() }
                        .padding(
                            horizontal = dimensionResource(id = R.dimen.dp_16),
                            vertical = dimensionResource(id = R.dimen.dp_8)
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_announcement_delete),
                        contentDescription = stringResource(id = R.string.delete),
                        modifier = Modifier.size(dimensionResource(id = R.dimen.dp_18)),
                        colorFilter = ColorFilter.tint(colorResource(id = R.color.deleteRed))
                    )
                    Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.dp_12)))
                    Text(
                        text = stringResource(id = R.string.delete),
                        color = colorResource(id = R.color.deleteRed),
                        fontSize = Dimensions.fontLarge,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }
}

/**
 * Announcement options. The action is always edit in black, and the title defaults to the
 * announcement options string. The two flags pass straight through to show or hide the edit row
 * and the delete row.
 */
@Composable
fun AnnouncementActionBottomSheet(
    title: String = stringResource(id = R.string.announcement_options),
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onDismiss: () -> Unit,
    showEdit: Boolean = true,
    showDelete: Boolean = true
) {
    ActionBottomSheet(
        title = title,
        actionIcon = R.drawable.ic_announcement_edit,
        actionTitle = stringResource(id = R.string.edit),
        actionColor = Color.Black,
        onActionClick = onEditClick,
        onDeleteClick = onDeleteClick,
        onDismiss = onDismiss,
        showAction = showEdit,
        showDelete = showDelete
    )
}

/**
 * Comment options. This is the same edit-and-delete sheet with a fixed comment title. Unlike the
 * announcement version, `showEdit` and `showDelete` have no defaults, so every call must decide
 * both.
 */
@Composable
fun CommentActionBS(
    showEdit: Boolean,
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onDismiss: () -> Unit,
    showDelete: Boolean
) {
    ActionBottomSheet(
        title = stringResource(id = R.string.comment_options),
        actionIcon = R.drawable.ic_announcement_edit,
        actionTitle = stringResource(id = R.string.edit),
        actionColor = Color.Black,
        onActionClick = onEditClick,
        onDeleteClick = onDeleteClick,
        onDismiss = onDismiss,
        showAction = showEdit,
        showDelete = showDelete
    )
}

/**
 * Poll options. The primary row depends on the poll's `state`, and the delete row follows
 * `showDelete` alone. `state` defaults to `RUNNING`, so a call that does not pass a state offers
 * stop.
 */
@Composable
fun PollActionBottomSheet(
    title: String = stringResource(id = R.string.announcement_options),
    onStopClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onEditClick: () -> Unit,
    onDismiss: () -> Unit,
    state: EventPollState = EventPollState.RUNNING,
    showEdit: Boolean = true,
    showDelete: Boolean = true
) {
    // A running poll offers stop in red in place of edit. Any other state offers edit in black.
    // Both stop and edit need the edit right.
    val isRunning = state == EventPollState.RUNNING
    // A stopped poll gets no primary row at all, even when `showEdit` is true. For example, `state
    // = STOPPED` with both flags true shows only the title and the delete row. For `RUNNING`, the
    // icon, label, red colour and `onStopClick` handler are all chosen together.
    ActionBottomSheet(
        title = title,
        actionIcon = if (isRunning) R.drawable.ic_stop_poll else R.drawable.ic_edit_new,
        actionTitle = stringResource(if (isRunning) R.string.stop_poll else R.string.edit),
        actionColor = if (isRunning) colorResource(R.color.deleteRed) else Color.Black,
        onActionClick = if (isRunning) onStopClick else onEditClick,
        onDeleteClick = onDeleteClick,
        onDismiss = onDismiss,
        showAction = showEdit && state != EventPollState.STOPPED,
        showDelete = showDelete
    )
}
