/*
 * Builds a form for composing a poll announcement: a title, a question, a poll type, and then
 * either a list of choice options or a star count, all held in remembered Compose state. The top
 * bar's add action checks the input in a fixed order: duplicate options first, then an empty title
 * or question, then blank options for choice polls. Only after those checks does it hand the
 * values to the view model's addEventPoll, with a loader shown until one of its two callbacks
 * runs. On success the returned poll is stored with setEventPoll and the screen navigates to the
 * route picked from isFromEdit; on failure an error message is set. ChoiceTypeOptions draws the
 * option list and reports every edit, removal and addition back through callbacks, so the caller's
 * list is what the screen reads and submits.
 */
package com.zoho.backstage.organizer.announcement.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.announcement.ui.common.CustomOutlineTextField
import com.zoho.backstage.organizer.announcement.ui.common.TextWithDropDown
import com.zoho.backstage.organizer.announcement.ui.common.TextWithTextField
import com.zoho.backstage.organizer.announcement.ui.common.dashedBorder
import com.zoho.backstage.organizer.announcement.ui.component.NewAnnouncementTopAppBar
import com.zoho.backstage.organizer.announcement.ui.navigation.Screens
import com.zoho.backstage.organizer.announcement.viewmodel.AnnouncementViewModel
import com.zoho.backstage.organizer.constants.EventPollType
import com.zoho.backstage.organizer.ui.components.CustomLoader
import com.zoho.backstage.organizer.ui.theme.Dimensions
import com.zoho.backstage.organizer.util.clickableWithoutRipple

