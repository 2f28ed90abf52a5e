/*
 * Shared Compose pieces for the announcement screens: a dashed border, the listing's tab row and
 * search field, the feed-type sheet, text fields, the post-now/schedule switcher and a labelled
 * dropdown. Six of the composables hold no state of their own. They show the values passed in and
 * report edits through callbacks, so the caller must store each change and pass it back.
 * AnnouncementTypeBottomSheet holds the sheet state and a coroutine scope. TextWithDropDown keeps
 * the shown option and the menu-open flag in remembered state. Length limits are applied by
 * cutting input with take before the callback sees it.
 */
package com.zoho.backstage.organizer.announcement.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.PostingOptions
import com.zoho.backstage.organizer.announcement.ui.component.AnnouncementTypeModalBottomSheet
import com.zoho.backstage.organizer.constants.AnnouncementListingTab
import com.zoho.backstage.organizer.constants.FeedType
import com.zoho.backstage.organizer.ui.theme.Dimensions
import com.zoho.backstage.organizer.util.clickableWithoutRipple
import kotlinx.coroutines.launch

/**
 * Draws a dashed rounded outline behind the content. The dash and the gap are both three stroke
 * widths long.
 */
fun Modifier.dashedBorder(strokeWidth: Dp, color: Color, cornerRadius: Dp): Modifier = drawBehind {
    // Converted inside the draw scope, so the current screen density applies; for example, 1.dp at
    // density 2 gives a 2px stroke.
    val stroke = strokeWidth.toPx()
    // One value serves as both the on and off interval. A 2px stroke therefore draws 6px dashes
    // and 6px gaps, and phase 0 starts the pattern on a dash.
    val dash = stroke * 3
    // With no size or offset given, the rectangle covers the whole draw area. The stroke is
    // centred on its edge, so half the width falls outside the content bounds.
    drawRoundRect(
        color = color,
        style = Stroke(width = stroke, pathEffect = PathEffect.dashPathEffect(floatArrayOf(dash, dash), 0f)),
        cornerRadius = CornerRadius(cornerRadius.toPx())
    )
}

/**
 * Posted and scheduled tabs of the listing, each labelled with its count.
 */
@Composable
fun AnnouncementListingFilterSection(
    modifier: Modifier = Modifier,
    selectedTab: AnnouncementListingTab,
    postedCount: Int,
    scheduledCount: Int,
    onTabSelected: (AnnouncementListingTab) -> Unit
) {
    // stringResource is a composable call, so both labels are resolved here and captured by the
    // textFor lambda below.
    val posted = stringResource(R.string.posted)
    val scheduled = stringResource(R.string.scheduled)
    // Every enum entry becomes a tab, in declaration order. The selection is not stored here, so
    // the caller must feed the picked tab back as selectedTab.
    TextScrollableTabRow(
        items = AnnouncementListingTab.entries,
        selectedItem = selectedTab,
        onItemSelected = onTabSelected,
        textFor = { tab ->
            when (tab) {
                // A posted count of 3 renders as the posted label followed by " (3)". The when has
                // no else branch, so a new tab in AnnouncementListingTab needs a label here.
                AnnouncementListingTab.POSTED -> "$posted ($postedCount)"
                AnnouncementListingTab.SCHEDULED -> "$scheduled ($scheduledCount)"
            }
        },
        modifier = modifier
    )
}

/**
 * Search field of the listing. Every change is reported at once; the clear icon shows only while
 * there is text.
 */
@Composable
fun AnnouncementListingSearchSection(
    searchText: String,
    onSearchTextChange: (String) -> Unit
) {
    // The field is controlled by searchText. If the caller does not store each change and pass it
    // back, typed characters do not appear.
    OutlinedTextField(
        value = searchText,
        onValueChange = onSearchTextChange,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.dp_16), vertical = dimensionResource(R.dimen.dp_8)),
        placeholder = CommonSlots.searchAnnouncementPlaceholder,
        leadingIcon = CommonSlots.searchIcon,
        trailingIcon = { ClearSearchIconButton(searchText, onSearchTextChange) },
        singleLine = true,
        shape = RoundedCornerShape(dimensionResource(R.dimen.dp_8)),
        colors = OutlinedTextFieldDefaults.colors(
            unfocusedBorderColor = colorResource(R.color.mischka),
            focusedBorderColor = colorResource(R.color.royal_blue)
        )
    )
}

