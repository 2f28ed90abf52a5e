/*
 * Shows a four-digit passcode keypad for the kiosk and acts on the code once four digits are in.
 * The origin argument picks a PasscodeState, and that state chooses the title, where Cancel and
 * Back go, and what happens on completion. In updating mode the user enters a code twice (create,
 * then confirm), and a match is saved through the view model. In navigating mode the code is
 * checked with viewModel.checkPasscode, and a match opens the destination. A wrong code runs
 * triggerAnimation, which shakes the dots through PinDotsAnimation, vibrates and clears the
 * digits. All of this works through remembered state: passInput, passCode, confirmPasscode,
 * animateError and helpTitle.
 */
package com.zoho.backstage.organizer.kiosk.screens

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.kiosk.navigation.KioskScreens
import com.zoho.backstage.organizer.kiosk.state.PasscodeState
import com.zoho.backstage.organizer.kiosk.viewmodel.KioskPasscodeViewmodel
import com.zoho.backstage.organizer.util.GeneralUtil

/**
 * Top-level and public, so every log call in this package can use this tag.
 */
const val TAG = "TAG"

/**
 * The origin "Navigate" selects the check-and-navigate flow, while "UpdatePasscode" and any other
 * string select the create-and-confirm flow. The destination argument is read only in the
 * navigating flow, on a correct code.
 */