@Composable
fun AddPollScreen(
    modifier: Modifier = Modifier,
    viewModel: AnnouncementViewModel,
    navController: NavController
) {

    var announcementTitle by remember { mutableStateOf("") }
    // Starts with two empty options. The removal callback never shrinks the list below two
    // entries, and the blank-option checks use the size (exactly two, or more) to pick their
    // message.
    val pollOptions = remember { mutableStateListOf("", "") }
    var announcementDescription by remember { mutableStateOf("") }
    // Defaults to single choice. It becomes null only if a picked dropdown label matches no entry;
    // the dropdown label and the addEventPoll call then fall back to SINGLE_CHOICE, while the
    // option area below shows nothing.
    var selectedPollType by remember { mutableStateOf<EventPollType?>(EventPollType.SINGLE_CHOICE) }
    var pollTypeDropDownTitle by remember { mutableStateOf<String?>(null) }
    val context = LocalContext.current
    // Set when the title or question is blank at submit. Each field shows its own error only while
    // it is blank, and typing non-blank text into either field clears the flag for both.
    var validationErrorBoolean by remember { mutableStateOf(false) }
    var isInitiated by remember { mutableStateOf(false) }
    // Star counts are offered as strings, for example "3", "5" and "10". selectedStar is parsed
    // with toInt on submit, so every entry must be numeric.
    val starNumbers = remember { mutableStateOf(listOf(3, 5, 10).map { it.toString() }) }
    var selectedStar by remember { mutableStateOf("5") }
    // Recomputed on every recomposition. Rating polls always pass; other types pass if any option
    // has text. For example, ["", "Yes"] passes here but is still stopped earlier by the
    // blank-option check.
    val subFieldValidation =
        if (selectedPollType == EventPollType.RATING) true else pollOptions.any { it.isNotBlank() }
    var duplicateOptionError by remember { mutableStateOf(false) }
    val addPollError = stringResource(R.string.add_poll_error)
    // The same route is both the navigation target and the popUpTo target, on success and on back.
    val navigationRoute = if (viewModel.isFromEdit.collectAsStateWithLifecycle().value) Screens.AnnouncementUpdateScreen.route else Screens.NewAnnouncementScreen.route
    Scaffold(modifier = modifier,
        topBar = { NewAnnouncementTopAppBar(stringResource(R.string.add_poll),stringResource(R.string.add),{
            // Blank entries are dropped before grouping identical strings. For ["Yes", "Yes", ""],
            // "Yes" groups to size 2, so the duplicate dialog opens and no other check runs.
            // Matching is exact, so "Yes" and "yes " count as different.
            if(!pollOptions.filter { it.isNotBlank() }.groupBy { it }.any { it.value.size > 1 }) {
                if (!(announcementTitle.isBlank() || announcementDescription.isBlank())) {
                    // For choice polls any blank option blocks submission. With exactly two
                    // options one message is used, and with three or more another; rating polls
                    // skip both checks.
                    if ((selectedPollType == EventPollType.SINGLE_CHOICE||selectedPollType == EventPollType.MULTIPLE_CHOICE) && pollOptions.size == 2 && pollOptions.any { it.isBlank() }) {
                        viewModel.setErrorMessage(context.getString(R.string.poll_option_empty_error))
                        return@NewAnnouncementTopAppBar
                    } else if ((selectedPollType == EventPollType.SINGLE_CHOICE||selectedPollType == EventPollType.MULTIPLE_CHOICE) && pollOptions.size > 2 && pollOptions.any { it.isBlank() }) {
                        viewModel.setErrorMessage(context.getString(R.string.poll_option_empty_error_))
                        return@NewAnnouncementTopAppBar
                    }
                    // The title and question test repeats the outer one, so subFieldValidation is
                    // the new condition here. If it fails, the action ends with no message and no
                    // loader.
                    if (!(announcementTitle.isBlank() || announcementDescription.isBlank()) && subFieldValidation) {
                        isInitiated = true
                        // The live pollOptions list is passed as is, along with the star count
                        // parsed from selectedStar. The loader flag is raised before the call and
                        // cleared in both callbacks.
                        viewModel.addEventPoll(announcementTitle, announcementDescription, selectedPollType ?: EventPollType.SINGLE_CHOICE, pollOptions, selectedStar.toInt(), {
                            isInitiated = false
                            // The returned poll is stored on the view model before the screen
                            // navigates away.
                            viewModel.setEventPoll(it)
                            navController.navigate(navigationRoute) {
                                popUpTo(
                                    navigationRoute
                                ) {
                                    // The entry for that route is popped together with everything
                                    // above it, then a fresh copy is pushed, so the stack does not
                                    // gain a second copy.
                                    inclusive = true
                                }
                            }
                        }, {
                            isInitiated = false
                            // addPollError was resolved during composition with stringResource,
                            // because this callback runs outside composition.
                            viewModel.setErrorMessage(addPollError)

                        })
                    }
                } else validationErrorBoolean = true
            } else duplicateOptionError = true
        },{
            // Back navigates to the route and pops it inclusively, like the success path.
            navController.navigate(navigationRoute) {
                popUpTo(
                    navigationRoute
                ) {
                    inclusive = true
                }
            }
        }) }
    )
    {
        // The content column scrolls vertically. Scaffold padding is applied first, then a fixed
        // 16dp inset.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(it)
                .padding(dimensionResource(id = R.dimen.dp_16)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.dp_16)),
            horizontalAlignment = Alignment.Start
        ) {
            TextWithTextField(
                title = stringResource(id = R.string.poll_title),
                placeholder = stringResource(id = R.string.enter_the_poll_title_here),
                value = announcementTitle,
                onValueChange = {
                    announcementTitle = it
                    if (validationErrorBoolean && it.isNotBlank())
                        validationErrorBoolean = false

                },
                isMandatory = true,
                onValidation = validationErrorBoolean && announcementTitle.isBlank(),
                validationTxt = stringResource(id = R.string.poll_title_empty_error)
            )

            // The question field is multi-line and receives a 350-character maxLength.
            TextWithTextField(
                title = stringResource(id = R.string.question),
                placeholder = stringResource(id = R.string.enter_the_poll_question_here),
                value = announcementDescription,
                onValueChange = {
                    announcementDescription = it
                    if (validationErrorBoolean && it.isNotBlank())
                        validationErrorBoolean = false
                },
                singleLine = false,
                isMandatory = true,
                maxLength = 350,
                height = dimensionResource(id = R.dimen.dp_100),
                onValidation = validationErrorBoolean && announcementDescription.isBlank(),
                validationTxt = stringResource(id = R.string.poll_question_empty_error)
            )

            // The dropdown options are localized labels. A picked label is mapped back to an enum
            // by comparing it with context.getString for each entry, and the first match wins. The
            // raw label is kept as the dropdown hint.
            TextWithDropDown(
                title = stringResource(id = R.string.poll_type),
                selectedOption = stringResource(id = (selectedPollType ?: EventPollType.SINGLE_CHOICE).stringResId),
                options = EventPollType.entries.map { type -> stringResource(type.stringResId) },
                onIconClick = {
                    pollTypeDropDownTitle = it
                    selectedPollType = EventPollType.entries.firstOrNull { type -> context.getString(type.stringResId) == it
                    }
                },
                onHint = pollTypeDropDownTitle
            )

            // The option area follows the poll type: editable choices for single or multiple
            // choice, a star dropdown for rating, and nothing for null.
            when (selectedPollType) {
                EventPollType.SINGLE_CHOICE,EventPollType.MULTIPLE_CHOICE -> {
                    ChoiceTypeOptions(
                        options = pollOptions,
                        onOptionChange = { index, newValue -> pollOptions[index] = newValue },
                        onRemoveOption = { index -> if (pollOptions.size > 2) pollOptions.removeAt(index) },
                        onAddOption = { pollOptions.add("") }
                    )
                }

                EventPollType.RATING -> TextWithDropDown(
                    title = stringResource(id = R.string.number_of_stars),
                    selectedOption = selectedStar,
                    onHint = selectedStar,
                    options = starNumbers.value,
                    onIconClick = { selectedStar = it }
                )

                else -> {}
            }
        }

        if(duplicateOptionError){
            // Dismissing the dialog and pressing its button both clear the flag, which removes the
            // dialog on the next recomposition.
            AlertDialog(onDismissRequest = { duplicateOptionError = false },
                confirmButton = { TextButton(onClick = { duplicateOptionError = false}, content = ComposableSingletons.AddPollScreenKt.okButtonText) },
                title = ComposableSingletons.AddPollScreenKt.duplicateOptionsTitle,
                text = ComposableSingletons.AddPollScreenKt.duplicateOptionsText,
                containerColor = Color.White)
        }

        // The loader is drawn after the column inside the scaffold content, only while a submit is
        // pending.
        if (isInitiated) CustomLoader()
    }
}