/**
 * Sheet to pick the kind of feed to create. Picking a type reports it and then hides the sheet;
 * onDismiss runs once the sheet is hidden.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AnnouncementTypeBottomSheet(
    onDismiss: () -> Unit,
    onTypeSelected: (FeedType) -> Unit
) {
    // Skipping the partial state makes the sheet open straight to full height and hide without a
    // half-height stop.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The scope is bound to this composable, so a hide still running is cancelled if the sheet
    // leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Rebuilt on every recomposition from the current sheet state and onDismiss, and invoked only
    // inside the coroutine launched below.
    val hideBottomSheet = HideBottomSheetAction(bottomSheetState, onDismiss)
    // Wrapping the action in launch gives the sheet component a plain callback it can call from
    // click handlers.
    AnnouncementTypeModalBottomSheet(
        bottomSheetState = bottomSheetState,
        onAnnouncementTypeSelected = onTypeSelected,
        hideBottomSheet = { coroutineScope.launch { hideBottomSheet() } }
    )
}

/**
 * Bordered comment input. The placeholder shows while the text is empty.
 */
@Composable
fun CommentTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = Dimensions.fontMedium,
    containerPadding: Modifier = Modifier,
    placeHolderColor: Color = Color.Gray,
    placeHolder: String = "",
    borderColor: Color = Color.LightGray
) {
    // BasicTextField draws no frame or placeholder of its own, so both come from decorationBox.
    // maxLines 5 caps the visible height, and longer text scrolls inside the field.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = TextStyle(color = Color.Black, fontSize = fontSize),
        maxLines = 5,
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier
                    .border(dimensionResource(R.dimen.dp_1), borderColor, RoundedCornerShape(dimensionResource(R.dimen.dp_8)))
                    .then(containerPadding)
            ) {
                // The placeholder is drawn in the same Box before the inner field, so the two
                // overlap and the typed text takes its place once present.
                if (value.text.isEmpty()) {
                    Text(text = placeHolder, color = placeHolderColor, fontSize = fontSize)
                }
                // The decoration box must call innerTextField exactly once; leaving it out would
                // leave no editable text on screen.
                innerTextField()
            }
        }
    )
}

/**
 * Outlined single field that keeps at most maxLength characters.
 */
@Composable
fun CustomOutlineTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    singleLine: Boolean = true,
    maxLength: Int = Int.MAX_VALUE,
    trailingIcon: (@Composable () -> Unit)? = null,
    borderColor: Color = colorResource(R.color.mischka)
) {
    // take cuts typed or pasted input before the caller sees it. For example, "abcdef" with
    // maxLength 4 reaches onValueChange as "abcd", and the Int.MAX_VALUE default cuts nothing.
    OutlinedTextField(
        value = value,
        onValueChange = { onValueChange(it.take(maxLength)) },
        modifier = modifier.fillMaxWidth(),
        placeholder = { Text(text = placeholder, color = colorResource(R.color.shuttle_grey)) },
        trailingIcon = trailingIcon,
        singleLine = singleLine,
        shape = RoundedCornerShape(dimensionResource(R.dimen.dp_4)),
        colors = OutlinedTextFieldDefaults.colors(
            unfocusedBorderColor = borderColor,
            focusedBorderColor = colorResource(R.color.royal_blue)
        )
    )
}

/**
 * Post now or schedule, as two radio rows. While disabled the rows are faded and ignore taps.
 */
@Composable
fun PostingOptionsSwitcher(
    postingOptions: PostingOptions,
    onOptionChange: (PostingOptions) -> Unit,
    enabled: Boolean = true
) {
    // The alpha covers the whole row, so both options, including the selected one, drop to half
    // opacity while disabled.
    Row(
        modifier = Modifier.alpha(if (enabled) 1f else 0.5f),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_16))
    ) {
        // One clickable row per PostingOptions entry. The row checks enabled itself before
        // reporting, so a tap on the label does nothing while disabled.
        PostingOptions.entries.forEach { option ->
            Row(
                modifier = Modifier.clickableWithoutRipple { if (enabled) onOptionChange(option) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Reports the same option as the row. While disabled, the enabled parameter keeps
                // the button from taking taps, so onClick needs no guard.
                RadioButton(
                    selected = postingOptions == option,
                    onClick = { onOptionChange(option) },
                    enabled = enabled,
                    colors = RadioButtonDefaults.colors(selectedColor = colorResource(R.color.royal_blue))
                )
                // Only POST_NOW gets the send_now label; any other entry shows the schedule text.
                Text(
                    text = stringResource(if (option == PostingOptions.POST_NOW) R.string.send_now else R.string.schedule),
                    color = Color.Black,
                    fontSize = Dimensions.fontLarge
                )
            }
        }
    }
}

/**
 * Title over a field that opens a menu of options. The field shows onHint when it is given, else
 * selectedOption; onIconClick gets the option picked.
 */