@Composable
fun PassCodeScreen(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    viewModel: KioskPasscodeViewmodel,
    destination: String?,
    origin: String
) {
    val context = LocalContext.current
    val eventId = EventService.getEvent()?.id ?: ""

    // Holds the digits entered so far, in order. The keypad handlers cap it at four, and because
    // it is a snapshot list, each add or remove recomposes the dots and the completion check
    // below.
    val passInput = remember { mutableStateListOf<Int>() }
    // In updating mode this holds the first entry while it waits for confirmation. In navigating
    // mode the effect below loads it once from viewModel.kioskPasscode.
    val passCode = remember { mutableStateOf("") }
    // Becomes true once the first four digits are taken in updating mode, and it switches the
    // completion branch from storing to comparing.
    val confirmPasscode = remember { mutableStateOf(false) }
    // Drives PinDotsAnimation. triggerAnimation sets it to true, and onAnimationEnd resets it to
    // false so that the next wrong entry changes the effect key again.
    val animateError = remember { mutableStateOf(false) }

    val passcodeAdded = viewModel.isPasscodeAdded.collectAsStateWithLifecycle(false)

    // Read once inside remember, so it reflects the database only at first composition. It decides
    // whether the restriction header shows and whether a confirmed update clears the
    // initial-passcode flag.
    val isPasscodeSet = remember { viewModel.isPasscodeAddedInDB(eventId) }

    val _passcodeState = when(origin) {
        "UpdatePasscode" -> PasscodeState.IS_UPDATING_PASSCODE
        "Navigate" -> PasscodeState.IS_NAVIGATING
        else -> PasscodeState.IS_UPDATING_PASSCODE
    }

    // Holds a string resource id, not text; stringResource turns it into text at render time.
    val helpTitle = remember { mutableIntStateOf(
        when(_passcodeState) {
            // Evaluated on first composition, while passcodeAdded may still hold its initial
            // false. Later emissions update this title until the confirm step begins.
            PasscodeState.IS_UPDATING_PASSCODE -> if(passcodeAdded.value) R.string.enter_passcode else R.string.create_passcode
            PasscodeState.IS_NAVIGATING -> R.string.enter_passcode
        }
    ) }

    // Keyed on the collected value, so it runs again on each emission. The confirmPasscode check
    // stops a late emission from replacing the "confirm" title during the second entry.
    LaunchedEffect(passcodeAdded.value) {
        if (_passcodeState == PasscodeState.IS_UPDATING_PASSCODE && !confirmPasscode.value) {
            helpTitle.intValue = if (passcodeAdded.value) R.string.enter_passcode else R.string.create_passcode
        }
    }

    // Keyed on Unit, so it runs once each time this screen enters composition.
    LaunchedEffect(Unit) {
        passCode.value = when(_passcodeState){
            PasscodeState.IS_UPDATING_PASSCODE -> ""
            PasscodeState.IS_NAVIGATING -> viewModel.kioskPasscode.value
        }
    }

    // Tablets centre the content, while phones push it to the bottom, near the keypad.
    Column (
        modifier = modifier
            .fillMaxSize()
            .padding(dimensionResource(id = R.dimen.dp_18)),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = if(GeneralUtil.isTablet(context)) Arrangement.Center else Arrangement.Bottom
    ) {
        if(isPasscodeSet){
            Column(
                modifier = modifier
                    .padding(dimensionResource(id = R.dimen.dp_8))
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.restrict_kiosk_settings),
                    modifier = modifier.fillMaxWidth(),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = modifier.height(dimensionResource(id = R.dimen.dp_4)))
                Text(
                    text = stringResource(id = R.string.restrict_kiosk_passcode_text),
                    modifier = modifier.fillMaxWidth(),
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = dimensionResource(id = R.dimen.dp_18)),
            verticalArrangement = if(GeneralUtil.isTablet(context)) Arrangement.Center else Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if(GeneralUtil.isTablet(context)) Spacer(modifier = modifier.height(dimensionResource(id = R.dimen.dp_200)))
            Text(
                text = stringResource(id = helpTitle.intValue),
                modifier = modifier.fillMaxWidth(),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )
            // The lambda parameter shadows the screen's modifier and carries the shake offset onto
            // the row of dots.
            PinDotsAnimation(
                content = { modifier ->
                    Row(
                        modifier = modifier,
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        PinDots(passInput)
                    }
                },
                animate = animateError.value,
                onAnimationEnd = {
                    animateError.value = false
                }
            )
            Spacer(modifier = modifier.height(dimensionResource(id = R.dimen.dp_100)))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(id = if(GeneralUtil.isTablet(context)) R.dimen.dp_100 else R.dimen.dp_0)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Lays out digits 1 to 9 in three rows of three; 0 sits in the bottom row between
                // Cancel and Delete.
                listOf(1..3, 4..6, 7..9).forEachIndexed { _, keyValues ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.Top

                    ) {
                        // A press only adds a digit while fewer than four are entered, so a fifth
                        // press does nothing.
                        keyValues.forEachIndexed { _, keyValue ->
                            KeypadButton(
                                text = keyValue.toString(),
                                onClick = {
                                    if(passInput.size < 4) passInput.add(keyValue)
                                }
                            )
                        }
                    }
                    Spacer(Modifier.height(dimensionResource(id = R.dimen.dp_24)))
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                    // Clears the digits and then navigates: to the settings route when updating,
                    // or to the check-in route when navigating.
                    KeypadTextButton(
                        text = stringResource(id = R.string.cancel),
                        onClick = {
                            passInput.clear()
                            when (_passcodeState) {
                                PasscodeState.IS_UPDATING_PASSCODE -> {
                                    navController.navigate(KioskScreens.KioskSettingScreen.route)
                                }

                                PasscodeState.IS_NAVIGATING -> {
                                    navController.navigate(KioskScreens.KioskCheckInScreen.route)
                                }
                            }
                        },
                    )
                    KeypadButton(
                        text = "0",
                        onClick = {
                            if(passInput.size < 4) passInput.add(0)
                        }
                    )
                    // Removes only the last digit, and does nothing when no digits are entered.
                    KeypadTextButton(
                        text = stringResource(id = R.string.delete),
                        onClick = {
                            if (passInput.isNotEmpty()) passInput.removeAt(passInput.lastIndex)
                        }
                    )
                }
            }
        }
    }

    Log.d(TAG, "PassCodeScreen: ${passInput.size} digits entered")
    Log.d(TAG, "passcode from viewmodel set : ${passCode.value.isNotEmpty()}")

    // The effect exists only while four digits are present. Its key is the same list instance, so
    // it starts each time the size reaches four and is dropped when the list is cleared. For
    // example, entering 1,2,3,4 stores "1234" and asks for confirmation. Entering 1,2,3,4 again
    // saves the code, while 1,2,3,5 shakes and clears; confirmPasscode stays true, so the next
    // four digits are compared with "1234" again.
    if (passInput.size == 4) LaunchedEffect(passInput) {
        // Turns the digit list into a string, for example [0,7,1,9] becomes "0719".
        val enteredPasscode = passInput.joinToString("")

        when (_passcodeState) {
            PasscodeState.IS_UPDATING_PASSCODE -> {
                when {
                    !confirmPasscode.value -> {
                        passCode.value = enteredPasscode
                        passInput.clear()

                        confirmPasscode.value = true

                        helpTitle.intValue = R.string.confirm_passcode
                    }

                    enteredPasscode == passCode.value -> {
                        // Uses the value captured at first composition, not a fresh read from the
                        // database.
                        if(isPasscodeSet) {
                            OrganizerApplication.database.updateInitialPasscodeSet(eventId, false)
                        }
                        // Persists the new code for the event, then mirrors it in the view model's
                        // in-memory copy.
                        viewModel.updatePasscode(eventId, enteredPasscode)
                        viewModel.updatePasscodeInViewmodel(enteredPasscode)
                        navController.navigate(
                            KioskScreens.KioskSettingScreen.createRoute(
                                true
                            )
                        ) {
                            // Inclusive pop removes this keypad from the back stack, so Back from
                            // settings does not return here.
                            popUpTo(KioskScreens.PassCodeScreen.route) {
                                inclusive = true
                            }
                        }
                        Toast.makeText(
                            context,
                            context.getString(R.string.passcode_update_success),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    else -> {
                        triggerAnimation(context, passInput, animateError)
                    }
                }
            }
            PasscodeState.IS_NAVIGATING -> {
                when {
                    viewModel.checkPasscode(enteredPasscode) -> {
                        // Any other destination, including null, takes no action here. The four
                        // digits stay entered, so the keypad ignores further digits until Delete
                        // or Cancel.
                        when (destination) {
                            "KioskSettingScreen" -> {
                                navController.navigate(
                                    KioskScreens.KioskSettingScreen.createRoute(
                                        true
                                    )
                                ) { popUpTo(KioskScreens.PassCodeScreen.route) { inclusive = true } }
                            }

                            "EventCheckInFragment" -> {
                                // Records that the kiosk is no longer launched for this event,
                                // then finishes the hosting Activity. If the context is not an
                                // Activity, the safe call skips the finish.
                                OrganizerApplication.database.updateKioskLaunched(eventId, false)
                                val activity = (context as? Activity)
                                activity?.finish()
                            }
                        }
                    }
                    else -> {
                        triggerAnimation(context, passInput, animateError)
                    }
                }
            }
        }
    }

    // Back goes to the same routes as Cancel, but it does not clear the entered digits first.
    BackHandler {
        when (_passcodeState) {
            PasscodeState.IS_UPDATING_PASSCODE -> {
                navController.navigate(KioskScreens.KioskSettingScreen.route)
            }

            PasscodeState.IS_NAVIGATING -> {
                navController.navigate(KioskScreens.KioskCheckInScreen.route)
            }
        }
    }
}

// Shakes the pin dots, vibrates and clears the entered digits after a wrong passcode.
private fun triggerAnimation(
    context: Context,
    list: SnapshotStateList<Int>,
    animateError: MutableState<Boolean>
) {
    // Changing this flag to true restarts the shake effect. Clearing the list then drops its size
    // below four, which removes the completion effect.
    animateError.value = true
    GeneralUtil.triggerVibration(context)
    list.clear()
}

/**
 * Draws four indicators, each filled when more digits are entered than its index. Both branches
 * reduce to size > index, so two digits fill indicators 0 and 1.
 */
@Composable
fun PinDots(list: List<Int> = listOf()) {
    repeat(4) { index ->
        PinIndicator(
            if (index == 0) list.isNotEmpty()
            else list.size > index
        )
    }
}

/**
 * Each indicator is an outlined circle that is filled with the same colour when filled is true,
 * and left transparent otherwise.
 */
@Composable
fun PinIndicator(filled: Boolean) {
    Box(
        modifier = Modifier
            .padding(dimensionResource(id = R.dimen.dp_10))
            .size(dimensionResource(id = R.dimen.dp_18))
            .clip(CircleShape)
            .background(
                color = if (filled) colorResource(id = R.color.royal_blue) else Color.Transparent
            )
            .border(
                width = dimensionResource(id = R.dimen.dp_1),
                color = colorResource(id = R.color.royal_blue),
                shape = CircleShape
            )
    )
}

/**
 * A circular digit key, 128 on tablets and 80 otherwise. It passes null indication, so a press
 * shows no ripple; RoundedCornerShape(100) is percent-based, which makes the border a full circle.
 */
@Composable
fun KeypadButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = modifier
            .size(
                dimensionResource(id = if (GeneralUtil.isTablet(context)) R.dimen.dp_128 else R.dimen.dp_80)
            )
            .clickable(interactionSource = interactionSource, indication = null) { onClick() }
            .border(
                width = dimensionResource(id = R.dimen.dp_1),
                color = colorResource(id = R.color.silver_chalice_),
                shape = RoundedCornerShape(100)
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            fontSize = 28.sp,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Same size and no-ripple click as KeypadButton, but with no border and smaller bold text, for the
 * Cancel and Delete keys.
 */
@Composable
fun KeypadTextButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = modifier
            .size(
                dimensionResource(id = if (GeneralUtil.isTablet(context)) R.dimen.dp_128 else R.dimen.dp_80)
            )
            .clickable(interactionSource = interactionSource, indication = null) { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * One shake runs right, left past centre, then back to centre, and it repeats twice. With the
 * default duration of 100, integer division gives steps of 12, 50 and 12 ms, so the shake takes
 * about 148 ms in all.
 */
@Composable
fun PinDotsAnimation(
    content: @Composable (Modifier) -> Unit,
    distance: Float = 20f,
    duration: Int = 100,
    animate: Boolean = false,
    onAnimationEnd: () -> Unit
) {
    val offsetX = remember { Animatable(0f) }

    LaunchedEffect(animate) {
        // Returns early when the flag is false, so resetting it in onAnimationEnd does not start
        // another shake.
        if (!animate) return@LaunchedEffect

        repeat(2){
            offsetX.animateTo(
                targetValue = distance,
                animationSpec = tween(durationMillis = duration / 8, easing = LinearEasing)
            )
            offsetX.animateTo(
                targetValue = -distance,
                animationSpec = tween(durationMillis = duration / 2, easing = LinearEasing)
            )
            offsetX.animateTo(
                targetValue = 0f,
                animationSpec = tween(durationMillis = duration / 8, easing = LinearEasing)
            )
        }

        // Called only after both cycles complete, which lets the caller clear its flag.
        onAnimationEnd()
    }

    // The float offset is used directly as dp, so the default distance moves the dots 20 dp each
    // way.
    content(Modifier.offset(x = offsetX.value.dp))
}