/**
 * Stateless option editor: it never changes options itself. Each change goes to the caller's
 * callbacks by position, and the caller's list feeds back in as options.
 */
@Composable
fun ChoiceTypeOptions(
    modifier: Modifier = Modifier,
    options: List<String>,
    onOptionChange: (Int, String) -> Unit,
    onRemoveOption: (Int) -> Unit,
    onAddOption: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.dp_4)),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            buildAnnotatedString {
                append(stringResource(id = R.string.answers))
                append(" ")
                withStyle(SpanStyle(color = Color.Red)) {
                append("*")
            } },
            color = Color.Black,
            fontSize = Dimensions.fontLarge,
            fontWeight = FontWeight.SemiBold
        )


        // Each option gets a length counter above its field; for example "Yes" shows "3/350". Its
        // index is captured so edits and removals target that position.
        options.forEachIndexed { index, option ->
            Text(
                text = "${option.length}/350",
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(id = R.color.shuttle_grey),
                fontSize = Dimensions.fontSmall,
                textAlign = TextAlign.End
            )
            CustomOutlineTextField(
                value = option,
                onValueChange = { onOptionChange(index, it) },
                modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.dp_8)),
                placeholder = stringResource(id = R.string.enter_option_here),
                singleLine = true,
                maxLength = 350,
                trailingIcon = {
                    if (options.size > 2) {
                        // The close icon appears only when more than two options exist, so the
                        // two-option minimum also holds from the UI side.
                        Image(
                            painterResource(id = R.drawable.ic_close_round_dark),
                            contentDescription = null,
                            modifier = Modifier
                                .size(dimensionResource(id = R.dimen.dp_24))
                                .clickableWithoutRipple { onRemoveOption(index) })
                    }

                },
                borderColor = colorResource(id = R.color.mischka)
            )
        }

           // The add row is hidden once there are 75 options. onAddOption itself sets no cap, so
           // this hidden row is what keeps the count at 75.
           if (options.size < 75) Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .dashedBorder(
                        dimensionResource(id = R.dimen.dp_3),
                        colorResource(id = R.color.royal_blue),
                        dimensionResource(id = R.dimen.dp_4)
                    )
                    .clickableWithoutRipple { onAddOption() }
                    .background(color = colorResource(id = R.color.titan_white))
                    .padding(horizontal = dimensionResource(id = R.dimen.dp_12), vertical = dimensionResource(id = R.dimen.dp_8)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {

                androidx.compose.material3.Icon(
                    painter = painterResource(id = R.drawable.ic_plus),
                    tint = colorResource(id = R.color.royal_blue),
                    contentDescription = "Create Poll",
                    modifier = Modifier.size(dimensionResource(id = R.dimen.dp_16))
                )
                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.dp_4)))
                Text(
                    text = stringResource(id = R.string.add_option),
                    color = colorResource(id = R.color.royal_blue),
                    fontSize = Dimensions.fontLarge,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = Dimensions.fontNone,
                    lineHeight = Dimensions.fontXXLarge,
                    overflow = TextOverflow.Ellipsis
                )
            }
        // A fixed 150dp gap after the add row ends the column.
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_150)))
    }
}