@Composable
fun TextWithDropDown(
    title: String,
    selectedOption: String,
    options: List<String>,
    onIconClick: (String) -> Unit,
    onHint: String? = null,
    showError: Boolean = false
) {
    // Keyed on selectedOption and onHint, so a new value from either resets the shown text. For
    // example, onHint "Pick one" with selectedOption "A" shows "Pick one", and the state is handed
    // to the menu items below.
    val selectedOptionDelegate = remember(selectedOption, onHint) { mutableStateOf(onHint ?: selectedOption) }
    // The menu starts closed, survives recomposition, and resets only when this composable leaves
    // composition.
    val expandedDelegate = remember { mutableStateOf(false) }
    Column(verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_6))) {
        Text(
            text = title,
            color = Color.Black,
            fontSize = Dimensions.fontLarge,
            fontWeight = FontWeight.SemiBold
        )
        // The Box gives DropdownMenu the bordered row as its parent layout, so the menu opens
        // anchored to that row.
        Box {
            // Order matters here. The border is drawn before the padding so it sits on the outer
            // edge, and the click area covers the full 56dp row. showError changes only the border
            // colour.
            Row(
                modifier = Modifier
                    .height(dimensionResource(R.dimen.dp_56))
                    .fillMaxWidth()
                    .border(
                        dimensionResource(R.dimen.dp_1),
                        if (showError) Color.Red else colorResource(R.color.mischka),
                        RoundedCornerShape(dimensionResource(R.dimen.dp_4))
                    )
                    .clickableWithoutRipple { expandedDelegate.value = true }
                    .padding(horizontal = dimensionResource(R.dimen.dp_12)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = selectedOptionDelegate.value,
                    color = Color.Black,
                    fontSize = Dimensions.fontLarge
                )
                // The weighted spacer takes all free width, so the icon stays at the end of the
                // row however short the text is.
                Spacer(Modifier.weight(1f))
                CommonSlots.dropDownIcon()
            }
            // A tap outside the menu closes it through onDismissRequest. The only way to open it
            // is the row click.
            DropdownMenu(
                expanded = expandedDelegate.value,
                onDismissRequest = { expandedDelegate.value = false },
                modifier = Modifier.background(Color.White)
            ) {
                // Both state holders go to the items along with the options, the pick callback and
                // the error flag.
                CustomDropDownMenuItems(options, onIconClick, showError, selectedOptionDelegate, expandedDelegate)
            }
        }
    }
}

/**
 * A header over a text field. The header is title, or textShowOnTop when no title is given, with a
 * red star when isMandatory; showCharacterCount adds "length/maxLength" at its end. Input longer
 * than maxLength is cut. minLines is the least height of the field and height fixes it. While
 * onValidation is true the border turns red and validationTxt shows below.
 */
@Composable
fun TextWithTextField(
    title: String = "",
    textShowOnTop: String = "",
    placeholder: String = "",
    value: String,
    onValueChange: (String) -> Unit,
    maxLength: Int = Int.MAX_VALUE,
    showCharacterCount: Boolean = false,
    singleLine: Boolean = true,
    minLines: Dp = Dp.Unspecified,
    height: Dp = Dp.Unspecified,
    isMandatory: Boolean = false,
    onValidation: Boolean = false,
    validationTxt: String = ""
) {
    Column(verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_6))) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = buildAnnotatedString {
                    // ifEmpty makes a non-empty title win; textShowOnTop appears only when title
                    // is empty.
                    append(title.ifEmpty { textShowOnTop })
                    // The star follows a space on its own red span. With title "Name" the header
                    // reads "Name *", and only the star is red.
                    if (isMandatory) {
                        append(" ")
                        withStyle(SpanStyle(color = Color.Red)) { append("*") }
                    }
                },
                modifier = Modifier.weight(1f),
                color = Color.Black,
                fontSize = Dimensions.fontLarge,
                fontWeight = FontWeight.SemiBold
            )
            // The counter shows the current length against maxLength. With the default limit,
            // three characters read "3/2147483647".
            if (showCharacterCount) {
                Text(
                    text = "${value.length}/$maxLength",
                    color = colorResource(R.color.shuttle_grey),
                    fontSize = Dimensions.fontSmall,
                    textAlign = TextAlign.End
                )
            }
        }
        // heightIn sets a floor and height then fixes the size within it, so the larger of the two
        // wins. For example, minLines 100.dp with height 80.dp gives 100.dp, and both default to
        // Unspecified, which leaves the field's own sizing.
        OutlinedTextField(
            value = value,
            onValueChange = { onValueChange(it.take(maxLength)) },
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = minLines)
                .height(height),
            placeholder = { Text(text = placeholder, color = colorResource(R.color.shuttle_grey)) },
            isError = onValidation,
            singleLine = singleLine,
            shape = RoundedCornerShape(dimensionResource(R.dimen.dp_4)),
            colors = OutlinedTextFieldDefaults.colors(
                unfocusedBorderColor = colorResource(R.color.mischka),
                focusedBorderColor = colorResource(R.color.royal_blue)
            )
        )
        // Because of spacedBy, the message line and the gap above it appear only while
        // onValidation is true. Otherwise the column ends at the field.
        if (onValidation) {
            Text(text = validationTxt, color = Color.Red, fontSize = Dimensions.fontSmall)
        }
    }
}
